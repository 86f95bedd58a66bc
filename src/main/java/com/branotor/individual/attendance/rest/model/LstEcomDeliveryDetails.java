/*
 * Carries one delivery record: employee identity, order id, date, meter readings, location fields,
 * the text of the purpose, order, payment, delivery and remarks types, and a weight. Each is read
 * from or written to JSON by Gson through the key in its @SerializedName. The class does no
 * computation: getters and setters pass values straight through, so any relation between the
 * readings and KM is kept by callers. Wrapper types stay null for missing keys, while weight, the
 * one primitive, becomes 0.0.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstEcomDeliveryDetails {

    /**
     * EmployeeNo is a String while EmployeeId below is an Integer; they are separate keys and
     * neither is derived from the other here.
     */
    @SerializedName ("EmployeeNo")
    @Expose
    private String employeeNo;

    /**
     * Float wrappers: an absent reading is null, so arithmetic on getStartingReading or
     * getClosingReading must check for null before unboxing or it throws NullPointerException.
     */
    @SerializedName ("StartingReading")
    @Expose
    private Float startingReading;

    @SerializedName ("ClosingReading")
    @Expose
    private Float closingReading;

    @SerializedName ("DeliveryLocation")
    @Expose
    private String deliveryLocation;

    /**
     * Stored as received; nothing in this class derives it from the two readings, so setting a
     * reading does not update it.
     */
    @SerializedName ("KM")
    @Expose
    private Float kM;

    @SerializedName ("OrderId")
    @Expose
    private String orderId;

    /**
     * CDate is kept as text with no parsing or format check here.
     */
    @SerializedName ("CDate")
    @Expose
    private String cDate;

    @SerializedName ("EmployeeId")
    @Expose
    private Integer employeeId;

    @SerializedName ("PurposeData")
    @Expose
    private String purposeData;

    @SerializedName ("OrderTypeData")
    @Expose
    private String orderTypeData;

    @SerializedName ("PaymentTypeData")
    @Expose
    private String paymentTypeData;

    /**
     * DeliveryTypeData uses the same key as in LstDeliveryType, so the text of a chosen
     * LstDeliveryType entry can be copied into this field unchanged.
     */
    @SerializedName ("DeliveryTypeData")
    @Expose
    private String deliveryTypeData;

    @SerializedName ("RemarksTypeData")
    @Expose
    private String remarksTypeData;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName ("SiteName")
    @Expose
    private String siteName;
    @SerializedName ("Area")
    @Expose
    private String area;
    @SerializedName ("Location")
    @Expose
    private String location;
    @SerializedName ("Region")
    @Expose
    private String region;

    /**
     * Primitive double, so a missing Weight key leaves 0.0. When serializing, Gson always writes
     * this value, while by default it omits the wrapper fields that are null.
     */
    @SerializedName ("Weight")
    @Expose
    private double weight;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public Float getStartingReading() {
        return startingReading;
    }

    public void setStartingReading(Float startingReading) {
        this.startingReading = startingReading;
    }

    public Float getClosingReading() {
        return closingReading;
    }

    public void setClosingReading(Float closingReading) {
        this.closingReading = closingReading;
    }

    public String getDeliveryLocation() {
        return deliveryLocation;
    }

    public void setDeliveryLocation(String deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    public Float getkM() {
        return kM;
    }

    public void setkM(Float kM) {
        this.kM = kM;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getPurposeData() {
        return purposeData;
    }

    public void setPurposeData(String purposeData) {
        this.purposeData = purposeData;
    }

    public String getOrderTypeData() {
        return orderTypeData;
    }

    public void setOrderTypeData(String orderTypeData) {
        this.orderTypeData = orderTypeData;
    }

    public String getPaymentTypeData() {
        return paymentTypeData;
    }

    public void setPaymentTypeData(String paymentTypeData) {
        this.paymentTypeData = paymentTypeData;
    }

    public String getDeliveryTypeData() {
        return deliveryTypeData;
    }

    public void setDeliveryTypeData(String deliveryTypeData) {
        this.deliveryTypeData = deliveryTypeData;
    }

    public String getRemarksTypeData() {
        return remarksTypeData;
    }

    public void setRemarksTypeData(String remarksTypeData) {
        this.remarksTypeData = remarksTypeData;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
