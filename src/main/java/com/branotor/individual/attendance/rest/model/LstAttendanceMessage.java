/*
 * Holds the single "Description" string from JSON, which only Gson fills and one getter reads.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstAttendanceMessage {
    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }
}
