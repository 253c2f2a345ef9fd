/*
 * Request body for fetchRosterDetailFields. It sends the same four fields as
 * RosterFieldsJsonRequester plus whichroster and ff_email, each under its field name.
 */
package com.ixdario.app.retrofit_classes;

public class RosterFieldsJsonRequesterChanged {
    private String empnumber;
    private String languagecode;

    public String getFf_email() {
        return ff_email;
    }

    public void setFf_email(String ff_email) {
        this.ff_email = ff_email;
    }

    private String usertoken;

    public String getWhichroster() {
        return whichroster;
    }

    public void setWhichroster(String whichroster) {
        this.whichroster = whichroster;
    }

    /**
     * Gson skips null fields by default, so ff_email and whichroster appear in the JSON only when
     * their setters were called with a non-null value, and otherwise the server receives only the
     * four common fields.
     */
    private String ff_email;

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    private String airlinename;
    private String whichroster;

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
