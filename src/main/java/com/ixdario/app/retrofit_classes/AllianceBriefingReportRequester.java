/*
 * Plain request body of eight strings: four shared with the other requesters in this package and
 * four more, one of them an HTML string. All are stored exactly as passed to the setters.
 */
package com.ixdario.app.retrofit_classes;

public class AllianceBriefingReportRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * Without annotations the serialized keys are the field names as written, snake_case included.
     * Accessors such as getData_status mirror that spelling.
     */
    private String data;
    private String data_status;
    private String briefingreport_html;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData_status() {
        return data_status;
    }

    public void setData_status(String data_status) {
        this.data_status = data_status;
    }

    public String getBriefingreport_html() {
        return briefingreport_html;
    }

    public void setBriefingreport_html(String briefingreport_html) {
        this.briefingreport_html = briefingreport_html;
    }

    /**
     * Declared below the accessors, yet an ordinary instance field like the others: it defaults to
     * null and is set and read only through the pair below.
     */
    private String is_signup;

    public String getIs_signup() {
        return is_signup;
    }

    public void setIs_signup(String is_signup) {
        this.is_signup = is_signup;
    }
}
