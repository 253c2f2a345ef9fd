/*
 * Plain request body of eight strings, with the same four leading fields as
 * AllianceBriefingReportRequester plus data, data_status, is_signup and crewdata_html. Every
 * accessor is a direct get or set with no checks.
 */
package com.ixdario.app.retrofit_classes;

public class AllianceCrewDutyCheckRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * data and data_status are independent strings here, and nothing ties one to the other, so a
     * caller must set the two consistently.
     */
    private String data;
    private String data_status;
    private String is_signup;
    /**
     * Holds an HTML string as a plain String, kept as the caller set it, with no length limit or
     * content check here.
     */
    private String crewdata_html;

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

    public String getIs_signup() {
        return is_signup;
    }

    public void setIs_signup(String is_signup) {
        this.is_signup = is_signup;
    }

    public String getCrewdata_html() {
        return crewdata_html;
    }

    public void setCrewdata_html(String crewdata_html) {
        this.crewdata_html = crewdata_html;
    }
}
