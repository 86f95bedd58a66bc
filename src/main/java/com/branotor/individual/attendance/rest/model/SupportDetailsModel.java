/*
 * A reply holding two independent lists, reporting managers and support contacts, each entry a
 * name with a mobile number. Both nested classes have only getters and are filled by Gson. Either
 * list is null when its key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportDetailsModel {

    @SerializedName("lstManagerDTO")
    @Expose
    private List<LstManagerDTO> lstManagerDTOS;
    @SerializedName("lstSupportDTO")
    @Expose
    private List<LstSupportDTO> lstSupportDTO;

    public List<LstManagerDTO> getLstManagerDTOS() {
        return lstManagerDTOS;
    }

    public List<LstSupportDTO> getLstSupportDTO() {
        return lstSupportDTO;
    }

    /**
     * Manager entries are filled only from the ReportingManagerName and ReportingManagerMobileNo
     * keys, so a support-style EmployeeName or MobileNo would leave them null.
     */
    public static class LstManagerDTO {

        @SerializedName("ReportingManagerName")
        @Expose
        private String reportingManagerName;
        @SerializedName("ReportingManagerMobileNo")
        @Expose
        private String reportingManagerMobileNo;

        public String getReportingManagerName() {
            return reportingManagerName;
        }

        public String getReportingManagerMobileNo() {
            return reportingManagerMobileNo;
        }
    }

    /**
     * Support entries carry only a name and a mobile number, read from EmployeeName and MobileNo.
     */
    public static class LstSupportDTO {

        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getMobileNo() {
            return mobileNo;
        }
    }
}
