/*
 * Holds eleven values, ten strings and one Boolean, each in a private field that is null until its
 * setter runs. Getters hand back the stored value, and no method validates, converts or relates
 * the values; for example, purchase_time stays text and is never parsed as a time here.
 */
package com.ixdario.app.retrofit_classes;

public class UpdateSubscriptionJsonRequester {

    private String airlinename;
    private String empnumber;
    private String usertoken;
    /**
     * Kept as a String with no format rule, so any interpretation of its content happens outside
     * this class.
     */
    private String subscriptiongap;
    private String email_address;
    private String fullname;
    private String languagecode;
    private String purchase_token;
    private String purchase_time;
    /**
     * This is a boxed Boolean, so it has three states: true, false, and null until set. Unboxing a
     * null value into a primitive boolean throws a NullPointerException.
     */
    private Boolean auto_renewal;
    private String device_type;

    public String getAirlinename() {
        return airlinename;
    }

    public void setAirlinename(String airlinename) {
        this.airlinename = airlinename;
    }

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getSubscriptiongap() {
        return subscriptiongap;
    }

    public void setSubscriptiongap(String subscriptiongap) {
        this.subscriptiongap = subscriptiongap;
    }

    public String getEmail_address() {
        return email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    public String getPurchase_token() {
        return purchase_token;
    }

    public void setPurchase_token(String purchase_token) {
        this.purchase_token = purchase_token;
    }

    public String getPurchase_time() {
        return purchase_time;
    }

    public void setPurchase_time(String purchase_time) {
        this.purchase_time = purchase_time;
    }

    /**
     * Returns the boxed value, so callers should test for null before using it in a condition or
     * assigning it to a boolean.
     */
    public Boolean getAuto_renewal() {
        return auto_renewal;
    }

    public void setAuto_renewal(Boolean auto_renewal) {
        this.auto_renewal = auto_renewal;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
}
