/*
 * Holds the counts returned under "lstAttendanceApprovalDTO". That key carries a list of rows,
 * each giving per-category totals for leave, regularization, advance, profile, document and WFH
 * approvals, plus a total notification count. The row type has only getters, so its values come
 * from Gson filling the private fields during parsing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalCountStatus {

    @SerializedName("lstAttendanceApprovalDTO")
    @Expose
    private List<LstAttendanceApprovalDTO> lstAttendanceApprovalDTO;

    public List<LstAttendanceApprovalDTO> getLstAttendanceApprovalDTO() {
        return lstAttendanceApprovalDTO;
    }

    public void setLstAttendanceApprovalDTO(List<LstAttendanceApprovalDTO> lstAttendanceApprovalDTO) {
        this.lstAttendanceApprovalDTO = lstAttendanceApprovalDTO;
    }


    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * outer.new LstAttendanceApprovalDTO().
     */
    public class LstAttendanceApprovalDTO {

        /**
         * All counts are boxed Integers, so a key absent from the row reads as null, not 0;
         * callers must check before unboxing.
         */
        @SerializedName("LeaveApproval")
        @Expose
        private Integer leaveApproval;
        @SerializedName("Regularization")
        @Expose
        private Integer regularization;
        @SerializedName("AdvanceRequest")
        @Expose
        private Integer advanceRequest;
        @SerializedName("ProfileApproval")
        @Expose
        private Integer profileApproval;
        @SerializedName("DocumentApproval")
        @Expose
        private Integer documentApproval;
        /**
         * The lowercase-w field name yields the accessor getwFHRequest; the JSON key remains
         * WFHRequest.
         */
        @SerializedName("WFHRequest")
        @Expose
        private Integer wFHRequest;

        @SerializedName("TotalNotificationCount")
        @Expose
        private Integer totalNotificationCount;

        public Integer getwFHRequest() {
            return wFHRequest;
        }


        public Integer getTotalNotificationCount() {
            return totalNotificationCount;
        }

        public Integer getLeaveApproval() {
            return leaveApproval;
        }

        public Integer getRegularization() {
            return regularization;
        }

        public Integer getAdvanceRequest() {
            return advanceRequest;
        }

        public Integer getProfileApproval() {
            return profileApproval;
        }

        public Integer getDocumentApproval() {
            return documentApproval;
        }
    }
}
