/*
 * Carries a decision on an advance request. It is filled through setters and mapped by Gson to the
 * keys AdvanceId, IsApproved, IsRejected, ApprovedBy, ApproveRemarks, ApprovedAmount and
 * ResponseStatus. These keys match the review fields of LstRequestedAdvance, but here the ids are
 * Long and ApprovedAmount is a double, so values copied from that class need converting; for
 * example, Double.parseDouble turns the String "1500" into 1500.0.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostAdvanceRequestApproval {
    @SerializedName("AdvanceId")
    @Expose
    private Long advanceId;

    /**
     * IsApproved and IsRejected are independent primitives that default to false. Nothing here
     * stops both from being true or both false, so the code that builds the object decides which
     * combination is sent.
     */
    @SerializedName("IsApproved")
    @Expose
    private boolean isApproved;
    @SerializedName("IsRejected")
    @Expose
    private boolean isRejected;

    @SerializedName("ApprovedBy")
    @Expose
    private Long approvedBy;

    @SerializedName("ResponseStatus")
    @Expose
    private boolean ResponseStatus;

    @SerializedName("ApproveRemarks")
    @Expose
    private String remarks;

    /**
     * A primitive double, so an instance whose amount was never set still carries 0.0 rather than
     * null.
     */
    @SerializedName("ApprovedAmount")
    @Expose
    private double approvedAmount;

    public double getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(double approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getAdvanceId() {
        return advanceId;
    }

    public void setAdvanceId(Long advanceId) {
        this.advanceId = advanceId;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public boolean isRejected() {
        return isRejected;
    }

    public void setRejected(boolean rejected) {
        isRejected = rejected;
    }

    public Long getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Long approvedBy) {
        this.approvedBy = approvedBy;
    }

    public boolean isResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        ResponseStatus = responseStatus;
    }

}
