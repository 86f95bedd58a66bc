package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.BasicInfoModel;

/**
 * Wraps a whole BasicInfoModel in a final field, unlike PostUpdateBasicInfoEvent, which carries
 * one LstBasicInfo.
 */
public class ProfileBasicInfoEvent {

    private final BasicInfoModel basicInfoModel;

    public ProfileBasicInfoEvent(BasicInfoModel basicInfoModel) {
        this.basicInfoModel = basicInfoModel;
    }

    public BasicInfoModel getBasicInfoModel() {
        return basicInfoModel;
    }
}
