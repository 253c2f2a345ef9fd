/*
 * Holds employee number, airline name, user token, language code, pushset and authorizationtypeset
 * as private strings. Each has a getter and setter that store and return the value unchanged, and
 * an unset field stays null.
 */
package com.ixdario.app.retrofit_classes;

public class PushStatusJsonRequester {
    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;
    /**
     * pushset and authorizationtypeset accept any string, including empty or null. The class
     * imposes no set of allowed values, so whatever a caller stores is returned exactly as stored.
     */
    private String pushset;
    private String authorizationtypeset;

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

    public String getPushset() {
        return pushset;
    }

    public void setPushset(String pushset) {
        this.pushset = pushset;
    }

    public String getAuthorizationtypeset() {
        return authorizationtypeset;
    }

    public void setAuthorizationtypeset(String authorizationtypeset) {
        this.authorizationtypeset = authorizationtypeset;
    }
}
