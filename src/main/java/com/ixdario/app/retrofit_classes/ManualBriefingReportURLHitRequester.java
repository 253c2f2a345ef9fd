/*
 * Holds the same nine values as ManualBriefingReportRequester plus briefingreporturl, which has
 * both a getter and a setter. Password, email_address, devicetoken, devicetype and data have
 * setters only, so they can be read outside the class only through toString. toString prints every
 * field and masks two of them.
 */
package com.ixdario.app.retrofit_classes;

public class ManualBriefingReportURLHitRequester {
    private String usertoken;
    private String languagecode;
    private String empnumber;
    private String password;
    private String airlinename;
    private String email_address;
    private String devicetoken;
    private String devicetype;
    private String briefingreporturl;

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

    /**
     * These setters have no matching getters; the values they store are visible afterwards only
     * through toString.
     */
    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    /**
     * data is an ordinary instance field despite being declared between methods, and it stays null
     * until setData is called.
     */
    private String data;


    public void setData(String data) {
        this.data = data;
    }


    /**
     * briefingreporturl is stored as a plain string; it is not parsed or checked as a URL, so any
     * text, including empty, is kept.
     */
    public String getBriefingreporturl() {
        return briefingreporturl;
    }

    public void setBriefingreporturl(String briefingreporturl) {
        this.briefingreporturl = briefingreporturl;
    }

    /**
     * Builds a one-line description labelled RosterDutyRequester that lists all ten fields in
     * order, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        // Only password and devicetoken are masked here, each shown as **** when non-null (even if
        // empty) and as null when unset. For example, devicetoken "x" prints devicetoken='****'.
        // email_address, data and briefingreporturl print verbatim.
        return "RosterDutyRequester{" +
                "usertoken='" + usertoken + '\'' +
                ", languagecode='" + languagecode + '\'' +
                ", empnumber='" + empnumber + '\'' +
                ", password='" + (password == null ? null : "****") + '\'' +
                ", airlinename='" + airlinename + '\'' +
                ", email_address='" + email_address + '\'' +
                ", devicetoken='" + (devicetoken == null ? null : "****") + '\'' +
                ", devicetype='" + devicetype + '\'' +
                ", data='" + data + '\'' +
                ", briefingreporturl='" + briefingreporturl + '\'' +
                '}';
    }
}
