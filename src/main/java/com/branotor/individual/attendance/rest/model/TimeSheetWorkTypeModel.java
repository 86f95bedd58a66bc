/*
 * A reply listing work types for timesheet entry, each an id with a name under lstWorkTypeDetails,
 * filled only by Gson.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeSheetWorkTypeModel {

    @SerializedName("lstWorkTypeDetails")
    @Expose
    private List<LstWorkTypeDetail> lstWorkTypeDetails;

    public List<LstWorkTypeDetail> getLstWorkTypeDetails() {
        return lstWorkTypeDetails;
    }

    public static class LstWorkTypeDetail {

        @SerializedName("WorkTypeId")
        @Expose
        private Integer workTypeId;
        @SerializedName("WorkType")
        @Expose
        private String workType;

        /**
         * Boxed, so an entry without WorkTypeId yields null, and unboxing it then throws
         * NullPointerException.
         */
        public Integer getWorkTypeId() {
            return workTypeId;
        }

        public String getWorkType() {
            return workType;
        }
    }
}
