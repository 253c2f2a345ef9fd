/*
 * Holds a JSON response as six string fields, each mapped by @SerializedName to its wire key, so
 * Gson fills them when parsing and reads them when writing, while callers only get and set them. A
 * key missing from the JSON leaves its field null, since nothing here sets a default.
 */
package com.ixdario.app.model.subscrition_facility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionFacilityResponse {
    @SerializedName("facilitiesmessage")
    @Expose
    private String facilitiesmessage;
    @SerializedName("req_val")
    @Expose
    private String reqVal;
    @SerializedName("productdescription")
    @Expose
    private String productdescription;
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public String getFacilitiesmessage() {
        return facilitiesmessage;
    }

    public void setFacilitiesmessage(String facilitiesmessage) {
        this.facilitiesmessage = facilitiesmessage;
    }

    public String getProductdescription() {
        return productdescription;
    }

    public void setProductdescription(String productdescription) {
        this.productdescription = productdescription;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getReqMessage() {
        return reqMessage;
    }

    public void setReqMessage(String reqMessage) {
        this.reqMessage = reqMessage;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

}
