/*
 * Passes a single DocumentApprovalModel.LstDocumentEmployeeDetail entry, the nested type, rather
 * than a whole DocumentApprovalModel. The reference is final, so the event always reports the
 * entry it was built with.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.DocumentApprovalModel;

public class OnDocumentApproveEvent {
    private final DocumentApprovalModel.LstDocumentEmployeeDetail lstDocumentEmployeeDetail;

    public OnDocumentApproveEvent(DocumentApprovalModel.LstDocumentEmployeeDetail lstDocumentEmployeeDetail) {
        this.lstDocumentEmployeeDetail = lstDocumentEmployeeDetail;
    }

    public DocumentApprovalModel.LstDocumentEmployeeDetail getLstDocumentEmployeeDetail() {
        return lstDocumentEmployeeDetail;
    }
}
