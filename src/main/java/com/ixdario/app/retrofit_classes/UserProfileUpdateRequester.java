/*
 * Keeps eight string values in private fields, each null until its setter runs; the getters return
 * them unchanged, and no method checks, pairs or compares any of them.
 */
package com.ixdario.app.retrofit_classes;

public class UserProfileUpdateRequester {

    private String empcode;
    private String password;
    /**
     * empcode1 and password1 are fields of their own; setting empcode or password does not copy
     * into them, nor the reverse.
     */
    private String empcode1;
    private String password1;
    /**
     * Stored with no format check, so empty or null values pass through.
     */
    private String empemail;
    private String airlinename;
    private String usertoken;
    private String languagecode;

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Replaces the stored value outright; earlier values are not kept.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmpcode1() {
        return empcode1;
    }

    public void setEmpcode1(String empcode1) {
        this.empcode1 = empcode1;
    }

    public String getPassword1() {
        return password1;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public String getEmpemail() {
        return empemail;
    }

    public void setEmpemail(String empemail) {
        this.empemail = empemail;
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
}
