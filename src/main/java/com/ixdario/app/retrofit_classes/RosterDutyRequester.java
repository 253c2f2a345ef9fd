/*
 * Request body for the manualcheckalert roster check, which RestInterface.rosterDutyData takes as
 * its body. Gson turns each private field into a JSON key of the same name, so the five fields
 * that only have setters are still sent. Its toString masks the sensitive values so the object can
 * be logged.
 */
package com.ixdario.app.retrofit_classes;

public class RosterDutyRequester {


    /**
     * Password, email_address and devicetoken print as "***" when set and as null when unset, so a
     * log shows which of them were supplied without their values. Every other field prints as
     * stored, for example usertoken='abc'.
     */
    @Override
    public String toString() {
        return "RosterDutyRequester{" +
                "usertoken='" + usertoken + '\'' +
                ", languagecode='" + languagecode + '\'' +
                ", empnumber='" + empnumber + '\'' +
                ", password='" + (password == null ? null : "***") + '\'' +
                ", airlinename='" + airlinename + '\'' +
                ", email_address='" + (email_address == null ? null : "***") + '\'' +
                ", devicetoken='" + (devicetoken == null ? null : "***") + '\'' +
                ", devicetype='" + devicetype + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    private String usertoken;

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    /**
     * Gson uses these field names as the JSON keys, so renaming one, for example email_address,
     * changes the key the server receives.
     */
    private String languagecode;
    private String empnumber;
    private String password;
    private String airlinename;
    private String email_address;
    private String devicetoken;
    private String devicetype;
    private String data;

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empno) {
        this.empnumber = empno;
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

    public void setData(String data) {
        this.data = data;
    }
}
