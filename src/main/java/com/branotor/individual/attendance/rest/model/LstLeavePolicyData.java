/*
 * One Data string from a leave policy list, set only by Gson because there is no setter.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstLeavePolicyData {
    @SerializedName ("Data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
