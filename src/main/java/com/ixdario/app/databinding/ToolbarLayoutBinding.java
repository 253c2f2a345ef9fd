/*
 * Declares the typed fields for the home toolbar: the side menu and back icons, a notification
 * frame with its count text, the menu title, and the settings, refresh and send actions. A
 * subclass maps these views from the inflated tree and passes them to the protected constructor.
 * The inflate overloads without a component take the default component from DataBindingUtil and
 * forward to the overloads that take one, which call inflateInternal with the toolbar_layout id.
 * The single-argument bind forwards the same way to the base bind with that id.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

/**
 * Binding for toolbar_layout: the home toolbar with the menu, back, refresh, send and settings actions.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameNotify;
    @NonNull
    public final ImageView ivBackMenu;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSideMenu;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMenuItem;
    @NonNull
    public final TextView tvNotificationCount;
    @NonNull
    public final TextView tvSend;

    /**
     * Views arrive in alphabetical field order; _localFieldCount gives how many observed fields
     * the base class tracks, and the subclass shown passes 0.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameNotify
            , ImageView ivBackMenu
            , ImageView ivRefresh
            , ImageView ivSetting
            , ImageView ivSideMenu
            , Toolbar toolbar
            , TextView tvMenuItem
            , TextView tvNotificationCount
            , TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameNotify = frameNotify;
        this.ivBackMenu = ivBackMenu;
        this.ivRefresh = ivRefresh;
        this.ivSetting = ivSetting;
        this.ivSideMenu = ivSideMenu;
        this.toolbar = toolbar;
        this.tvMenuItem = tvMenuItem;
        this.tvNotificationCount = tvNotificationCount;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the returned root to its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding inflateInternal builds and returns.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means the toolbar root gets no layout params until it is added somewhere.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
    }
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        // Forwards with the default component; the view must be the root of an inflated
        // toolbar_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from toolbar_layout.
        return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
    }
}
