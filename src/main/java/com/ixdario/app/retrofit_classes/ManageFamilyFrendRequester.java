/*
 * Carries employee number, airline name, user token, language code and emp_email as private
 * strings, each stored and returned unchanged through its setter and getter. Its fields are the
 * four held by LogoutJsonRequester plus emp_email.
 */
package com.ixdario.app.retrofit_classes;

public class ManageFamilyFrendRequester {
    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;
    /**
     * emp_email stays null unless it is set; nothing here requires it.
     */
    private String emp_email;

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

    public String getEmp_email() {
        return emp_email;
    }

    public void setEmp_email(String emp_email) {
        this.emp_email = emp_email;
    }
}
