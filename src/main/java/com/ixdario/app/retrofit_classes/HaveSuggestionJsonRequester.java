/*
 * Holds a suggestion string together with emp_email, ff_email, employee number, airline name, user
 * token and language code. Each field is a private string written by one setter and read by one
 * getter. Nothing is validated, so a field that is never set stays null.
 */
package com.ixdario.app.retrofit_classes;

public class HaveSuggestionJsonRequester {
    private String emp_email;
    private String ff_email;
    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;
    /**
     * The suggestion text is stored exactly as given; empty or very long text is accepted
     * unchanged.
     */
    private String suggestion;

    public String getEmp_email() {
        return emp_email;
    }

    public void setEmp_email(String emp_email) {
        this.emp_email = emp_email;
    }

    public String getFf_email() {
        return ff_email;
    }

    public void setFf_email(String ff_email) {
        this.ff_email = ff_email;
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

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
