/*
 * Plain request body of thirteen strings, filled through setters. Unlike the other classes here,
 * it overrides toString to list every field while hiding one of them, so code that logs the object
 * gets that masked form instead of the default class name and hash.
 */
package com.ixdario.app.retrofit_classes;

public class AllianceRosterDutyCheckRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    private String data;
    private String data_status;
    /**
     * manual_roster_check is a String, not a boolean, so whatever flag text the caller sets is
     * sent as it is.
     */
    private String manual_roster_check;
    private String user_profile_html;
    private String curr_roster_html;
    private String next_roster_html;
    private String is_signup;
    /**
     * devicetoken and devicetype have setters but no getters, so within this class only toString
     * reads them. A field-based serializer still writes them, since it reads fields directly.
     */
    private String devicetoken;
    private String devicetype;

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getAirlinename() {
        return airlinename;
    }

    public void setAirlinename(String airlinename) {
        this.airlinename = airlinename;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData_status() {
        return data_status;
    }

    public void setData_status(String data_status) {
        this.data_status = data_status;
    }

    public String getIs_signup() {
        return is_signup;
    }

    public void setIs_signup(String is_signup) {
        this.is_signup = is_signup;
    }

    public String getManual_roster_check() {
        return manual_roster_check;
    }

    public void setManual_roster_check(String manual_roster_check) {
        this.manual_roster_check = manual_roster_check;
    }

    public String getUser_profile_html() {
        return user_profile_html;
    }

    public void setUser_profile_html(String user_profile_html) {
        this.user_profile_html = user_profile_html;
    }

    public String getCurr_roster_html() {
        return curr_roster_html;
    }

    public void setCurr_roster_html(String curr_roster_html) {
        this.curr_roster_html = curr_roster_html;
    }

    public String getNext_roster_html() {
        return next_roster_html;
    }

    public void setNext_roster_html(String next_roster_html) {
        this.next_roster_html = next_roster_html;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    /**
     * Builds the description by joining every field in declaration order. String concatenation
     * renders a null field as the text null, so an unset field appears as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        // The device token is shown as *** whenever it is set and as null when it is not, which
        // reveals whether it was set without its value. For example, a token of abc prints
        // devicetoken='***', while a null token prints devicetoken='null'.
        return "AllianceRosterDutyCheckRequester{" +
                "usertoken='" + usertoken + '\'' +
                ", empnumber='" + empnumber + '\'' +
                ", airlinename='" + airlinename + '\'' +
                ", languagecode='" + languagecode + '\'' +
                ", data='" + data + '\'' +
                ", data_status='" + data_status + '\'' +
                ", manual_roster_check='" + manual_roster_check + '\'' +
                ", user_profile_html='" + user_profile_html + '\'' +
                ", curr_roster_html='" + curr_roster_html + '\'' +
                ", next_roster_html='" + next_roster_html + '\'' +
                ", is_signup='" + is_signup + '\'' +
                ", devicetoken='" + (devicetoken == null ? null : "***") + '\'' +
                ", devicetype='" + devicetype + '\'' +
                '}';
    }
}
