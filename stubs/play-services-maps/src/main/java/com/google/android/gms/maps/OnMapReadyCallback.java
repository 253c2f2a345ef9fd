/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps;

/**
 * Told when the map of a MapView can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
