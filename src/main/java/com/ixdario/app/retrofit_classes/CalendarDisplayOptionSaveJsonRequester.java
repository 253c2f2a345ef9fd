/*
 * Plain request body of eight strings: the four common fields followed by the four option values
 * historicdata, displaysummary, dutylocation and dutydetails. Every setter overwrites its field
 * with no validation, and every getter returns it unchanged.
 */
package com.ixdario.app.retrofit_classes;

public class CalendarDisplayOptionSaveJsonRequester {

    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * The four option fields are strings rather than booleans, so the object sends whatever text
     * the caller sets. An option left unset stays null, because nothing here fills in a default.
     */
    private String historicdata;
    private String displaysummary;
    private String dutylocation;
    private String dutydetails;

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

    public String getHistoricdata() {
        return historicdata;
    }

    public void setHistoricdata(String historicdata) {
        this.historicdata = historicdata;
    }

    public String getDisplaysummary() {
        return displaysummary;
    }

    public void setDisplaysummary(String displaysummary) {
        this.displaysummary = displaysummary;
    }

    public String getDutylocation() {
        return dutylocation;
    }

    public void setDutylocation(String dutylocation) {
        this.dutylocation = dutylocation;
    }

    public String getDutydetails() {
        return dutydetails;
    }

    public void setDutydetails(String dutydetails) {
        this.dutydetails = dutydetails;
    }
}
