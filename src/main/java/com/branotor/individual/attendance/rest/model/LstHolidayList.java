/*
 * Holds one holiday entry read from JSON: the leave label, the date as text and an image URL.
 * There are no setters, so Gson reflection is the only writer.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ImageUrl must not be null: the adapter calls equalsIgnoreCase on it.
 */
public class LstHolidayList {

    @SerializedName("NFHLeave")
    @Expose
    private String nFHLeave;
    /**
     * The field and getter are spelled dateVale, but the annotation fixes the key as DateValue, so
     * the spelling does not affect parsing.
     */
    @SerializedName("DateValue")
    @Expose
    private String dateVale;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    public String getnFHLeave() {
        return nFHLeave;
    }

    public String getDateVale() {
        return dateVale;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
