/*
 * Holds one employee's number, airline name, user token and language code together with three
 * values exemail1 to exemail3, all as plain strings. Callers fill it through the setters and read
 * it back through the getters. Nothing is checked, trimmed or defaulted, so any field that is
 * never set stays null.
 */
package com.ixdario.app.retrofit_classes;

public class ExtraEmailUpdateJsonRequester {
    String empnumber;
    String airlinename;
    String usertoken;
    /**
     * exemail1, exemail2 and exemail3 are independent fields; setting one never touches the
     * others, and any that are left unset stay null.
     */
    String exemail1;
    String exemail2;
    String exemail3;
    String languagecode;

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

    public String getExemail1() {
        return exemail1;
    }

    public void setExemail1(String exemail1) {
        this.exemail1 = exemail1;
    }

    public String getExemail2() {
        return exemail2;
    }

    public void setExemail2(String exemail2) {
        this.exemail2 = exemail2;
    }

    public String getExemail3() {
        return exemail3;
    }

    public void setExemail3(String exemail3) {
        this.exemail3 = exemail3;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }
}
