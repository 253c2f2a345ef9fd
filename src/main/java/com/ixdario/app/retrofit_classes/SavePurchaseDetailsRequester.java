/*
 * Request body for savePurchaseDetails, holding the employee, the airline, the device type and a
 * purchase's token, renewal flag and time. Gson sends each field under its own name, with
 * underscores kept, and omits fields left null.
 */
package com.ixdario.app.retrofit_classes;

public class SavePurchaseDetailsRequester {

    private String empnumber;
    private String airlinename;
    private String device_type;
    private String purchase_token;
    /**
     * A boxed Boolean can stay null and is then left out of the JSON, whereas a primitive boolean
     * would always be sent, as false when never set.
     */
    private Boolean auto_renewal;
    private String purchase_time;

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

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getPurchase_token() {
        return purchase_token;
    }

    public void setPurchase_token(String purchase_token) {
        this.purchase_token = purchase_token;
    }

    public Boolean getAuto_renewal() {
        return auto_renewal;
    }

    public void setAuto_renewal(Boolean auto_renewal) {
        this.auto_renewal = auto_renewal;
    }

    public String getPurchase_time() {
        return purchase_time;
    }

    public void setPurchase_time(String purchase_time) {
        this.purchase_time = purchase_time;
    }
}
