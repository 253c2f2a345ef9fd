/*
 * Top-level response shape for the display-option request. Gson fills the nested cal_details
 * object into a CalDetails and reads the three req_ keys as plain strings; nothing here checks or
 * converts them.
 */
package com.ixdario.app.model.calendar_display_option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalendarDisplayOptionParent {

    /**
     * Stays null when the response has no cal_details key or sets it to null, so check
     * getCalDetails() before calling methods on the result.
     */
    @SerializedName("cal_details")
    @Expose
    private CalDetails calDetails;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_val")
    @Expose
    private String reqVal;

    public CalDetails getCalDetails() {
        return calDetails;
    }

    public void setCalDetails(CalDetails calDetails) {
        this.calDetails = calDetails;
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
