/*
 * Pairs one UpdateLeaveRegulationModel with a boolean flag, both set in the constructor and read
 * back unchanged.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.UpdateLeaveRegulationModel;

public class RequestLeaveRegulation {
    private final UpdateLeaveRegulationModel employeeLeaveStatus;
    /**
     * Not final, but with no setter it keeps its constructor value.
     */
    private boolean isApprove;
    public RequestLeaveRegulation(UpdateLeaveRegulationModel employeeLeaveStatus, boolean isApprove){
        this.employeeLeaveStatus=employeeLeaveStatus;
        this.isApprove=isApprove;
    }

    public boolean isApprove() {
        return isApprove;
    }

    public UpdateLeaveRegulationModel getEmployeeLeaveStatus(){
        return employeeLeaveStatus;
    }

}
