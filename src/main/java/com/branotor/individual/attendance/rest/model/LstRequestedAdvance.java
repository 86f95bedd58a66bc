/*
 * Holds one advance request as Gson maps it from JSON: who asked (employee id, number, name and
 * client), what it is for and how much, when it was made (CDate, sDate, MonthId, YearId), and its
 * review state (Status, the four Is* flags, ApprovedBy, ApproveRemarks, ApprovedAmount). Every
 * field is a wrapper or a String, so any key the server omits stays null. The review fields share
 * their JSON keys with PostAdvanceRequestApproval, but the types differ: AdvanceId and ApprovedBy
 * are Integer here and Long there, and ApprovedAmount is a String here and a double there.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstRequestedAdvance {
    @SerializedName("AdvanceId")
    @Expose
    private Integer advanceId;

    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("EmployeeNo")
    @Expose
    private String employeeNo;
    @SerializedName("FieldId")
    @Expose
    private Integer fieldId;
    @SerializedName("RequestFor")
    @Expose
    private String requestFor;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Amount is a single-precision Float, so decimal values are approximated: 12345.67 is stored
     * as 12345.669921875, and sums over many entries can drift by such fractions.
     */
    @SerializedName("Amount")
    @Expose
    private Float amount;
    @SerializedName("CDate")
    @Expose
    private String cDate;

    /**
     * Unlike CDate, this key starts in lowercase; Gson matches keys case-sensitively, so a
     * response using "SDate" would leave the field null.
     */
    @SerializedName("sDate")
    @Expose
    private String sDate;
    /**
     * MonthId and YearId are separate Integers beside the string dates, and nothing here keeps
     * them consistent with sDate or CDate.
     */
    @SerializedName("MonthId")
    @Expose
    private Integer monthId;
    @SerializedName("YearId")
    @Expose
    private Integer yearId;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * The four Is* flags are Boolean wrappers with three states; writing if (item.getApproved())
     * unboxes the value and throws NullPointerException when the key was absent.
     */
    @SerializedName("IsApproved")
    @Expose
    private Boolean isApproved;
    @SerializedName("IsRejected")
    @Expose
    private Boolean isRejected;
    @SerializedName("IsCompleted")
    @Expose
    private Boolean isCompleted;
    @SerializedName("IsPaid")
    @Expose
    private Boolean isPaid;
    @SerializedName("ApprovedBy")
    @Expose
    private Integer approvedBy;

    /**
     * A Boolean wrapper here, unlike the primitive ResponseStatus in LstLoginDetails, so an absent
     * key gives null rather than false.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Boolean responseStatus;

    @SerializedName("ApproveRemarks")
    @Expose
    private String approveRemarks;
    /**
     * ApprovedAmount arrives as a String while Amount is a Float, so comparing them means parsing
     * first; Float.parseFloat throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    @SerializedName("ApprovedAmount")
    @Expose
    private String approvedAmount;

    public String getApproveRemarks() {
        return approveRemarks;
    }

    public void setApproveRemarks(String approveRemarks) {
        this.approveRemarks = approveRemarks;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public Integer getAdvanceId() {
        return advanceId;
    }

    public void setAdvanceId(Integer advanceId) {
        this.advanceId = advanceId;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public String getRequestFor() {
        return requestFor;
    }

    public void setRequestFor(String requestFor) {
        this.requestFor = requestFor;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public Integer getMonthId() {
        return monthId;
    }

    public void setMonthId(Integer monthId) {
        this.monthId = monthId;
    }

    public Integer getYearId() {
        return yearId;
    }

    public void setYearId(Integer yearId) {
        this.yearId = yearId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getApproved() {
        return isApproved;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public Boolean getRejected() {
        return isRejected;
    }

    public void setRejected(Boolean rejected) {
        isRejected = rejected;
    }

    public Boolean getCompleted() {
        return isCompleted;
    }

    public void setCompleted(Boolean completed) {
        isCompleted = completed;
    }

    public Boolean getPaid() {
        return isPaid;
    }

    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    public Integer getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Integer approvedBy) {
        this.approvedBy = approvedBy;
    }

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }
}
