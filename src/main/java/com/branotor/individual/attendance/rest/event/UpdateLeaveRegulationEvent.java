package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.UpdateLeaveRegulationModel;

/**
 * Holds one leave regulation model, fixed at construction; getWithDrawLeaveStatus returns that
 * model.
 */
public class UpdateLeaveRegulationEvent {
    private final UpdateLeaveRegulationModel employeeLeaveStatus;
    public UpdateLeaveRegulationEvent(UpdateLeaveRegulationModel employeeLeaveStatus){
        this.employeeLeaveStatus=employeeLeaveStatus;
    }

    public UpdateLeaveRegulationModel getWithDrawLeaveStatus(){
        return employeeLeaveStatus;
    }
}
