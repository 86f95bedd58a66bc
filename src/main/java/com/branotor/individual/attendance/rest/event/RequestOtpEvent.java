/*
 * Holds one RequestOTPModel; the field is not final, so the setter can replace it after
 * construction.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.RequestOTPModel;

public class RequestOtpEvent {

    private RequestOTPModel requestOTPModel;

    public RequestOtpEvent(RequestOTPModel requestOTPModel) {
        this.requestOTPModel = requestOTPModel;
    }

    public RequestOTPModel getRequestOTPModel() {
        return requestOTPModel;
    }

    /**
     * Later getter calls return the new reference.
     */
    public void setRequestOTPModel(RequestOTPModel requestOTPModel) {
        this.requestOTPModel = requestOTPModel;
    }
}
