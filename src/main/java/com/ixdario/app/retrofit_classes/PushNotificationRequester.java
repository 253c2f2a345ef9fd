/*
 * Holds employee number, Airline, user token, paginationid, ff_email and language code as private
 * strings, each written and read through a plain setter and getter with no validation.
 */
package com.ixdario.app.retrofit_classes;

public class PushNotificationRequester {
    private String empnumber;
    /**
     * Airline is capitalized, unlike the other fields. setAirline assigns it without this. because
     * its parameter is the lowercase airline, so nothing is shadowed.
     */
    private String Airline;
    private String usertoken;
    /**
     * paginationid is a string, not a number; no parsing or range check happens here, so any text,
     * including empty or null, is kept.
     */
    private String paginationid;
    private String ff_email;
    private String languagecode;

    public String getAirline() {
        return Airline;
    }

    public void setAirline(String airline) {
        Airline = airline;
    }

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getPaginationid() {
        return paginationid;
    }

    public void setPaginationid(String paginationid) {
        this.paginationid = paginationid;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    public String getFf_email() {
        return ff_email;
    }

    public void setFf_email(String ff_email) {
        this.ff_email = ff_email;
    }
}
