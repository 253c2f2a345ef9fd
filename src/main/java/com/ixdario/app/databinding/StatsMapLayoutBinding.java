/*
 * Declares the typed view fields for the statistics layout that holds the route map, roster
 * arrows, figures and the PDF download and share rows. A subclass passes the views in through the
 * protected constructor after mapping them from the inflated tree. The static inflate and bind
 * overloads are the entry points: the inflate overloads without a component, and the
 * single-argument bind, fetch the default component from DataBindingUtil and forward to the
 * overload that takes one. The two inflate overloads that take a component call inflateInternal
 * with the stats_map_layout id, and the bind overload that takes one calls the base bind with that
 * id.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ixdario.app.R;

/**
 * Binding for stats_map_layout: roster statistics with the route map and the visited places.
 */
public abstract class StatsMapLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPdf;
    @NonNull
    public final LinearLayout llVisitInfo;
    @NonNull
    public final ImageView mapImage;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final TextView tvCountryVal;
    @NonNull
    public final TextView tvCurrentRoster;
    @NonNull
    public final TextView tvDataWithTime;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvFlightDescription;
    @NonNull
    public final TextView tvFlightVal;
    @NonNull
    public final TextView tvKiloVal;
    @NonNull
    public final TextView tvNextRoster;
    @NonNull
    public final TextView tvPreRoster;
    @NonNull
    public final TextView tvRosterShow;
    @NonNull
    public final TextView tvRouteVal;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvVists;

    /**
     * Parameters follow the alphabetical order of the field names, not their order in the layout,
     * so a subclass must pass each view in this order. _localFieldCount is the number of observed
     * fields and is 0 in the subclass shown.
     */
    protected StatsMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llPdf
            , LinearLayout llVisitInfo
            , ImageView mapImage
            , MapView mapView
            , RelativeLayout rlShare
            , TextView tvCountryVal
            , TextView tvCurrentRoster
            , TextView tvDataWithTime
            , TextView tvDownload
            , TextView tvFlightDescription
            , TextView tvFlightVal
            , TextView tvKiloVal
            , TextView tvNextRoster
            , TextView tvPreRoster
            , TextView tvRosterShow
            , TextView tvRouteVal
            , TextView tvShare
            , TextView tvVists
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPdf = llPdf;
        this.llVisitInfo = llVisitInfo;
        this.mapImage = mapImage;
        this.mapView = mapView;
        this.rlShare = rlShare;
        this.tvCountryVal = tvCountryVal;
        this.tvCurrentRoster = tvCurrentRoster;
        this.tvDataWithTime = tvDataWithTime;
        this.tvDownload = tvDownload;
        this.tvFlightDescription = tvFlightDescription;
        this.tvFlightVal = tvFlightVal;
        this.tvKiloVal = tvKiloVal;
        this.tvNextRoster = tvNextRoster;
        this.tvPreRoster = tvPreRoster;
        this.tvRosterShow = tvRosterShow;
        this.tvRouteVal = tvRouteVal;
        this.tvShare = tvShare;
        this.tvVists = tvVists;
    }

    @NonNull
    public static StatsMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the returned root is not added to the given parent, which then
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatsMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is typed by the generic argument; the layout id decides which
        // binding inflateInternal builds.
        return ViewDataBinding.<StatsMapLayoutBinding>inflateInternal(inflater, R.layout.stats_map_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StatsMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatsMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and no attaching means the root gets no layout params from a
        // container until the caller adds it somewhere.
        return ViewDataBinding.<StatsMapLayoutBinding>inflateInternal(inflater, R.layout.stats_map_layout, null, false, component);
    }
    public static StatsMapLayoutBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; the binding is attached to that
        // view rather than a new tree being created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StatsMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated stats_map_layout.
        return (StatsMapLayoutBinding)bind(component, view, R.layout.stats_map_layout);
    }
}
