/*
 * Immutable EventBus message carrying a DocumentApprovalModel reply to its subscribers.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.DocumentApprovalModel;

public class DocumentApprovalsEvent {

    private final DocumentApprovalModel documentApprovalModel;

    public DocumentApprovalsEvent(DocumentApprovalModel documentApprovalModel) {
        this.documentApprovalModel = documentApprovalModel;
    }

    /**
     * Returns the model passed to the constructor; the final field cannot be reassigned.
     */
    public DocumentApprovalModel getDocumentApprovalModel() {
        return documentApprovalModel;
    }
}
