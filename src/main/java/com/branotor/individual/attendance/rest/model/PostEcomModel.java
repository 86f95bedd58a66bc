/*
 * Carries one delivery record to the server and parses the server's answer. The setters fill the
 * outgoing data: site and employee, odometer readings and distance, order and payment details,
 * weight and coordinates, status, and a list of hubs. Only three getters read the reply:
 * ResponseStatus, CollectionId and IsOrderValid. The outgoing fields cannot be read back from the
 * object. Boxed fields stay null until set, while the primitive ones always carry a value.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body and reply of PostEComDeleveryDetails.
 */
public class PostEcomModel {

    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    /**
     * StartingReading, ClosingReading and KM are set separately, and nothing here computes or
     * checks KM. For example, readings of 120.5 and 135.0 give a KM of 14.5 only if the caller
     * computes that and passes it to setkM.
     */
    @SerializedName("StartingReading")
    @Expose
    private Float startingReading;
    @SerializedName("ClosingReading")
    @Expose
    private Float closingReading;
    @SerializedName("KM")
    @Expose
    private Float kM;
    @SerializedName("PurposeId")
    @Expose
    private Integer purposeId;
    @SerializedName("OrderTypeId")
    @Expose
    private Integer orderTypeId;
    @SerializedName("OrderId")
    @Expose
    private String orderId;
    @SerializedName("DeliveryLocation")
    @Expose
    private String deliveryLocation;
    @SerializedName("PaymentId")
    @Expose
    private Integer paymentId;
    @SerializedName("DeliveryId")
    @Expose
    private Integer deliveryId;
    @SerializedName("RemarksId")
    @Expose
    private Integer remarksId;
    /**
     * Weight, latitude and longitude are primitive doubles, so if they are never set they go out
     * as 0.0 instead of being left unset, unlike the boxed fields beside them.
     */
    @SerializedName("Weight")
    @Expose
    private double weight;
    @SerializedName("Latitude")
    @Expose
    private double latitude;
    @SerializedName("Longitude")
    @Expose
    private double longitude;
    @SerializedName("StatusId")
    @Expose
    private Integer statusId;
    @SerializedName("DeliverySiteId")
    @Expose
    private Integer deliverySiteId;
    /**
     * Serialized under lstMultiSiteSelection, with each element writing its SiteId and SiteName.
     * The setter keeps the caller's list reference, so later changes to that list show up in the
     * next serialization.
     */
    @SerializedName("lstMultiSiteSelection")
    @Expose
    private List<MultiSiteSelectionModel> multiSiteSelectionModels;
    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;
    /**
     * A primitive int read from the reply, 0 when CollectionId is missing.
     */
    @SerializedName("CollectionId")
    @Expose
    private int collectionId;
    /**
     * The annotation fixes the key as IsOrderValid. A primitive, so it reads false when the key is
     * absent.
     */
    @SerializedName("IsOrderValid")
    @Expose
    private boolean isOrderValid;

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setStartingReading(Float startingReading) {
        this.startingReading = startingReading;
    }

    public void setClosingReading(Float closingReading) {
        this.closingReading = closingReading;
    }

    public void setkM(Float kM) {
        this.kM = kM;
    }

    public void setPurposeId(Integer purposeId) {
        this.purposeId = purposeId;
    }

    public void setOrderTypeId(Integer orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDeliveryLocation(String deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public void setDeliveryId(Integer deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setRemarksId(Integer remarksId) {
        this.remarksId = remarksId;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setDeliverySiteId(Integer deliverySiteId) {
        this.deliverySiteId = deliverySiteId;
    }

    public void setMultiSiteSelectionModels(List<MultiSiteSelectionModel> multiSiteSelectionModels) {
        this.multiSiteSelectionModels = multiSiteSelectionModels;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public boolean isOrderValid() {
        return isOrderValid;
    }
}
