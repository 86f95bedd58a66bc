/*
 * Immutable EventBus message carrying the LoginDetailModel reply to a login request.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LoginDetailModel;

public class LoginEvent {

    private final LoginDetailModel loginDetailModel;

    public LoginEvent(LoginDetailModel loginDetailModel) {
        this.loginDetailModel = loginDetailModel;
    }

    /**
     * Returns the model passed to the constructor.
     */
    public LoginDetailModel getLoginDetailModel() {
        return loginDetailModel;
    }
}
