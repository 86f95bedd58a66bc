/*
 * Models a JSON timesheet calendar response with three nested levels. The outer object holds the
 * lstWorkingCalender and lstWorkingCount lists, and each LstWorkingCalender entry holds a month, a
 * year, leave and regularization counts, and a list of LstWorkingStatusDTO day entries. Gson
 * builds the whole tree from the @SerializedName keys, creating one inner object per JSON array
 * element. LstWorkingCount entries carry a status id, work type, count and color code, and each
 * day entry carries its own status value, message and color code. Nothing here computes or
 * validates values; the accessors only copy them.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimesheetCalenderModel {

    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * The explicit null initializer matches the default. Gson replaces the list when it reads the
     * key, and the list stays null when the key is absent.
     */
    @SerializedName("lstWorkingCalender")
    @Expose
    private List<LstWorkingCalender> lstWorkingCalender = null;
    @SerializedName("lstWorkingCount")
    @Expose
    private List<LstWorkingCount> lstWorkingCount = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstWorkingCalender> getLstWorkingCalender() {
        return lstWorkingCalender;
    }

    public void setLstWorkingCalender(List<LstWorkingCalender> lstWorkingCalender) {
        this.lstWorkingCalender = lstWorkingCalender;
    }

    public List<LstWorkingCount> getLstWorkingCount() {
        return lstWorkingCount;
    }

    public void setLstWorkingCount(List<LstWorkingCount> lstWorkingCount) {
        this.lstWorkingCount = lstWorkingCount;
    }

    /**
     * A non-static inner class, so direct construction needs an enclosing TimesheetCalenderModel,
     * as in model.new LstWorkingCalender(). MonthId and YearId are plain integers whose range is
     * not checked here.
     */
    public class LstWorkingCalender {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("MonthId")
        @Expose
        private Integer monthId;
        @SerializedName("YearId")
        @Expose
        private Integer yearId;
        @SerializedName("LeaveCount")
        @Expose
        private Integer leaveCount;
        @SerializedName("RegularizationCount")
        @Expose
        private Integer regularizationCount;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string gives a
         * String, a number gives a Double, an object gives a map, and null stays null. Callers
         * must check the runtime type before casting.
         */
        @SerializedName("SDOJ")
        @Expose
        private Object sdoj;
        @SerializedName("SDOB")
        @Expose
        private Object sdob;
        /**
         * One entry per JSON array element, each describing a single day of this month. The number
         * of entries is whatever the server sends and is not checked against the length of the
         * month.
         */
        @SerializedName("lstWorkingStatusDTO")
        @Expose
        private List<LstWorkingStatusDTO> lstWorkingStatusDTO = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getMonthId() {
            return monthId;
        }

        public void setMonthId(Integer monthId) {
            this.monthId = monthId;
        }

        public Integer getYearId() {
            return yearId;
        }

        public void setYearId(Integer yearId) {
            this.yearId = yearId;
        }

        public Integer getLeaveCount() {
            return leaveCount;
        }

        public void setLeaveCount(Integer leaveCount) {
            this.leaveCount = leaveCount;
        }

        public Integer getRegularizationCount() {
            return regularizationCount;
        }

        public void setRegularizationCount(Integer regularizationCount) {
            this.regularizationCount = regularizationCount;
        }

        public Object getSdoj() {
            return sdoj;
        }

        public void setSdoj(Object sdoj) {
            this.sdoj = sdoj;
        }

        public Object getSdob() {
            return sdob;
        }

        public void setSdob(Object sdob) {
            this.sdob = sdob;
        }

        public List<LstWorkingStatusDTO> getLstWorkingStatusDTO() {
            return lstWorkingStatusDTO;
        }

        public void setLstWorkingStatusDTO(List<LstWorkingStatusDTO> lstWorkingStatusDTO) {
            this.lstWorkingStatusDTO = lstWorkingStatusDTO;
        }

    }

    /**
     * Each entry pairs a StatusId and WorkType with its CountValue and ColorCode. The color is
     * kept as the raw string from JSON and is not parsed.
     */
    public class LstWorkingCount {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("StatusId")
        @Expose
        private Integer statusId;
        @SerializedName("WorkType")
        @Expose
        private String workType;
        @SerializedName("CountValue")
        @Expose
        private Integer countValue;
        @SerializedName("ColorCode")
        @Expose
        private String colorCode;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStatusId() {
            return statusId;
        }

        public void setStatusId(Integer statusId) {
            this.statusId = statusId;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public Integer getCountValue() {
            return countValue;
        }

        public void setCountValue(Integer countValue) {
            this.countValue = countValue;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

    }


    public class LstWorkingStatusDTO {

        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * Day is a string as the server sends it, not a number or date. StatusValue is the day's
         * numeric status and StatusMessage its text.
         */
        @SerializedName("Day")
        @Expose
        private String day;
        @SerializedName("StatusValue")
        @Expose
        private Integer statusValue;
        @SerializedName("StatusMessage")
        @Expose
        private String statusMessage;
        @SerializedName("ColorCode")
        @Expose
        private String colorCode;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public Integer getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(Integer statusValue) {
            this.statusValue = statusValue;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

    }
}
