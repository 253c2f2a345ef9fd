/*
 * Holds the two string fields Gson reads from a JSON object with keys briefingreport_url and
 * message. The class sets no defaults, so each stays null when its key is absent and callers must
 * check it before use.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BriefingReportDataForAlliance {

    @SerializedName("briefingreport_url")
    @Expose
    private String briefingReportUrl;

    @SerializedName("message")
    @Expose
    private String message;

    public String getBriefingReportUrl() {
        return briefingReportUrl;
    }

    public void setBriefingReportUrl(String briefingReportUrl) {
        this.briefingReportUrl = briefingReportUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
