/*
 * A reply for a team status view. It holds a list of attendance counts and a list of employees,
 * each employee with a name, number, designation, mobile, status text, colour code and status id.
 * The two lists are read independently, and each is null when its key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The count list uses the top-level LstAttendanceCount.
 */
public class TeamMemberStatusModel {

    @SerializedName("lstAttendanceCount")
    @Expose
    private List<LstAttendanceCount> lstAttendanceCount;
    @SerializedName("lstEmployeeDetails")
    @Expose
    private List<LstEmployeeDetail> lstEmployeeDetails;

    /**
     * Null when lstAttendanceCount is absent. An empty JSON array gives an empty list instead.
     */
    public List<LstAttendanceCount> getLstAttendanceCount() {
        return lstAttendanceCount;
    }

    public List<LstEmployeeDetail> getLstEmployeeDetails() {
        return lstEmployeeDetails;
    }

    /**
     * Unlike TeamMemberModel.LstEmployeeDetail, this carries no employee id and adds status
     * fields. The two types are unrelated, so one cannot be passed where the other is expected.
     */
    public static class LstEmployeeDetail {

        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;
        @SerializedName("EmployeeNo")
        @Expose
        private String employeeNo;
        @SerializedName("DesignationName")
        @Expose
        private String designationName;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * Kept as the server's string. Turning it into a colour, and handling a null or malformed
         * code, happens in the caller.
         */
        @SerializedName("ColorCode")
        @Expose
        private String colorCode;
        /**
         * Boxed, so it is null when StatusId is absent. Comparing two Integer objects with ==
         * tests identity outside the small cached range, so equals or intValue gives a reliable
         * comparison.
         */
        @SerializedName("StatusId")
        @Expose
        private Integer statusId;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeNo() {
            return employeeNo;
        }

        public String getDesignationName() {
            return designationName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getStatus() {
            return status;
        }

        public String getColorCode() {
            return colorCode;
        }

        public Integer getStatusId() {
            return statusId;
        }
    }
}
