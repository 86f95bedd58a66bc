/*
 * Carries a run-sheet summary as a JSON payload for Gson: site and employee ids, a runsheet id,
 * the TotalOFD, TotalDelivered, PickupAssigned and PickupCompleted figures, a collection id, and
 * the response status and message. Each field maps to its key through @SerializedName, and the
 * accessors copy values without checks.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFlipKartDrsModel {

    @SerializedName("SiteId")
    @Expose
    private Integer SiteId;

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    @SerializedName("RunsheetId")
    @Expose
    private String runsheetId;

    /**
     * The count fields are strings, not numbers, so they are sent and received exactly as text.
     * Callers must parse them before doing arithmetic.
     */
    @SerializedName("TotalOFD")
    @Expose
    private String TotalOFD;

    @SerializedName("TotalDelivered")
    @Expose
    private String TotalDelivered;

    @SerializedName("PickupAssigned")
    @Expose
    private String PickupAssigned;

    @SerializedName("PickupCompleted")
    @Expose
    private String PickupCompleted;

    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    /**
     * Primitive long, so it reads as 0 when the CollectionId key is missing, unlike the Integer
     * ids, which stay null. Gson accepts any JSON number here that fits in a long.
     */
    @SerializedName("CollectionId")
    @Expose
    private long CollectionId;

    public long getCollectionId() {
        return CollectionId;
    }

    /**
     * The capitalised field name differs from the parameter, so the assignment needs no this.
     * prefix.
     */
    public void setCollectionId(long collectionId) {
        CollectionId = collectionId;
    }

    public Integer getSiteId() {
        return SiteId;
    }

    public void setSiteId(Integer siteId) {
        SiteId = siteId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getRunsheetId() {
        return runsheetId;
    }

    public void setRunsheetId(String runsheetId) {
        this.runsheetId = runsheetId;
    }

    public String getTotalOFD() {
        return TotalOFD;
    }

    public void setTotalOFD(String totalOFD) {
        TotalOFD = totalOFD;
    }

    public String getTotalDelivered() {
        return TotalDelivered;
    }

    public void setTotalDelivered(String totalDelivered) {
        TotalDelivered = totalDelivered;
    }

    public String getPickupAssigned() {
        return PickupAssigned;
    }

    public void setPickupAssigned(String pickupAssigned) {
        PickupAssigned = pickupAssigned;
    }

    public String getPickupCompleted() {
        return PickupCompleted;
    }

    public void setPickupCompleted(String pickupCompleted) {
        PickupCompleted = pickupCompleted;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
