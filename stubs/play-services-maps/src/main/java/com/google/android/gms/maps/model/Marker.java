/*
 * Stand-in for com.google.android.gms.maps.model.Marker of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * A picture on the map at one place, turned by its rotation (degrees clockwise).
 */
public final class Marker {

    private static final int NO_ICON_SIZE = 24;

    private final MarkerOptions options;
    private final Runnable changed;
    private float rotation = 0;

    /** Stand-in only: made by GoogleMap.addMarker; changed redraws the map. */
    public Marker(MarkerOptions options, Runnable changed) {
        this.options = options;
        this.changed = changed;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        changed.run();
    }

    /** Stand-in only: draws the icon centred on at, turned by the rotation. */
    public void draw(Canvas canvas, Context context, PointF at) {
        if (options.icon == null) {
            return;
        }
        Drawable icon = context.getDrawable(options.icon.resourceId);
        int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : NO_ICON_SIZE;
        int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : NO_ICON_SIZE;
        icon.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        canvas.save();
        canvas.translate(at.x, at.y);
        canvas.rotate(rotation);
        icon.draw(canvas);
        canvas.restore();
    }
}
