/*
 * Gson maps the keys curr_roster_url, next_roster_url, profile_url and message onto four string
 * fields. The URL values are stored as text, not parsed or checked, so a malformed or empty value
 * reaches callers unchanged.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RosterDataForAlliance {

    /**
     * The current and next roster fields are independent of each other. Either one may be null on
     * its own when the response omits its key.
     */
    @SerializedName("curr_roster_url")
    @Expose
    private String currRosterUrl;

    @SerializedName("next_roster_url")
    @Expose
    private String nextRosterUrl;

    @SerializedName("profile_url")
    @Expose
    private String profileUrl;

    @SerializedName("message")
    @Expose
    private String message;


    public String getCurrRosterUrl() {
        return currRosterUrl;
    }

    public void setCurrRosterUrl(String currRosterUrl) {
        this.currRosterUrl = currRosterUrl;
    }

    public String getNextRosterUrl() {
        return nextRosterUrl;
    }

    public void setNextRosterUrl(String nextRosterUrl) {
        this.nextRosterUrl = nextRosterUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
