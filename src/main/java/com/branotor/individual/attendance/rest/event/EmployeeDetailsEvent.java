/*
 * Immutable EventBus message carrying an EmployeeDetailModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.EmployeeDetailModel;

public class EmployeeDetailsEvent {

    private final EmployeeDetailModel employeeDetailModel;

    public EmployeeDetailsEvent(EmployeeDetailModel employeeDetailModel) {
        this.employeeDetailModel = employeeDetailModel;
    }

    /**
     * Returns the model given at construction; the final field is set exactly once.
     */
    public EmployeeDetailModel getEmployeeDetailModel() {
        return employeeDetailModel;
    }
}
