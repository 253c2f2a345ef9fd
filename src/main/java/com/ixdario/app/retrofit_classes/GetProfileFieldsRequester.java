/*
 * Bundles employee number, airline id, user token, language code and user email as private strings
 * behind plain getters and setters, with no checks. A caller fills the fields it needs and passes
 * the object on.
 */
package com.ixdario.app.retrofit_classes;

public class GetProfileFieldsRequester {
    private String empnumber;
    /**
     * Unlike most of the other holders here, this one identifies the airline by airlineid rather
     * than airlinename.
     */
    private String airlineid;
    private String usertoken;
    private String languagecode;
    private String useremail;

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getAirlineid() {
        return airlineid;
    }

    public void setAirlineid(String airlineid) {
        this.airlineid = airlineid;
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

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }
}
