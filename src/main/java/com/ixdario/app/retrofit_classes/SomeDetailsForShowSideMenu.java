/*
 * Groups four string values, each null until its setter runs; getters return exactly what was last
 * stored, with no checks.
 */
package com.ixdario.app.retrofit_classes;

public class SomeDetailsForShowSideMenu {

    private String empnumber;
    /**
     * The field is "Airline" with a capital while the accessors are getAirline and setAirline, so
     * mapping by field and mapping by bean property can give different key casing.
     */
    private String Airline;
    private String usertoken;
    private String languagecode;

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getAirline() {
        return Airline;
    }

    public void setAirline(String airline) {
        Airline = airline;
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
