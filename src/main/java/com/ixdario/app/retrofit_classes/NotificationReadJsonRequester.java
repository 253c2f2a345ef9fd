/*
 * Holds employee number, Airline, user token, CreatedDate, ff_email and language code as private
 * strings, each with a getter and setter that store and return the value unchanged. Nothing is
 * checked.
 */
package com.ixdario.app.retrofit_classes;

public class NotificationReadJsonRequester {
    private String empnumber;
    /**
     * Airline and CreatedDate start with a capital letter, unlike the other fields. Their setters
     * assign them without this. because the parameters are named airline and createdDate, so
     * nothing is shadowed.
     */
    private String Airline;
    private String usertoken;
    /**
     * CreatedDate is kept as a string; no date format is parsed or enforced, so any text is stored
     * as given.
     */
    private String CreatedDate;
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

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getFf_email() {
        return ff_email;
    }

    public void setFf_email(String ff_email) {
        this.ff_email = ff_email;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }
}
