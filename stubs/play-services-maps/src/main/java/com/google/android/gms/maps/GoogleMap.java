/*
 * Stand-in for com.google.android.gms.maps.GoogleMap of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The map of a MapView, drawn plainly: one solid background, then the polylines and the markers'
 * icons placed by latitude and longitude within the camera's bounds (degrees to pixels alike on
 * both axes, centred); no tiles, nothing fetched. Until the camera is moved it shows the whole
 * earth.
 */
public final class GoogleMap {

    /**
     * Told when the map has been drawn.
     */
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /**
     * Given the picture of the map.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    static final int BACKGROUND = 0xffcfe3ee;
    /** The snapshot's size while the view has not been laid out. */
    private static final int UNLAID_WIDTH = 640, UNLAID_HEIGHT = 400;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraUpdate camera = new CameraUpdate(
            new LatLngBounds.Builder().include(new LatLng(-85, -180)).include(new LatLng(85, 180)).build(), 0);
    private OnMapLoadedCallback loadedCallback;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The callback is told once, after the map as it now stands has been drawn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        view.post(() -> {
            OnMapLoadedCallback told = loadedCallback;
            loadedCallback = null;
            if (told != null) {
                told.onMapLoaded();
            }
        });
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, removed -> {
            polylines.remove(removed);
            view.invalidate();
        });
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** The stand-in moves the camera at once. */
    public void animateCamera(CameraUpdate update) {
        camera = update;
        view.invalidate();
    }

    /** Hands the map, drawn as the view shows it, to the callback on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        int width = view.getWidth() > 0 ? view.getWidth() : UNLAID_WIDTH;
        int height = view.getHeight() > 0 ? view.getHeight() : UNLAID_HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), width, height);
        main.post(() -> callback.onSnapshotReady(bitmap));
    }

    /** Stand-in only: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in only: the polylines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(BACKGROUND);
        Function<LatLng, PointF> place = placement(width, height);
        for (Polyline polyline : polylines) {
            polyline.draw(canvas, place);
        }
        for (Marker marker : markers) {
            marker.draw(canvas, view.getContext(), place.apply(marker.getPosition()));
        }
    }

    /** Where a point falls on a canvas of this size: the camera's bounds fit within its padding. */
    private Function<LatLng, PointF> placement(int width, int height) {
        LatLng sw = camera.bounds.southwest, ne = camera.bounds.northeast;
        double lonSpan = Math.max(ne.longitude - sw.longitude, 1e-6);
        double latSpan = Math.max(ne.latitude - sw.latitude, 1e-6);
        double scale = Math.min(Math.max(width - 2 * camera.padding, 1) / lonSpan,
                Math.max(height - 2 * camera.padding, 1) / latSpan);
        double midLon = (sw.longitude + ne.longitude) / 2, midLat = (sw.latitude + ne.latitude) / 2;
        return p -> new PointF((float) (width / 2.0 + (p.longitude - midLon) * scale),
                (float) (height / 2.0 - (p.latitude - midLat) * scale));
    }
}
