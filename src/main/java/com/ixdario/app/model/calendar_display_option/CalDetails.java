/*
 * Holds the four string values Gson reads from a cal_details JSON object. Each field is tied to
 * its key through @SerializedName, so the Java names can change freely but the annotation strings
 * must match the server's keys exactly.
 */
package com.ixdario.app.model.calendar_display_option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalDetails {

    /**
     * A key that is absent from the JSON leaves its field null, so callers of each getter need a
     * null check.
     */
    @SerializedName("dutydetails")
    @Expose
    private String dutydetails;
    @SerializedName("displaysummary")
    @Expose
    private String displaysummary;
    @SerializedName("dutylocation")
    @Expose
    private String dutylocation;
    @SerializedName("historicdata")
    @Expose
    private String historicdata;

    public String getDisplaysummary() {
        return displaysummary;
    }

    public void setDisplaysummary(String displaysummary) {
        this.displaysummary = displaysummary;
    }

    public String getDutydetails() {
        return dutydetails;
    }

    public void setDutydetails(String dutydetails) {
        this.dutydetails = dutydetails;
    }

    public String getDutylocation() {
        return dutylocation;
    }

    public void setDutylocation(String dutylocation) {
        this.dutylocation = dutylocation;
    }

    public String getHistoricdata() {
        return historicdata;
    }

    public void setHistoricdata(String historicdata) {
        this.historicdata = historicdata;
    }

}
