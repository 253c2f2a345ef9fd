package com.ixdario.app.retrofit_classes;

/**
 * Request body for the sign-up fields of one airline.
 */
public class AirlineFieldsJsonRequester {
    String airlineid;

    public String getAirlineid() {
        return airlineid;
    }

    public void setAirlineid(String airlineid) {
        this.airlineid = airlineid;
    }
}
