/*
 * Holds the reply to a request for acknowledgement text: the acknowledgements_message string plus
 * the outcome strings req_message, req_status and req_val. Gson fills each one from its
 * @SerializedName key.
 */
package com.ixdario.app.model.auth_acknowledge_popup_related;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelGetAcknowledgementsMessageResponse {
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_val")
    @Expose
    private String reqVal;

    @SerializedName("acknowledgements_message")
    @Expose
    private String acknowledgements_message;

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

    public String getAcknowledgements_Message() {
        return acknowledgements_message;
    }

    public void setAcknowledgements_Message(String acknowledgements_message) {
        this.acknowledgements_message = acknowledgements_message;
    }
}
