/*
 * Wraps one LstEmployeeLeaveStatus, fixed at construction.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;

public class RequestWithdrawLeave {
    private final LstEmployeeLeaveStatus employeeLeaveStatus;
    public RequestWithdrawLeave(LstEmployeeLeaveStatus employeeLeaveStatus){
        this.employeeLeaveStatus=employeeLeaveStatus;
    }

    /**
     * Returns the constructor's reference; this getter's name differs from the field name and is
     * the only accessor.
     */
    public LstEmployeeLeaveStatus getWithDrawLeaveStatus(){
        return employeeLeaveStatus;
    }
}
