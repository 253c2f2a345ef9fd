/*
 * Plain request body of six strings: the four common fields plus fromcalshowdate and
 * calshowdirection, both stored only as text with no parsing.
 */
package com.ixdario.app.retrofit_classes;

public class CalendarJsonRequester
{
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * fromcalshowdate and calshowdirection are kept as raw strings. Nothing here limits
     * calshowdirection to a set of values or checks the date's format, so whatever value the
     * caller sets is sent unchanged.
     */
    private String fromcalshowdate;
    private String calshowdirection;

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

    public String getFromcalshowdate() {
        return fromcalshowdate;
    }

    public void setFromcalshowdate(String fromcalshowdate) {
        this.fromcalshowdate = fromcalshowdate;
    }

    public String getCalshowdirection() {
        return calshowdirection;
    }

    public void setCalshowdirection(String calshowdirection) {
        this.calshowdirection = calshowdirection;
    }
}
