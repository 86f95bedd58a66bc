/*
 * Holds one selectable purpose, an id with its display text, filled only by Gson. The id is boxed
 * and reads null when absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPurpose {

    @SerializedName("PurposeId")
    @Expose
    private Integer purposeId;
    @SerializedName("PurposeData")
    @Expose
    private String purposeData;

    public Integer getPurposeId() {
        return purposeId;
    }

    public String getPurposeData() {
        return purposeData;
    }
}
