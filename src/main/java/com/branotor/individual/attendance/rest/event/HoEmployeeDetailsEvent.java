/*
 * Immutable EventBus message carrying the head-office employee list reply, which
 * NotifyEmployeeFragment turns into its check-box list.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.HeadOfficeEmployeeDetailsModel;

public class HoEmployeeDetailsEvent {

    private final HeadOfficeEmployeeDetailsModel headOfficeEmployeeDetailsModel;

    public HoEmployeeDetailsEvent(HeadOfficeEmployeeDetailsModel headOfficeEmployeeDetailsModel) {
        this.headOfficeEmployeeDetailsModel = headOfficeEmployeeDetailsModel;
    }

    /**
     * Callers read getLstHOEmployeeDetails from the returned model to get the rows.
     */
    public HeadOfficeEmployeeDetailsModel getHoEmployeeDetails() {
        return headOfficeEmployeeDetailsModel;
    }
}
