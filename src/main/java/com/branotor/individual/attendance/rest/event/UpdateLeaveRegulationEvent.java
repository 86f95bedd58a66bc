package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.UpdateLeaveRegulationModel;

/**
 * Holds one leave regulation model, fixed at construction; getUpdateLeaveRegulationModel returns
 * that model.
 */
public class UpdateLeaveRegulationEvent {
    private final UpdateLeaveRegulationModel updateLeaveRegulationModel;
    public UpdateLeaveRegulationEvent(UpdateLeaveRegulationModel updateLeaveRegulationModel){
        this.updateLeaveRegulationModel=updateLeaveRegulationModel;
    }

    public UpdateLeaveRegulationModel getUpdateLeaveRegulationModel(){
        return updateLeaveRegulationModel;
    }
}
