/*
 * Top-level response for a calendar range. Gson maps STARTDATE and ENDDATE to strings, the
 * cal_info array to a list of CalInfo entries, and the shared req_ keys to strings, alongside a
 * boxed send_purchase_token flag.
 */
package com.ixdario.app.model.calendar_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Calendar_parent {
    /**
     * Declared as Boolean, not boolean, so it is null when the key is missing. Unboxing
     * getSend_purchase_token() straight into a boolean then throws NullPointerException.
     */
    @SerializedName("send_purchase_token")
    @Expose
    private Boolean send_purchase_token;
    @SerializedName("ENDDATE")
    @Expose
    private String eNDDATE;
    @SerializedName("STARTDATE")
    @Expose
    private String sTARTDATE;
    /**
     * Explicitly null, so with no cal_info key the list stays null rather than empty. getCalInfo()
     * returns this stored reference itself, so changes made to the returned list change this
     * object.
     */
    @SerializedName("cal_info")
    @Expose
    private List<CalInfo> calInfo = null;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_val")
    @Expose
    private String reqVal;


    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public String getENDDATE() {
        return eNDDATE;
    }

    public void setENDDATE(String eNDDATE) {
        this.eNDDATE = eNDDATE;
    }

    public String getSTARTDATE() {
        return sTARTDATE;
    }

    public void setSTARTDATE(String sTARTDATE) {
        this.sTARTDATE = sTARTDATE;
    }

    public List<CalInfo> getCalInfo() {
        return calInfo;
    }

    public void setCalInfo(List<CalInfo> calInfo) {
        this.calInfo = calInfo;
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

    public Boolean getSend_purchase_token() {
        return send_purchase_token;
    }

    public void setSend_purchase_token(Boolean send_purchase_token) {
        this.send_purchase_token = send_purchase_token;
    }
}
