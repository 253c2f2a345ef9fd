/*
 * Request body carrying the user token, employee number, airline name and language code, used by
 * fetchCalendarDisplayOption and fetchExtraEmail. Gson writes each non-null field under its own
 * name.
 */
package com.ixdario.app.retrofit_classes;

public class RosterFieldsJsonRequester {
    private String empnumber;
    private String languagecode;


    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    /**
     * Declared after its accessors, which makes no difference to Gson: the JSON key is still
     * usertoken.
     */
    private String usertoken;
    private String airlinename;

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empno) {
        this.empnumber = empno;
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
