/*
 * Read-only Gson target for the "lstHODetails" array; the list is null when the key is missing,
 * and no setter exists.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadOfficeDetailsModel {

    @SerializedName("lstHODetails")
    @Expose
    private List<LstHoDetails> lstHODetails;

    public List<LstHoDetails> getLstHODetails() {
        return lstHODetails;
    }


}
