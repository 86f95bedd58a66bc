/*
 * Carries one timesheet entry as a JSON payload: project, employee, status-log and work-type ids,
 * a description, start and end times and a duration, plus the response status and message. Gson
 * fills or reads the fields by the keys named in @SerializedName. The getters and setters only
 * copy values, with no checks or conversion.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostEditTimeSheetModel {

    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    @SerializedName("ProjectStatusLogId")
    @Expose
    private Integer projectStatusLogId;

    @SerializedName("WorkTypeId")
    @Expose
    private Integer workTypeId;

    /**
     * Primitive boolean, so it stays false when ResponseStatus is absent from the JSON, whereas
     * the Integer ids above stay null.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * The field is spelled startime but is bound to the JSON key StartTime, so renaming it or its
     * accessors getStartime/setStartime does not change the payload. Start, end and duration stay
     * strings, and any format is left to whoever sets or reads them.
     */
    @SerializedName("StartTime")
    @Expose
    private String startime;

    @SerializedName("EndTime")
    @Expose
    private String endTime;

    @SerializedName("Duration")
    @Expose
    private String duration;

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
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

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getProjectStatusLogId() {
        return projectStatusLogId;
    }

    public void setProjectStatusLogId(Integer projectStatusLogId) {
        this.projectStatusLogId = projectStatusLogId;
    }

    public Integer getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(Integer workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
