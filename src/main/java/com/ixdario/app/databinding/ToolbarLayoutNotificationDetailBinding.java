/*
 * Declares the typed fields for the notification detail toolbar: the back and close icons, the
 * previous and next arrows, and the title text. A subclass maps the views from the inflated tree
 * and passes them to the protected constructor. The inflate overloads without a component take the
 * default component from DataBindingUtil and forward to the overloads that take one. Those call
 * inflateInternal with the toolbar_layout_notification_detail id, and the single-argument bind
 * forwards the same way to the base bind with that id.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

/**
 * Binding for toolbar_layout_notification_detail: title, back, close and previous/next arrows.
 */
public abstract class ToolbarLayoutNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    public final TextView tvName;

    /**
     * The four ImageViews and the TextView arrive in alphabetical field order; _localFieldCount is
     * the count of observed fields and the subclass shown passes 0.
     */
    protected ToolbarLayoutNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivCross
            , ImageView ivNext
            , ImageView ivPrevious
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCross = ivCross;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.tvName = tvName;
    }

    @NonNull
    public static ToolbarLayoutNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the returned root to its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarLayoutNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds and returns.
        return ViewDataBinding.<ToolbarLayoutNotificationDetailBinding>inflateInternal(inflater, R.layout.toolbar_layout_notification_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarLayoutNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarLayoutNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root gets no layout params until it is added to one.
        return ViewDataBinding.<ToolbarLayoutNotificationDetailBinding>inflateInternal(inflater, R.layout.toolbar_layout_notification_detail, null, false, component);
    }
    public static ToolbarLayoutNotificationDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated toolbar_layout_notification_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarLayoutNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarLayoutNotificationDetailBinding)bind(component, view, R.layout.toolbar_layout_notification_detail);
    }
}
