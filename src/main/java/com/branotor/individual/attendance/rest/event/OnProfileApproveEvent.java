/*
 * Holds one ProfileApprovalModel.LstProfileDetail entry rather than the whole
 * ProfileApprovalModel. ProfileApprovalsEvent below wraps the full model instead.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ProfileApprovalModel;

public class OnProfileApproveEvent {

    private final ProfileApprovalModel.LstProfileDetail lstProfileDetail;

    public OnProfileApproveEvent(ProfileApprovalModel.LstProfileDetail lstProfileDetail) {
        this.lstProfileDetail = lstProfileDetail;
    }

    public ProfileApprovalModel.LstProfileDetail getLstProfileDetail() {
        return lstProfileDetail;
    }
}
