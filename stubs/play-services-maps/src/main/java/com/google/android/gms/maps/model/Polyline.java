/*
 * Stand-in for com.google.android.gms.maps.model.Polyline of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A line through points of the map, in its colour and width. The stand-in draws straight lines
 * between the points, geodesic or not.
 */
public final class Polyline {

    private final PolylineOptions options;
    private final Consumer<Polyline> removed;
    private boolean geodesic = false;

    /** Stand-in only: made by GoogleMap.addPolyline; removed takes it off the map. */
    public Polyline(PolylineOptions options, Consumer<Polyline> removed) {
        this.options = options;
        this.removed = removed;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public void remove() {
        removed.accept(this);
    }

    /** Stand-in only: draws the line through the points placed on the canvas by place. */
    public void draw(Canvas canvas, Function<LatLng, PointF> place) {
        Path path = new Path();
        for (int i = 0; i < options.points.size(); i++) {
            PointF p = place.apply(options.points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(options.color);
        paint.setStrokeWidth(options.width);
        canvas.drawPath(path, paint);
    }
}
