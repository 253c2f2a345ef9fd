/*
 * Holds user token, language code, employee number, password, airline name, email_address, device
 * token, device type and a data string. Only the first four fields have getters; the rest can be
 * written but can be read outside the class only through toString. toString builds a one-line
 * description and masks three of the fields.
 */
package com.ixdario.app.retrofit_classes;

public class ManualBriefingReportRequester {
    private String usertoken;
    private String languagecode;
    private String empnumber;
    private String password;
    private String airlinename;
    private String email_address;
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
    /**
     * These one-line setters have no matching getters, so the values they store come back out only
     * through toString.
     */
    public void setDevicetoken(String devicetoken){this.devicetoken=devicetoken;}
    public void setDevicetype(String devicetype){this.devicetype=devicetype;}
    public void setPassword(String password){this.password=password;}
    public void setEmail_address(String email_address){this.email_address=email_address;}
    /**
     * data is declared after the methods but is an ordinary instance field, since declaration
     * order does not matter in Java; it starts as null.
     */
    private String data;


    public void setData(String data) {
        this.data = data;
    }



    /**
     * Builds a one-line description labelled RosterDutyRequester. It lists every field in
     * declaration order, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        // password, email_address and devicetoken print as *** when they are non-null, even if
        // empty, and as null when unset, because a null String concatenates as "null". For
        // example, a password of "abc" prints password='***'. All other fields, including
        // usertoken, print their raw values.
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
}
