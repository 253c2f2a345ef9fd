/*
 * Gson fills four string fields from a response with keys crewdata_url, check_from_date,
 * check_to_date and message. Each is left null when its key is missing.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrewDataForAlliance {

    @SerializedName("crewdata_url")
    @Expose
    private String crewdataUrl;
    /**
     * The from and to dates stay as unparsed strings. Nothing here checks their format or that the
     * from date comes before the to date, so callers must parse and compare them.
     */
    @SerializedName("check_from_date")
    @Expose
    private String checkFromDate;
    @SerializedName("check_to_date")
    @Expose
    private String checkToDate;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    public String getCrewdataUrl() {
        return crewdataUrl;
    }

    public void setCrewdataUrl(String crewdataUrl) {
        this.crewdataUrl = crewdataUrl;
    }

    public String getCheckFromDate() {
        return checkFromDate;
    }

    public void setCheckFromDate(String checkFromDate) {
        this.checkFromDate = checkFromDate;
    }

    public String getCheckToDate() {
        return checkToDate;
    }

    public void setCheckToDate(String checkToDate) {
        this.checkToDate = checkToDate;
    }
}
