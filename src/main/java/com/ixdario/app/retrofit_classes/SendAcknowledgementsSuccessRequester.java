/*
 * Request body for sendAcknowledgementsSuccessData. It carries the user token, the employee
 * number, the airline name, the language code and an acknowledgement message. Gson turns each
 * field into a JSON key of the same name.
 */
package com.ixdario.app.retrofit_classes;

public class SendAcknowledgementsSuccessRequester {
    private String languagecode;
    private String empnumber;
    private String airlinename;
    /**
     * Gson uses the field name as it stands, capital A included, so the JSON key is
     * AcknowledMessage. Its setter assigns the field without "this." only because the parameter
     * name differs in case.
     */
    private String AcknowledMessage;
    private String usertoken;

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

    public String getAcknowledMessage() {
        return AcknowledMessage;
    }

    public void setAcknowledMessage(String acknowledMessage) {
        AcknowledMessage = acknowledMessage;
    }
}
