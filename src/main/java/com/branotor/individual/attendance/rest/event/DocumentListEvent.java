/*
 * Immutable EventBus message carrying a ProfileDocumentModel reply for the profile's documents.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ProfileDocumentModel;

public class DocumentListEvent {

    private final ProfileDocumentModel profileDocumentModel;

    public DocumentListEvent(ProfileDocumentModel profileDocumentModel) {
        this.profileDocumentModel = profileDocumentModel;
    }

    /**
     * Returns the stored reference unchanged.
     */
    public ProfileDocumentModel getProfileDocumentModel() {
        return profileDocumentModel;
    }
}
