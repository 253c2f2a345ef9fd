/*
 * Holds user token, employee number, airline name, language code and a data string, each with a
 * getter and setter. It also holds devicetoken and devicetype, which have setters only. toString
 * prints every field and hides devicetoken.
 */
package com.ixdario.app.retrofit_classes;

public class OtherUserRosterDutyRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    private String data;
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

    /**
     * These two fields have no getters; once set, they are visible outside the class only through
     * toString.
     */
    public void setDevicetoken(String devicetoken){this.devicetoken=devicetoken;}
    public void setDevicetype(String devicetype){this.devicetype=devicetype;}

    @Override
    public String toString() {
        // devicetoken prints as *** when it is non-null, even if empty, and as null when unset;
        // for example, "t1" becomes devicetoken='***'. Every other field, including usertoken and
        // data, prints exactly as stored.
        return "OtherUserRosterDutyRequester{" +
                "usertoken='" + usertoken + '\'' +
                ", empnumber='" + empnumber + '\'' +
                ", airlinename='" + airlinename + '\'' +
                ", languagecode='" + languagecode + '\'' +
                ", data='" + data + '\'' +
                ", devicetoken='" + (devicetoken == null ? null : "***") + '\'' +
                ", devicetype='" + devicetype + '\'' +
                '}';
    }
}
