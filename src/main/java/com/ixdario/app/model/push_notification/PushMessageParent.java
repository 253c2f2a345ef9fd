/*
 * Wraps a push-message response: Gson maps the req_message, req_status and req_val keys to
 * strings, and maps the PushMessage array to a list of PushMessage entries built by the same
 * parser.
 */
package com.ixdario.app.model.push_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushMessageParent {

    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    /**
     * Starts as null and stays null when the response has no PushMessage key, so callers check for
     * null before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("PushMessage")
    @Expose
    private List<PushMessage> pushMessage = null;
    @SerializedName("req_val")
    @Expose
    private String reqVal;

    public List<PushMessage> getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(List<PushMessage> pushMessage) {
        this.pushMessage = pushMessage;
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

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

}
