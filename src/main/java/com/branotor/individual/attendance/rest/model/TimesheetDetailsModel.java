/*
 * A reply listing project status log entries under lstProjectStatusDetails. Each entry carries a
 * log id, a project id and name, a work type id and name, a description, start and end time text
 * and a duration. Ids and names arrive side by side, so an entry can be matched against the
 * project and work-type lists by id. All fields are read-only and filled by Gson.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimesheetDetailsModel {

    @SerializedName("lstProjectStatusDetails")
    @Expose
    private List<LstProjectStatusDetail> lstProjectStatusDetails;

    /**
     * Null when the reply lacks lstProjectStatusDetails. An empty JSON array gives an empty list
     * instead.
     */
    public List<LstProjectStatusDetail> getLstProjectStatusDetails() {
        return lstProjectStatusDetails;
    }

    /**
     * StartTime and EndTime are yyyy-MM-ddTHH:mm:ss, Duration is HH:mm.
     */
    public static class LstProjectStatusDetail {

        /**
         * Boxed, so it is null when ProjectStatusLogId is absent. It is the only field that tells
         * one log entry from another.
         */
        @SerializedName("ProjectStatusLogId")
        @Expose
        private Integer projectStatusLogId;
        @SerializedName("ProjectId")
        @Expose
        private Integer projectId;
        @SerializedName("ProjectName")
        @Expose
        private String projectName;
        @SerializedName("WorkTypeId")
        @Expose
        private Integer workTypeId;
        @SerializedName("WorkType")
        @Expose
        private String workType;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * The field and getter are spelled satrtime, but the annotation fixes the key as
         * StartTime, so the spelling does not affect parsing.
         */
        @SerializedName("StartTime")
        @Expose
        private String satrtime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        /**
         * The duration is not derived from the two times here. For example, a 09:00 to 11:30 entry
         * shows 02:30 only if the server sends that. Turning the text into minutes is the caller's
         * job: 02:30 is 2 × 60 + 30 = 150.
         */
        @SerializedName("Duration")
        @Expose
        private String duration;

        public Integer getProjectStatusLogId() {
            return projectStatusLogId;
        }

        public Integer getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public Integer getWorkTypeId() {
            return workTypeId;
        }

        public String getWorkType() {
            return workType;
        }

        public String getDescription() {
            return description;
        }

        public String getSatrtime() {
            return satrtime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDuration() {
            return duration;
        }
    }
}
