/*
 * Maps the "lstNFHLeaveDTO" key to lstHolidayLists; the Java name differs from the key, so
 * renaming the field does not change which JSON key Gson reads.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayModel {

    @SerializedName("lstNFHLeaveDTO")
    @Expose
    private List<LstHolidayList> lstHolidayLists;

    public List<LstHolidayList> getLstHolidayLists() {
        return lstHolidayLists;
    }

    public void setLstHolidayLists(List<LstHolidayList> lstHolidayLists) {
        this.lstHolidayLists = lstHolidayLists;
    }
}
