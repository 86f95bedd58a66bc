/*
 * Holds one WFHApprovalModel in a non-final field, set by the constructor and replaceable through
 * the setter; the getter returns the latest stored reference.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.WFHApprovalModel;

public class WFHApprovalsEvent {

    private WFHApprovalModel wfhApprovalModel;

    public WFHApprovalsEvent(WFHApprovalModel wfhApprovalModel) {
        this.wfhApprovalModel = wfhApprovalModel;
    }

    public WFHApprovalModel getWfhApprovalModel() {
        return wfhApprovalModel;
    }

    public void setWfhApprovalModel(WFHApprovalModel wfhApprovalModel) {
        this.wfhApprovalModel = wfhApprovalModel;
    }
}
