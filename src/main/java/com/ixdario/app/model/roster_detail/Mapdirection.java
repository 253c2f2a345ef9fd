package com.ixdario.app.model.roster_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One flown route of a roster, drawn as a line on the statistics map.
 */
public class Mapdirection {

    @SerializedName("from_point")
    @Expose
    private MapPoint fromPoint;
    @SerializedName("to_point")
    @Expose
    private MapPoint toPoint;

    public MapPoint getFromPoint() {
        return fromPoint;
    }

    public void setFromPoint(MapPoint fromPoint) {
        this.fromPoint = fromPoint;
    }

    public MapPoint getToPoint() {
        return toPoint;
    }

    public void setToPoint(MapPoint toPoint) {
        this.toPoint = toPoint;
    }

}
