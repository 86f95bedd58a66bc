/*
 * Describes one document entry: its id, stored file name, display name, approval flag and status
 * text, each read by Gson from the key named in its annotation. The accessors only read and write
 * the fields; Gson fills them by reflection, not through these methods.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstDocumentList {

    @SerializedName ("DocumentId")
    @Expose
    private Integer documentId;

    @SerializedName ("DocumentFileName")
    @Expose
    private String documentFileName;
    @SerializedName ("DocumentName")
    @Expose
    private String documentName;
    /**
     * Boolean wrapper, so null means no IsApproved key; it is exposed as getApproved and
     * setApproved, and those names do not affect the JSON key.
     */
    @SerializedName ("IsApproved")
    @Expose
    private Boolean isApproved;

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    /**
     * Declared below its accessors; Java allows the forward reference and Gson matches by key, so
     * position has no effect.
     */
    @SerializedName ("DocumentStatus")
    @Expose
    private String documentStatus;

    /**
     * @return The documentFileName
     */

    public String getDocumentFileName() {
        return documentFileName;
    }

    /**
     * @param documentFileName The DocumentFileName
     */
    public void setDocumentFileName(String documentFileName) {
        this.documentFileName = documentFileName;
    }

    /**
     * @return The documentName
     */
    public String getDocumentName() {
        return documentName;
    }

    /**
     * @param documentName The DocumentName
     */
    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * @return The isApproved
     */
    public Boolean getApproved() {
        return isApproved;
    }

    /**
     * @param isApproved The IsApproved
     */
    public void setApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public Integer getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }
}
