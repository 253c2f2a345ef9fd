/*
 * Holds five string values, each null until its setter runs and returned as stored; no value is
 * validated or derived from another.
 */
package com.ixdario.app.retrofit_classes;

public class WidgetStatusJsonRequester {

    private String usertoken;
    private String empnumber;
    /**
     * widgetset is a free-form String here; the class imposes no allowed values or format.
     */
    private String widgetset;
    private String airlinename;
    private String languagecode;

    public String getAirlinename() {
        return airlinename;
    }

    public void setAirlinename(String airlinename) {
        this.airlinename = airlinename;
    }

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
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

    public String getWidgetset() {
        return widgetset;
    }

    /**
     * Overwrites any earlier widgetset with the given value, including null.
     */
    public void setWidgetset(String widgetset) {
        this.widgetset = widgetset;
    }
}
