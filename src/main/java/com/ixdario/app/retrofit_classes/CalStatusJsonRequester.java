/*
 * Plain request body of the four common strings plus check_datetime, each stored and returned
 * unchanged by its accessor pair.
 */
package com.ixdario.app.retrofit_classes;

public class CalStatusJsonRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * Held as a free-form string: nothing here enforces a date format or time zone, so the caller
     * must format it the way the receiver expects.
     */
    private String check_datetime;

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

    public String getCheck_datetime() {
        return check_datetime;
    }

    public void setCheck_datetime(String check_datetime) {
        this.check_datetime = check_datetime;
    }
}
