/*
 * Gson-mapped object for an attendance location exchange. It carries the work-from-home and
 * geofencing flags, a status id, and a list of LstAttendanceLoc entries under "lstAttendance". It
 * also holds the ID, CDate, ResponseStatus and ResponseMessage values of a reply. Gson matches
 * fields by annotation key, so their placement among the accessors does not affect which key fills
 * which field.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendancLocModel {
    /**
     * A primitive boolean, so a missing IsWFH key reads as false and cannot be told apart from an
     * explicit false.
     */
    @SerializedName("IsWFH")
    @Expose
    private boolean isWFH;

    public boolean isWFH() {
        return isWFH;
    }

    public void setWFH(boolean WFH) {
        isWFH = WFH;
    }

    /**
     * Boxed, unlike isWFH, so getGeoFencing may return null, and unboxing it directly would throw.
     */
    @SerializedName("IsGeoFencing")
    @Expose
    private Boolean isGeoFencing;

    @SerializedName("StatusId")
    @Expose
    private Integer statusId;

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    /**
     * The key lstAttendance maps to a field named lstAttendanceLocs.
     */
    @SerializedName("lstAttendance")
    @Expose
    private List<LstAttendanceLoc> lstAttendanceLocs;



    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("CDate")
    @Expose
    private String cDate;
    @SerializedName("ResponseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public Integer getiD() {
        return iD;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Boolean getGeoFencing() {
        return isGeoFencing;
    }

    public void setGeoFencing(Boolean geoFencing) {
        isGeoFencing = geoFencing;
    }

    public List<LstAttendanceLoc> getLstAttendanceLocs() {
        return lstAttendanceLocs;
    }

    public void setLstAttendanceLocs(List<LstAttendanceLoc> lstAttendanceLocs) {
        this.lstAttendanceLocs = lstAttendanceLocs;
    }
}
