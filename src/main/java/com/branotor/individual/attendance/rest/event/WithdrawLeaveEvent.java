/*
 * Wraps one LstEmployeeLeaveStatus fixed at construction; it has the same shape and getter name as
 * RequestWithdrawLeave.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;

public class WithdrawLeaveEvent {
    private final LstEmployeeLeaveStatus employeeLeaveStatus;
    /**
     * Null is stored as given.
     */
    public WithdrawLeaveEvent(LstEmployeeLeaveStatus employeeLeaveStatus){
        this.employeeLeaveStatus=employeeLeaveStatus;
    }

    public LstEmployeeLeaveStatus getWithDrawLeaveStatus(){
        return employeeLeaveStatus;
    }
}
