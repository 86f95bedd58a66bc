/*
 * Immutable EventBus message wrapping an EmpActiveStatus reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.EmpActiveStatus;

/**
 * Result of GetEmployeeActiveStatusDOB; not the same as EmployeeActiveStatusEvent.
 */
public class EmpActiveStatusEvent {

    private final EmpActiveStatus empActiveStatus;

    public EmpActiveStatusEvent(EmpActiveStatus empActiveStatus) {
        this.empActiveStatus = empActiveStatus;
    }

    /**
     * Subscribers must listen for this class, not EmployeeActiveStatusEvent, whose payload is a
     * different model type.
     */
    public EmpActiveStatus getEmpActiveStatus() {
        return empActiveStatus;
    }
}
