/*
 * Holds five string values with getter and setter pairs, each null until set, and applies no
 * checks to any of them.
 */
package com.ixdario.app.retrofit_classes;

public class UserTokenGenerateJsonRequester {

    /**
     * These fields have package access rather than private, so any class in this package can read
     * or write them directly without going through the setters.
     */
    String usertoken;
    String empnumber;
    String airlinename;
    String languagecode;
    String useremail;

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

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }
}
