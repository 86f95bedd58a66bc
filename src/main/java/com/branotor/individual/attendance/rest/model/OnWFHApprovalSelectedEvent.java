/*
 * Pairs a WFHApprovalModel.LstEmployeeStatusDetail entry with an approve flag; the constructor
 * takes the entry first and the flag second. It has no Gson annotations, and unlike
 * OnDialogFragmentDissmis both of its fields can be changed through setters.
 */
package com.branotor.individual.attendance.rest.model;

public class OnWFHApprovalSelectedEvent {

    private boolean isApproved;
    private WFHApprovalModel.LstEmployeeStatusDetail lstEmployeeStatusDetail;

    public OnWFHApprovalSelectedEvent(WFHApprovalModel.LstEmployeeStatusDetail lstEmployeeStatusDetail, boolean isApproved) {
        this.lstEmployeeStatusDetail = lstEmployeeStatusDetail;
        this.isApproved = isApproved;
    }

    public WFHApprovalModel.LstEmployeeStatusDetail getLstEmployeeStatusDetail() {
        return lstEmployeeStatusDetail;
    }

    public void setLstEmployeeStatusDetail(WFHApprovalModel.LstEmployeeStatusDetail lstEmployeeStatusDetail) {
        this.lstEmployeeStatusDetail = lstEmployeeStatusDetail;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }
}
