/*
 * Holds one string, basevalue, which stays null until setBasevalue stores it.
 */
package com.ixdario.app.retrofit_classes;

public class UploadImageJsonRequester {

    private String basevalue;

    public String getBasevalue() {
        return basevalue;
    }

    public void setBasevalue(String basevalue) {
        this.basevalue = basevalue;
    }
}
