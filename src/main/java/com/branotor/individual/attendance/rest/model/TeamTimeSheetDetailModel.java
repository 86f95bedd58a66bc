/*
 * A reply listing team timesheet entries under lstProjectDTO. Each entry names the employee,
 * project and work type, and carries start, end, description and duration as text. Nothing here
 * parses or checks the times, and the entries have only getters.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamTimeSheetDetailModel {

    @SerializedName("lstProjectDTO")
    @Expose
    private List<LstProjectDTO> lstProjectDTO;

    public List<LstProjectDTO> getLstProjectDTO() {
        return lstProjectDTO;
    }

    public static class LstProjectDTO {

        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;
        @SerializedName("ProjectName")
        @Expose
        private String projectName;
        @SerializedName("WorkType")
        @Expose
        private String workType;
        /**
         * The field and getter are spelled startime, but the annotation fixes the key as
         * StartTime, so the spelling does not affect parsing.
         */
        @SerializedName("StartTime")
        @Expose
        private String startime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Duration is kept as the server's text and is not derived from StartTime and EndTime
         * here, so the three values can disagree without any error.
         */
        @SerializedName("Duration")
        @Expose
        private String duration;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getWorkType() {
            return workType;
        }

        public String getStartime() {
            return startime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }
    }
}
