/*
 * Exposes the notification detail screen's views as typed fields. These include name and date
 * text, a WebView for the body, a progress bar, a no-data text, PDF and delete actions, and a
 * nested toolbar binding. Instances come from inflate or bind, and every route names
 * R.layout.activity_notification_detail. A subclass supplies the views through the protected
 * constructor in its parameter order, where views of the same type sit next to each other in
 * several places.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

/**
 * Binding for activity_notification_detail: one notification, its roster PDF and delete actions.
 */
public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llPdf;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlDataContent;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final RelativeLayout rlFragContain;
    /**
     * A binding of the included notification toolbar layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarLayoutNotificationDetailBinding toolbarNotify;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvNotificationDate;
    @NonNull
    public final TextView tvNotificationName;
    /**
     * A WebView, so the body is loaded as web content rather than set as text.
     */
    @NonNull
    public final WebView wvNotifyDetail;

    /**
     * Three RelativeLayouts and four TextViews are adjacent in this list, so a caller that swaps
     * two of them still compiles.
     */
    protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llDelete
            , LinearLayout llPdf
            , ProgressBar progressBar
            , RelativeLayout rlDataContent
            , RelativeLayout rlFooter
            , RelativeLayout rlFragContain
            , ToolbarLayoutNotificationDetailBinding toolbarNotify
            , TextView tvDownload
            , TextView tvNoData
            , TextView tvNotificationDate
            , TextView tvNotificationName
            , WebView wvNotifyDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDelete = llDelete;
        this.llPdf = llPdf;
        this.progressBar = progressBar;
        this.rlDataContent = rlDataContent;
        this.rlFooter = rlFooter;
        this.rlFragContain = rlFragContain;
        this.toolbarNotify = toolbarNotify;
        this.tvDownload = tvDownload;
        this.tvNoData = tvNoData;
        this.tvNotificationDate = tvNotificationDate;
        this.tvNotificationName = tvNotificationName;
        this.wvNotifyDetail = wvNotifyDetail;
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths converge here, and the generic argument fixes the returned type.
        return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached.
        return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
    }
    public static ActivityNotificationDetailBinding bind(@NonNull View view) {
        // Wraps an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the result is cast for this layout.
        return (ActivityNotificationDetailBinding)bind(component, view, R.layout.activity_notification_detail);
    }
}
