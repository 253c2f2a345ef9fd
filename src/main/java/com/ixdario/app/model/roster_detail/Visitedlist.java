package com.ixdario.app.model.roster_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One visited place of a roster. "country" is the URL of a flag image; "distance" is a whole
 * number sent as text, parsed by the caller.
 */
public class Visitedlist {

    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("distance")
    @Expose
    private String distance;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

}
