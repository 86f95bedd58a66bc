/*
 * Gson-mapped reply carrying a list of employees' work-from-home status rows. Each field binds to
 * its JSON key through @SerializedName, and only getters are exposed, so the values come solely
 * from deserialisation.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WFHApprovalModel {

    /**
     * Gson leaves this null when the reply has no lstEmployeeStatusDetails key, so callers must
     * check before iterating.
     */
    @SerializedName("lstEmployeeStatusDetails")
    @Expose
    private List<LstEmployeeStatusDetail> lstEmployeeStatusDetails;

    public List<LstEmployeeStatusDetail> getLstEmployeeStatusDetails() {
        return lstEmployeeStatusDetails;
    }

    /**
     * StatusId: 1 pending, 2 approved, 3 rejected.
     */
    public static class LstEmployeeStatusDetail {

        /**
         * The boxed Integer fields read as null when their key is absent, unlike statusId below.
         */
        @SerializedName("EmployeeId")
        @Expose
        private Integer employeeId;
        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;
        @SerializedName("EmployeeNo")
        @Expose
        private String employeeNo;
        @SerializedName("Reason")
        @Expose
        private String reason;
        @SerializedName("WorkingDate")
        @Expose
        private String workingDate;
        /**
         * A primitive, so an absent StatusId reads as 0, which is outside the 1-3 codes the class
         * comment gives.
         */
        @SerializedName("StatusId")
        @Expose
        private int statusId;
        @SerializedName("WorkingStatusId")
        @Expose
        private Integer workingStatusId;

        public Integer getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeNo() {
            return employeeNo;
        }

        public String getReason() {
            return reason;
        }

        public String getWorkingDate() {
            return workingDate;
        }

        public int getStatusId() {
            return statusId;
        }

        public Integer getWorkingStatusId() {
            return workingStatusId;
        }
    }
}
