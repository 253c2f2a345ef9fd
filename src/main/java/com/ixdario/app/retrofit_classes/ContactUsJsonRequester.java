/*
 * Plain request body of nine strings: the common identity fields, emp_email, the contact fields
 * cname, cemail and cmessage, and device_info. Setters store values exactly as given, so blank or
 * null inputs reach the serializer unchanged.
 */
package com.ixdario.app.retrofit_classes;

public class ContactUsJsonRequester {
    private String empnumber;
    private String airlinename;
    private String usertoken;
    /**
     * emp_email and cemail are separate fields. Nothing here copies one into the other or checks
     * either for an email format, so each must be set on its own.
     */
    private String emp_email;
    private String cname;
    private String cemail;
    /**
     * cmessage has no length limit or trimming here, so its full text is kept as set.
     */
    private String cmessage;
    private String device_info;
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

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getEmp_email() {
        return emp_email;
    }

    public void setEmp_email(String emp_email) {
        this.emp_email = emp_email;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCemail() {
        return cemail;
    }

    public void setCemail(String cemail) {
        this.cemail = cemail;
    }

    public String getCmessage() {
        return cmessage;
    }

    public void setCmessage(String cmessage) {
        this.cmessage = cmessage;
    }

    public String getDevice_info() {
        return device_info;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }
}
