package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PolicyDocumentModel;

/**
 * Wraps one PolicyDocumentModel in a final field set by the constructor.
 */
public class PolicyDocumentEvent {
    private final PolicyDocumentModel policyDocumentModel;

    public PolicyDocumentEvent(PolicyDocumentModel policyDocumentModel) {
        this.policyDocumentModel = policyDocumentModel;
    }

    /**
     * Named getPolicyDocument rather than after the field; it returns the stored model instance.
     */
    public PolicyDocumentModel getPolicyDocument() {
        return policyDocumentModel;
    }
}
