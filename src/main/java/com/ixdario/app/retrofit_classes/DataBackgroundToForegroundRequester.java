/*
 * Plain request body carrying only the four common strings usertoken, empnumber, airlinename and
 * languagecode, each with a direct getter and setter. A field never set stays null, and the
 * serializer's null handling decides whether it is written as null or left out.
 */
package com.ixdario.app.retrofit_classes;

public class DataBackgroundToForegroundRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;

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
