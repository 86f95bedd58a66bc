/*
 * Holds one reason string read from the Reason key, filled only by deserialization since no setter
 * exists.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstRegulisationReason {

    @SerializedName("Reason")
    @Expose
    private String reason;

    public String getReason() {
        return reason;
    }
}
