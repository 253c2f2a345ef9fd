package com.ixdario.app.model.roster_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One end of a flown route. Latitude and longitude come as text and are parsed by the caller.
 */
public class MapPoint {

    @SerializedName("map_lat")
    @Expose
    private String mapLat;
    @SerializedName("map_lon")
    @Expose
    private String mapLon;

    public String getMapLat() {
        return mapLat;
    }

    public void setMapLat(String mapLat) {
        this.mapLat = mapLat;
    }

    public String getMapLon() {
        return mapLon;
    }

    public void setMapLon(String mapLon) {
        this.mapLon = mapLon;
    }

}
