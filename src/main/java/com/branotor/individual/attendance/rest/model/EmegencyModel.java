/*
 * Wraps a contact reply: an Id and the "lstContact" array of LstEmegencyContact entries, filled by
 * Gson from those keys or through the setters. The order of fields in the file does not change
 * which key fills which field.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmegencyModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @SerializedName("lstContact")
    @Expose
    private List<LstEmegencyContact> lstContact;

    public List<LstEmegencyContact> getLstContact() {
        return lstContact;
    }

    public void setLstContact(List<LstEmegencyContact> lstContact) {
        this.lstContact = lstContact;
    }

}
