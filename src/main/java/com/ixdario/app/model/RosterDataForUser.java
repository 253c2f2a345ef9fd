/*
 * Holds five string fields that Gson reads from a JSON object, using the same keys and accessors
 * as RosterDataForOtherUser. Values pass through unconverted, and a missing key leaves its field
 * null.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RosterDataForUser {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("req_message")
    @Expose
    private String reqMessage;

    @SerializedName("req_status")
    @Expose
    private String reqStatus;

    /**
     * A JSON number or boolean under req_val is read as its text, since Gson's String adapter
     * accepts those forms. An object or array under that key makes parsing fail.
     */
    @SerializedName("req_val")
    @Expose
    private String reqVal;

    @SerializedName("status")
    @Expose
    private String status;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
