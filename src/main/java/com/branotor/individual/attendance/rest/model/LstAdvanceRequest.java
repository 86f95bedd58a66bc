/*
 * Pairs an integer "FieldId" with a "RequestFor" text, stored in a boxed Integer and a String so
 * that either can be null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstAdvanceRequest {
    @SerializedName("FieldId")
    @Expose
    private Integer fieldId;
    @SerializedName("RequestFor")
    @Expose
    private String requestFor;

    /**
     *
     * @return
     * The fieldId
     */
    public Integer getFieldId() {
        return fieldId;
    }

    /**
     *
     * @param fieldId
     * The FieldId
     */
    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    /**
     *
     * @return
     * The requestFor
     */
    public String getRequestFor() {
        return requestFor;
    }

    /**
     *
     * @param requestFor
     * The RequestFor
     */
    public void setRequestFor(String requestFor) {
        this.requestFor = requestFor;
    }

}
