package com.branotor.individual.attendance.rest.event;

/**
 * Carries only one of the SystemConstants status codes (STATUS_INVALID_DATA or STATUS_FAILURE).
 */
public class NetworkErrorEvent {

    private final Integer status;

    public NetworkErrorEvent(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
