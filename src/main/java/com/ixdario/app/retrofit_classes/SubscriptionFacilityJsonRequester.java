/*
 * Stores five independent string values behind getter and setter pairs; nothing is derived or
 * checked, and every field reads as null until its setter is called.
 */
package com.ixdario.app.retrofit_classes;

public class SubscriptionFacilityJsonRequester {
    private String usertoken;
    private String empnumber;
    private String ProductId;
    private String airlinename;
    private String languagecode;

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

    public String getProductId() {
        return ProductId;
    }

    /**
     * The parameter productId differs in case from the field ProductId, so the bare assignment
     * reaches the field; renaming either one to match the other would require "this.".
     */
    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }
}
