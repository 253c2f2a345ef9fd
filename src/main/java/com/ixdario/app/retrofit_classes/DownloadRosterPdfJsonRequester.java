/*
 * Plain request body of seven strings: the four common fields plus fullname, whichroster and
 * rpdfname. The accessors appear in a different order from the fields, which changes nothing,
 * since each pair touches only its own field.
 */
package com.ixdario.app.retrofit_classes;

public class DownloadRosterPdfJsonRequester {
    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    private String fullname;
    /**
     * whichroster and rpdfname are free text. Nothing here limits whichroster to known values or
     * checks rpdfname against a file-name pattern, so the caller controls both exactly.
     */
    private String whichroster;
    private String rpdfname;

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

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getWhichroster() {
        return whichroster;
    }

    public void setWhichroster(String whichroster) {
        this.whichroster = whichroster;
    }

    public String getRpdfname() {
        return rpdfname;
    }

    public void setRpdfname(String rpdfname) {
        this.rpdfname = rpdfname;
    }
}
