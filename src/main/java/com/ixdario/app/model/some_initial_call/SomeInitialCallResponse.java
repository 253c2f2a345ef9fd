/*
 * Gson model for an initial-call response that bundles a request status, a set of links, three
 * check flags and several scalar values. The three check flags are boxed Boolean, so each can be
 * true, false, or null when the key is absent. Every other value, including counts and intervals,
 * is kept as a String and is not converted here. Fields are set only through reflection or the
 * plain setters, and nothing here checks values or ties fields to one another.
 */
package com.ixdario.app.model.some_initial_call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SomeInitialCallResponse {

    /**
     * req_val, req_message and req_status appear with the same keys in other response models, so
     * shared status handling can treat them alike.
     */
    @SerializedName("req_val")
    @Expose
    private String reqVal;
    /**
     * Boxed Boolean, so callers testing this in an if statement must handle null first or unboxing
     * throws NullPointerException.
     */
    @SerializedName("alliance_briefing_report_check")
    @Expose
    private Boolean allianceBriefingReportCheck;
    @SerializedName("alliance_crewdata_check")
    @Expose
    private Boolean allianceCrewdataCheck;
    @SerializedName("alliance_roster_check")
    @Expose
    private Boolean allianceRosterCheck;
    @SerializedName("blankpagelink")
    @Expose
    private String blankpagelink;
    @SerializedName("calendarlink")
    @Expose
    private String calendarlink;
    @SerializedName("dbrfilelink")
    @Expose
    private String dbrfilelink;
    /**
     * Kept as raw text, so comparing it against a flag value is up to the caller.
     */
    @SerializedName("isdbrupdated")
    @Expose
    private String isdbrupdated;
    @SerializedName("passwordchangelink")
    @Expose
    private String passwordchangelink;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;
    /**
     * Numeric in name but held as a String; turning it into a number with Integer.parseInt throws
     * NumberFormatException on empty or non-digit text.
     */
    @SerializedName("unreadcount")
    @Expose
    private String unreadcount;
    @SerializedName("upgradelink")
    @Expose
    private String upgradelink;
    /**
     * Unlike the other keys, this JSON key is camelCase. Gson matches the annotation text exactly
     * and case-sensitively, so it must keep this spelling to bind.
     */
    @SerializedName("timeIntervalInMinutesForManualRosterCheck")
    @Expose
    private String timeIntervalInMinutesForManualRosterCheck;

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public Boolean getAllianceBriefingReportCheck() {
        return allianceBriefingReportCheck;
    }

    public void setAllianceBriefingReportCheck(Boolean allianceBriefingReportCheck) {
        this.allianceBriefingReportCheck = allianceBriefingReportCheck;
    }

    public Boolean getAllianceCrewdataCheck() {
        return allianceCrewdataCheck;
    }

    public void setAllianceCrewdataCheck(Boolean allianceCrewdataCheck) {
        this.allianceCrewdataCheck = allianceCrewdataCheck;
    }

    public Boolean getAllianceRosterCheck() {
        return allianceRosterCheck;
    }

    public void setAllianceRosterCheck(Boolean allianceRosterCheck) {
        this.allianceRosterCheck = allianceRosterCheck;
    }

    public String getBlankpagelink() {
        return blankpagelink;
    }

    public void setBlankpagelink(String blankpagelink) {
        this.blankpagelink = blankpagelink;
    }

    public String getCalendarlink() {
        return calendarlink;
    }

    public void setCalendarlink(String calendarlink) {
        this.calendarlink = calendarlink;
    }

    public String getDbrfilelink() {
        return dbrfilelink;
    }

    public void setDbrfilelink(String dbrfilelink) {
        this.dbrfilelink = dbrfilelink;
    }

    public String getIsdbrupdated() {
        return isdbrupdated;
    }

    public void setIsdbrupdated(String isdbrupdated) {
        this.isdbrupdated = isdbrupdated;
    }

    public String getPasswordchangelink() {
        return passwordchangelink;
    }

    public void setPasswordchangelink(String passwordchangelink) {
        this.passwordchangelink = passwordchangelink;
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

    public String getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public void setSubscriptionEnd(String subscriptionEnd) {
        this.subscriptionEnd = subscriptionEnd;
    }

    public String getUnreadcount() {
        return unreadcount;
    }

    public void setUnreadcount(String unreadcount) {
        this.unreadcount = unreadcount;
    }

    public String getUpgradelink() {
        return upgradelink;
    }

    public void setUpgradelink(String upgradelink) {
        this.upgradelink = upgradelink;
    }

    /**
     * Returned unparsed; a caller using it as minutes must convert it and cope with null or
     * non-numeric values.
     */
    public String getTimeIntervalInMinutesForManualRosterCheck() {
        return timeIntervalInMinutesForManualRosterCheck;
    }

    public void setTimeIntervalInMinutesForManualRosterCheck(String timeIntervalInMinutesForManualRosterCheck) {
        this.timeIntervalInMinutesForManualRosterCheck = timeIntervalInMinutesForManualRosterCheck;
    }
}
