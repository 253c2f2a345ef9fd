/*
 * Holds eight string values: four with the same names as fields in the other holder classes, and
 * four about the device and display. Each private field starts null and is changed only by its
 * setter, with no checks on format or content.
 */
package com.ixdario.app.retrofit_classes;

public class ThemeStatusJsonRequester {

    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;
    /**
     * The three device fields are independent; setting one does not fill or clear the others.
     */
    private String devicetoken;
    private String devicetype;
    private String deviceudid;
    /**
     * Stored as a plain String, so any value is accepted; this class enforces no set of allowed
     * values.
     */
    private String displaymode;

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

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getDeviceudid() {
        return deviceudid;
    }

    public void setDeviceudid(String deviceudid) {
        this.deviceudid = deviceudid;
    }

    public String getDisplaymode() {
        return displaymode;
    }

    public void setDisplaymode(String displaymode) {
        this.displaymode = displaymode;
    }
}
