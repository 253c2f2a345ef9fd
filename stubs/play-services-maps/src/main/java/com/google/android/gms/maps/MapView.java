/*
 * Stand-in for com.google.android.gms.maps.MapView of the Google Maps library
 * (play-services-maps), whose maps are drawn by Google Play services, absent here; written for this
 * build with only the members the app uses.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view showing one GoogleMap, which it draws itself. It holds nothing that its host's lifecycle
 * calls would need to start, stop or save, so they do nothing.
 */
public class MapView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Hands this view's map to the callback, later, on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        main.post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map != null) {
            map.draw(canvas, getWidth(), getHeight());
        }
    }
}
