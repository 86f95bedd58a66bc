/*
 * Wraps one OtpModel, fixed at construction and exposed through getResponse.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.OtpModel;

public class OtpEvent {

    private final OtpModel otpModel;

    public OtpEvent(OtpModel otpModel) {
        this.otpModel = otpModel;
    }

    public OtpModel getResponse() {
        return otpModel;
    }

}
