/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Where the camera is to look: an area of the earth to fit in the view, with a margin in pixels
 * on every side.
 */
public final class CameraUpdate {

    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
