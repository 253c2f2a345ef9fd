/*
 * Holds five string values in private fields, each null until set; the class adds no validation,
 * defaults or cross-field rules, so a partly filled instance is still usable and simply carries
 * nulls.
 */
package com.ixdario.app.retrofit_classes;

public class SomeInitialCallJsonRequester {

    private String empnumber;
    private String Airline;
    private String usertoken;
    private String languagecode;
    private String ff_email;

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getAirline() {
        return Airline;
    }

    /**
     * Assigns without "this." because the lower-case parameter name differs from the capitalised
     * field Airline.
     */
    public void setAirline(String airline) {
        Airline = airline;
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
