/*
 * Parses a reply holding two independent lists: LstEcomStatus entries under "lstEComSite" and
 * employee notifications under "lstEmployeeNotification". Each notification carries a corporate id
 * and a message, and can flag a birthday, with a link, or a renewal, with its date. The
 * notification type is a non-static inner class, so constructing one in code needs an enclosing
 * EcomStatusModel.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomStatusModel {

    @SerializedName("lstEComSite")
    @Expose
    private List<LstEcomStatus> lstEComSite;

    @SerializedName("lstEmployeeNotification")
    @Expose
    private List<EmployeeNotification> lstEmployeeNotification;

    public List<EmployeeNotification> getLstEmployeeNotification() {
        return lstEmployeeNotification;
    }

    public void setLstEmployeeNotification(List<EmployeeNotification> lstEmployeeNotification) {
        this.lstEmployeeNotification = lstEmployeeNotification;
    }

    public List<LstEcomStatus> getLstEComSite() {
        return lstEComSite;
    }

    public void setLstEComSite(List<LstEcomStatus> lstEComSite) {
        this.lstEComSite = lstEComSite;
    }


    public class EmployeeNotification {

        /**
         * corporateId, isBirthday and isRenewal are primitives, so missing keys read as 0 and
         * false instead of null.
         */
        @SerializedName("CorporateId")
        @Expose
        private int corporateId;
        @SerializedName("NotificationMessage")
        @Expose
        private String notificationMessage;
        @SerializedName("IsBirthday")
        @Expose
        private boolean isBirthday;
        /**
         * Both the URL and the renewal date are plain strings with no format check here, and they
         * stay null when absent.
         */
        @SerializedName("BirthdayURL")
        @Expose
        private String birthdayURL;

        @SerializedName("IsRenewal")
        @Expose
        private boolean isRenewal;
        @SerializedName("RenewalDate")
        @Expose
        private String RenewalDate;

        public int getCorporateId() {
            return corporateId;
        }

        public void setCorporateId(int corporateId) {
            this.corporateId = corporateId;
        }

        public String getNotificationMessage() {
            return notificationMessage;
        }

        public void setNotificationMessage(String notificationMessage) {
            this.notificationMessage = notificationMessage;
        }

        /**
         * The boolean getters use the is prefix while the String and int ones use get; Gson
         * ignores these names and maps by field.
         */
        public boolean isBirthday() {
            return isBirthday;
        }

        public void setBirthday(boolean birthday) {
            isBirthday = birthday;
        }

        public String getBirthdayURL() {
            return birthdayURL;
        }

        public void setBirthdayURL(String birthdayURL) {
            this.birthdayURL = birthdayURL;
        }

        public boolean isRenewal() {
            return isRenewal;
        }

        public void setRenewal(boolean renewal) {
            isRenewal = renewal;
        }

        public String getRenewalDate() {
            return RenewalDate;
        }

        public void setRenewalDate(String renewalDate) {
            RenewalDate = renewalDate;
        }
    }

}
