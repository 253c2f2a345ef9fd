/*
 * Carries a JSON response mapped by Gson into six string fields, each filled from the key named in
 * its SerializedName and left null when that key is missing. Its keys and accessors match
 * BriefingReportDataForUser field for field, so the same response text maps onto either class.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BriefingReportURLHitForUser {

    /**
     * The JSON key is fixed by SerializedName, not by the field name. Renaming hit_url or its
     * getHit_url/setHit_url accessors leaves deserialization unchanged.
     */
    @SerializedName("hit_url")
    @Expose
    private String hit_url;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_val")
    @Expose
    private String reqVal;
    @SerializedName("status")
    @Expose
    private String status;

    public String getHit_url() {
        return hit_url;
    }

    public void setHit_url(String hit_url) {
        this.hit_url = hit_url;
    }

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
