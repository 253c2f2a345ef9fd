/*
 * Holds four strings (employee number, language code, user token and airline name), each behind a
 * plain getter and setter with no checks. The getters are declared in a different order from the
 * fields, which has no effect on behavior.
 */
package com.ixdario.app.retrofit_classes;

public class LanguageCodeJsonRequester {
    private String empnumber;
    private String languagecode;
    private String usertoken;
    private String airlinename;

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
}
