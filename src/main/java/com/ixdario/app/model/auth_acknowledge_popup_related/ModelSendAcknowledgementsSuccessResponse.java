/*
 * Holds the reply to sending acknowledgements, which carries only the request outcome:
 * req_message, req_status and req_val, each mapped by Gson from its @SerializedName key.
 */
package com.ixdario.app.model.auth_acknowledge_popup_related;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelSendAcknowledgementsSuccessResponse {
    /**
     * Each field stays null when its key is missing from the reply, so these strings need a null
     * check before any comparison.
     */
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;

    @SerializedName("req_val")
    @Expose
    private String reqVal;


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

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }
}
