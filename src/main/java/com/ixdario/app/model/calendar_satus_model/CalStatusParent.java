/*
 * Response shape for a cal_check array. Gson reads the array into a list of CalCheck items and
 * reads the req_message, req_status and req_val keys into strings.
 */
package com.ixdario.app.model.calendar_satus_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalStatusParent {

    /**
     * Null, not an empty list, when the key is absent. The getter returns this same list, so
     * callers that modify it modify this object.
     */
    @SerializedName("cal_check")
    @Expose
    private List<CalCheck> calCheck = null;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_val")
    @Expose
    private String reqVal;

    public List<CalCheck> getCalCheck() {
        return calCheck;
    }

    public void setCalCheck(List<CalCheck> calCheck) {
        this.calCheck = calCheck;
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
