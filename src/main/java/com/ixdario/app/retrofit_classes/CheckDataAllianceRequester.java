/*
 * Plain request body of four strings: check_type, device_info, empnumber and airlinename. Unlike
 * most requesters here, it has no usertoken or languagecode.
 */
package com.ixdario.app.retrofit_classes;

public class CheckDataAllianceRequester {
    private String check_type;
    /**
     * device_info is a single string, so the caller must combine any structured device details
     * into it before setting it.
     */
    private String device_info;
    private String empnumber;
    private String airlinename;

    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public String getDevice_info() {
        return device_info;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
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
}
