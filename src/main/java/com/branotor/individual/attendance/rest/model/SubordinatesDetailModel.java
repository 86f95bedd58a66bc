/*
 * Holds four lists of LstSubordinatesDetails read from JSON, one each for the lstPresent,
 * lstAbsent, lstLeave and lstRegularization keys. There are no setters, so Gson's reflective field
 * binding is the only thing that fills the lists, and a key missing from the payload leaves its
 * list null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubordinatesDetailModel {


    @SerializedName("lstPresent")
    @Expose
    private List<LstSubordinatesDetails> lstPresent;

    @SerializedName("lstAbsent")
    @Expose
    private List<LstSubordinatesDetails> lstAbsent;

    @SerializedName("lstLeave")
    @Expose
    private List<LstSubordinatesDetails> lstLeave;

    @SerializedName("lstRegularization")
    @Expose
    private List<LstSubordinatesDetails> lstRegularization;

    public List<LstSubordinatesDetails> getLstPresent() {
        return lstPresent;
    }

    public List<LstSubordinatesDetails> getLstAbsent() {
        return lstAbsent;
    }

    public List<LstSubordinatesDetails> getLstLeave() {
        return lstLeave;
    }

    public List<LstSubordinatesDetails> getLstRegularization() {
        return lstRegularization;
    }
}
