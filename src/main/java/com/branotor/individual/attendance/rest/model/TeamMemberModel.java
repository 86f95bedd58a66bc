/*
 * A reply listing team members as id and name pairs under lstEmployeeDetails. The entries have
 * only getters and are filled by Gson.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamMemberModel {

    @SerializedName("lstEmployeeDetails")
    @Expose
    private List<LstEmployeeDetail> lstEmployeeDetails;

    public List<LstEmployeeDetail> getLstEmployeeDetails() {
        return lstEmployeeDetails;
    }

    /**
     * Shares its simple name with TeamMemberStatusModel.LstEmployeeDetail, which has no id, so
     * imports must name the right outer class.
     */
    public static class LstEmployeeDetail {

        /**
         * Boxed, so it is null when EmployeeId is absent, and unboxing it then throws
         * NullPointerException.
         */
        @SerializedName("EmployeeId")
        @Expose
        private Integer employeeId;
        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;

        public Integer getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }
    }
}
