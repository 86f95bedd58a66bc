/*
 * Holds the fields of one JSON payload that Gson reads and writes: a collection id, an order-valid
 * flag, a response status and message, and an image string. Each field is bound to its JSON key by
 * @SerializedName, so the Java names can change without changing the wire format.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostEcomDcUpload {

    @SerializedName("CollectionId")
    @Expose
    private Integer collectionId;
    /**
     * Primitive boolean, so a payload without IsOrderValid leaves it false rather than null. The
     * accessors follow the boolean-property pattern isOrderValid/setOrderValid.
     */
    @SerializedName("IsOrderValid")
    @Expose
    private boolean isOrderValid;

    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;


    @SerializedName("Image1")
    @Expose
    private String image1;

    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public boolean isOrderValid() {
        return isOrderValid;
    }

    public void setOrderValid(boolean orderValid) {
        isOrderValid = orderValid;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }
}
