package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ProfileApprovalModel;

/**
 * Wraps a whole ProfileApprovalModel, unlike OnProfileApproveEvent, which carries only one of its
 * LstProfileDetail entries.
 */
public class ProfileApprovalsEvent {

    private final ProfileApprovalModel profileApprovalModel;

    public ProfileApprovalsEvent(ProfileApprovalModel profileApprovalModel) {
        this.profileApprovalModel = profileApprovalModel;
    }


    /**
     * Returns the constructor's model instance; the final field cannot be reassigned.
     */
    public ProfileApprovalModel getProfileApprovalModel() {
        return profileApprovalModel;
    }
}
