/*
 * Holds one NewEmployeeRegistrationModel in a final field set by the constructor, so the reference
 * cannot change afterwards.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.NewEmployeeRegistrationModel;

public class NewEmployeeRegistrationEvent {

    private final NewEmployeeRegistrationModel newEmployeeRegistrationModel;

    public NewEmployeeRegistrationEvent(NewEmployeeRegistrationModel newEmployeeRegistrationModel) {
        this.newEmployeeRegistrationModel = newEmployeeRegistrationModel;
    }

    /**
     * The getter is named differently from the field but returns that same stored model, or null
     * if null was passed in.
     */
    public NewEmployeeRegistrationModel getNewEmployeeDetails() {
        return newEmployeeRegistrationModel;
    }
}
