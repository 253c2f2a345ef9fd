/*
 * Holds only the req_message and req_status strings Gson reads from a response. Any other keys in
 * that response are ignored, and each field stays null when its key is absent.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseDetailsModel {

    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;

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
