/*
 * Holds two strings, emp_email and ff_email, each stored and returned unchanged by its setter and
 * getter; either may stay null.
 */
package com.ixdario.app.retrofit_classes;

public class ForgetPwdJsonRequester {
    String emp_email;
    String ff_email;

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
}
