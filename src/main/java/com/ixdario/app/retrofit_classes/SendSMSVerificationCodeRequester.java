/*
 * Carries five string values between callers, each in a private field that starts null and changes
 * only through its setter; no method validates or combines them.
 */
package com.ixdario.app.retrofit_classes;

public class SendSMSVerificationCodeRequester {

    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * Unlike the lower-case fields, this name is capitalised, so any tool that maps fields by
     * their declared names sees "SMSCode" exactly.
     */
    private String SMSCode;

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

    public String getSMSCode() {
        return SMSCode;
    }

    public void setSMSCode(String SMSCode) {
        this.SMSCode = SMSCode;
    }
}
