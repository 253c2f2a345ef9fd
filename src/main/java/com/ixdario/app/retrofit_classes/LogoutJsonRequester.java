/*
 * Holds employee number, airline name, user token and language code as package-private strings.
 * Code in the same package can therefore read or write them directly, not only through the getters
 * and setters. No value is checked.
 */
package com.ixdario.app.retrofit_classes;

public class LogoutJsonRequester {
    String empnumber;
    String airlinename;
    String usertoken;
    String languagecode;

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
