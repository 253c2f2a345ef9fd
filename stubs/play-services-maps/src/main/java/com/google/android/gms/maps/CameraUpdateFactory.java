/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Makes camera updates.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Fits the bounds in the view, leaving padding pixels free on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
