/*
 * Keeps four string values, each read and written only through its own accessor pair; the class
 * has only the default constructor, so all of them start null.
 */
package com.ixdario.app.retrofit_classes;

public class SubscriptionStatusRequester {

    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;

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

    /**
     * A second call overwrites the earlier value; nothing is merged or kept.
     */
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
