/*
 * Carries an employee deletion: the caller sets EmployeeId and LoginUserId, and the reply's
 * ResponseStatus is read back through isResponseStatus. Both ids are boxed and may be null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteEmpModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("LoginUserId")
    @Expose
    private Integer loginUserId;

    /**
     * A primitive boolean, so if the reply lacks ResponseStatus this reads false, the same as an
     * explicit false.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(Integer loginUserId) {
        this.loginUserId = loginUserId;
    }


    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }
}
