/*
 * Plain request body of five strings, the common identity and language fields plus emailset, each
 * stored and returned unchanged.
 */
package com.ixdario.app.retrofit_classes;

public class EmailStatusJsonRequester {
    private String empnumber;
    private String usertoken;
    private String airlinename;
    /**
     * emailset is a String rather than a boolean, so it carries whatever text the caller sets and
     * stays null until set.
     */
    private String emailset;
    private String languagecode;

    public String getAirlinename() {
        return airlinename;
    }

    public void setAirlinename(String airlinename) {
        this.airlinename = airlinename;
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

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    public String getEmailset() {
        return emailset;
    }

    public void setEmailset(String emailset) {
        this.emailset = emailset;
    }
}
