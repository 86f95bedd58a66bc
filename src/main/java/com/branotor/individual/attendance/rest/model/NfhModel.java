/*
 * Wraps the list under lstNFHDTO. Each nested entry carries the leave label, the weekday text and
 * the date text exactly as the server sends them, with no parsing here.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holiday detail for one calendar date.
 */
public class NfhModel {

    @SerializedName("lstNFHDTO")
    @Expose
    private List<LstNFHDTO> lstNFHDTO;

    /**
     * Returns the stored list itself, or null when the reply has no lstNFHDTO key. An empty JSON
     * array gives an empty list instead.
     */
    public List<LstNFHDTO> getLstNFHDTO() {
        return lstNFHDTO;
    }

    public static class LstNFHDTO {

        @SerializedName("NFHLeave")
        @Expose
        private String nFHLeave;
        @SerializedName("Day")
        @Expose
        private String day;
        @SerializedName("DateValue")
        @Expose
        private String dateValue;

        public String getnFHLeave() {
            return nFHLeave;
        }

        public String getDay() {
            return day;
        }

        public String getDateValue() {
            return dateValue;
        }
    }
}
