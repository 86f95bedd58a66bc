/*
 * A reply listing the projects offered for timesheet entry, each an id with a name under
 * lstProjectTypeDetails, filled only by Gson.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeSheetProjectModel {

    @SerializedName("lstProjectTypeDetails")
    @Expose
    private List<LstProjectTypeDetail> lstProjectTypeDetails;

    public List<LstProjectTypeDetail> getLstProjectTypeDetails() {
        return lstProjectTypeDetails;
    }

    public static class LstProjectTypeDetail {

        @SerializedName("ProjectId")
        @Expose
        private Integer projectId;
        @SerializedName("ProjectName")
        @Expose
        private String projectName;

        /**
         * Boxed, so an entry without ProjectId yields null, and unboxing it then throws
         * NullPointerException.
         */
        public Integer getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
