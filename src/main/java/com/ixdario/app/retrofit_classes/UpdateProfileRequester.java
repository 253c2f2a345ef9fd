/*
 * Holds seven string values, four common request fields plus an email and two password values,
 * each null until set. Getters return the stored reference, and no method compares, checks or
 * transforms any value.
 */
package com.ixdario.app.retrofit_classes;

public class UpdateProfileRequester {

    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;
    /**
     * Stored as given, with no format check, so an empty or malformed address passes through
     * unchanged.
     */
    private String useremail;
    /**
     * The old and new password values are independent fields; nothing here requires them to differ
     * or to be non-empty.
     */
    private String useroldpassword;
    private String usernewpassword;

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

    public String getUseroldpassword() {
        return useroldpassword;
    }

    public void setUseroldpassword(String useroldpassword) {
        this.useroldpassword = useroldpassword;
    }

    public String getUsernewpassword() {
        return usernewpassword;
    }

    public void setUsernewpassword(String usernewpassword) {
        this.usernewpassword = usernewpassword;
    }
}
