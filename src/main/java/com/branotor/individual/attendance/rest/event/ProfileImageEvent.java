package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ProfileImageModel;

/**
 * Wraps one ProfileImageModel in a final field set by the constructor.
 */
public class ProfileImageEvent {

    private final ProfileImageModel profileImageModel;

    public ProfileImageEvent(ProfileImageModel profileImageModel) {
        this.profileImageModel = profileImageModel;
    }

    /**
     * Returns that same model instance, or null if null was passed in.
     */
    public ProfileImageModel getProfileImageModel() {
        return profileImageModel;
    }
}
