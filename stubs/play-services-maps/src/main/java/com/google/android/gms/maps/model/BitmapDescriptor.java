/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps.model;

/**
 * A marker's picture: a drawable resource of the app, loaded when the map draws it.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
