/*
 * Gson maps the JSON keys briefing_report_check, crewdata_check and roster_check onto three string
 * fields. The values are kept as raw text, so any test of a check result happens in calling code
 * rather than here.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckDataForAlliance {

    /**
     * A null here only shows that the key was absent or null in the JSON, because the class sets
     * no default of its own.
     */
    @SerializedName("briefing_report_check")
    @Expose
    private String briefingReportCheck;

    @SerializedName("crewdata_check")
    @Expose
    private String crewdataCheck;

    @SerializedName("roster_check")
    @Expose
    private String rosterCheck;

    public String getBriefingReportCheck() {
        return briefingReportCheck;
    }

    public void setBriefingReportCheck(String briefingReportCheck) {
        this.briefingReportCheck = briefingReportCheck;
    }

    public String getCrewdataCheck() {
        return crewdataCheck;
    }

    public void setCrewdataCheck(String crewdataCheck) {
        this.crewdataCheck = crewdataCheck;
    }

    public String getRosterCheck() {
        return rosterCheck;
    }

    public void setRosterCheck(String rosterCheck) {
        this.rosterCheck = rosterCheck;
    }
}
