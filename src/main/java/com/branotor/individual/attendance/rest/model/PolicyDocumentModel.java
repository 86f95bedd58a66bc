/*
 * Wraps the lstPolicyDocument array as LstPolicyDocument entries, readable only through its
 * getter; the list stays null if the key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyDocumentModel {

    @SerializedName("lstPolicyDocument")
    @Expose
    private List<LstPolicyDocument> lstPolicyDocument = null;

    public List<LstPolicyDocument> getLstPolicyDocument() {
        return lstPolicyDocument;
    }


}
