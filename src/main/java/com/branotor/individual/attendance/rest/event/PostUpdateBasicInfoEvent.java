package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstBasicInfo;

/**
 * Holds one LstBasicInfo entry in a final field. The class does not carry a whole BasicInfoModel,
 * unlike ProfileBasicInfoEvent.
 */
public class PostUpdateBasicInfoEvent {


    private final LstBasicInfo lstBasicInfo;

    public PostUpdateBasicInfoEvent(LstBasicInfo lstBasicInfo) {
        this.lstBasicInfo = lstBasicInfo;
    }

    public LstBasicInfo getLstBasicInfo() {
        return lstBasicInfo;
    }
}
