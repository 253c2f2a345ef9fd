/*
 * Gathers nine private strings: the employee number, airline name, user token and language code,
 * plus emp_name, emp_email, ff_name, ff_email and message_for_friend. Each has a getter and setter
 * that store and return the value unchanged. No field is required or checked, so unset fields
 * remain null.
 */
package com.ixdario.app.retrofit_classes;

public class InvitationShareRosterJsonRequester {
    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;
    /**
     * emp_name/emp_email and ff_name/ff_email read as two name-and-address pairs, but nothing ties
     * them together: each is set separately and may be left null while its partner is filled.
     */
    private String emp_name;
    private String emp_email;
    private String ff_name;
    private String ff_email;
    /**
     * message_for_friend holds free text exactly as set.
     */
    private String message_for_friend;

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

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getEmp_email() {
        return emp_email;
    }

    public void setEmp_email(String emp_email) {
        this.emp_email = emp_email;
    }

    public String getFf_name() {
        return ff_name;
    }

    public void setFf_name(String ff_name) {
        this.ff_name = ff_name;
    }

    public String getFf_email() {
        return ff_email;
    }

    public void setFf_email(String ff_email) {
        this.ff_email = ff_email;
    }

    public String getMessage_for_friend() {
        return message_for_friend;
    }

    public void setMessage_for_friend(String message_for_friend) {
        this.message_for_friend = message_for_friend;
    }
}
