/*
 * Holds a JSON response with an id and the lstPurpose array as a list of LstPurpose entries,
 * mapped by Gson. Both stay null when their keys are missing, and the accessors do no checking.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurposeModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("lstPurpose")
    @Expose
    private List<LstPurpose> lstPurpose;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstPurpose> getLstPurpose() {
        return lstPurpose;
    }

    public void setLstPurpose(List<LstPurpose> lstPurpose) {
        this.lstPurpose = lstPurpose;
    }
}
