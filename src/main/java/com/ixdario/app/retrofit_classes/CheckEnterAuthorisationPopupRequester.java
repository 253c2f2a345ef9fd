/*
 * Plain request body of the four common strings plus authorizationtype, filled through setters and
 * read through getters with no checks.
 */
package com.ixdario.app.retrofit_classes;

public class CheckEnterAuthorisationPopupRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * Spelled authorization with a z, unlike the class name. Without annotations the field name is
     * the serialized key, so this spelling must match what the receiver reads.
     */
    private String authorizationtype;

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

    public String getAuthorizationtype() {
        return authorizationtype;
    }

    public void setAuthorizationtype(String authorizationtype) {
        this.authorizationtype = authorizationtype;
    }
}
