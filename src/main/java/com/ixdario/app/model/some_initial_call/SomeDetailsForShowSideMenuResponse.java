/*
 * Gson target for a side-menu details response: a request status and message plus two flags. The
 * flags are primitive booleans, so a missing key reads as false, not null. Gson binds the fields
 * directly, so the unusual accessor names have no effect on mapping.
 */
package com.ixdario.app.model.some_initial_call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SomeDetailsForShowSideMenuResponse {

    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;

    @SerializedName("is_briefing_report")
    @Expose
    private boolean is_briefing_report;
    @SerializedName("is_manual_checked")
    @Expose
    private boolean is_manual_checked;


    public boolean getIs_Manual_Checked() {
        return is_manual_checked;
    }

    public void setIs_Manual_Checked(boolean is_manual_checked) {
        this.is_manual_checked = is_manual_checked;
    }

    public boolean getIs_Briefing_Report() {
        return is_briefing_report;
    }

    public void setIs_Briefing_Report(boolean is_briefing_report) {
        this.is_briefing_report = is_briefing_report;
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
