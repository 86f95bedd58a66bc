/*
 * Immutable EventBus message that ProfileEditDialogFragment posts after a successful edit, naming
 * which profile section changed.
 */
package com.branotor.individual.attendance.rest.event;

/**
 * Tells MyProfileActivity what to reload: 1 emergency contact, 2 basic info, 3 documents.
 */
public class MyProfileDataUploadedEvent {

    private final int updatedType;
    /**
     * ProfileEditDialogFragment.sent passes true here.
     */
    private final boolean isUploaded;

    public MyProfileDataUploadedEvent(int updatedType, boolean isUploaded) {
        this.updatedType = updatedType;
        this.isUploaded = isUploaded;
    }

    public int getUpdatedType() {
        return updatedType;
    }

    public boolean isUploaded() {
        return isUploaded;
    }
}
