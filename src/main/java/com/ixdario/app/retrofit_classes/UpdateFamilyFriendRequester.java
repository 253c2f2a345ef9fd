/*
 * Carries seven string values in private fields, each null until its setter runs and returned
 * unchanged by its getter. The class enforces no link between them, such as requiring the two
 * email fields to differ or status to be set.
 */
package com.ixdario.app.retrofit_classes;

public class UpdateFamilyFriendRequester {

    private String usertoken;
    private String empnumber;
    private String airlinename;
    private String languagecode;
    /**
     * emp_email and ff_email are separate fields; writing one never changes the other.
     */
    private String emp_email;
    private String ff_email;
    /**
     * Any string is accepted, including null or empty; interpreting the value is left entirely to
     * whoever reads it.
     */
    private String status;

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

    public String getFf_email() {
        return ff_email;
    }

    public void setFf_email(String ff_email) {
        this.ff_email = ff_email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
