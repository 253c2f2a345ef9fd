/*
 * Plain request body of four strings, filled through setters and read back through getters with no
 * validation, so any field left unset stays null.
 */
package com.ixdario.app.retrofit_classes;

public class AdvanceOptionJsonRequester {
    /**
     * There are no serialization annotations, so under Gson's default naming the field names
     * themselves are the JSON keys, and renaming one changes the request.
     */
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
