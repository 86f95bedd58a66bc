/*
 * Holds a JSON response with an id and a list of LstDocumentList entries, bound by Gson through
 * @SerializedName. The list stays null when lstDocument is missing from the payload, so check it
 * before iterating.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileDocumentModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("lstDocument")
    @Expose
    private List<LstDocumentList> lstDocument;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstDocumentList> getLstDocument() {
        return lstDocument;
    }

    public void setLstDocument(List<LstDocumentList> lstDocument) {
        this.lstDocument = lstDocument;
    }
}
