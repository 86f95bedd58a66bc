/*
 * Immutable EventBus message carrying a DeleteEmpModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.DeleteEmpModel;

public class DeleteEmployeeEvent {

    private final DeleteEmpModel deleteEmpModel;

    public DeleteEmployeeEvent(DeleteEmpModel deleteEmpModel) {
        this.deleteEmpModel = deleteEmpModel;
    }

    /**
     * Returns the stored reference; the event holds nothing else.
     */
    public DeleteEmpModel getDeleteEmpModel() {
        return deleteEmpModel;
    }
}
