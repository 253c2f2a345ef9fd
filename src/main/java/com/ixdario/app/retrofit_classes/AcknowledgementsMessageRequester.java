/*
 * Plain request body of three strings that a caller fills through setters before the object is
 * serialized. It has no annotations, so a reflection-based converter such as Gson writes each
 * field under its own Java name.
 */
package com.ixdario.app.retrofit_classes;

public class AcknowledgementsMessageRequester {
    private String empnumber;
    private String airlinename;
    private String languagecode;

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
