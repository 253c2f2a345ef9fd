/*
 * Declares the three views of fragment_notification, a RecyclerView, a SwipeRefreshLayout and a
 * TextView, along with the static factories for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() first. The fields are final and set only in the
 * constructor, so they do not change after a factory returns.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdario.app.R;

/**
 * Binding for the notification list layout: a pull-to-refresh list and its empty message.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNotificationList;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView tvNoNotificationMsg;

    /**
     * Parameter order is list, SwipeRefreshLayout, text view. A subclass must pass its located
     * views in exactly that order, whatever slots they occupied when found.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvNotificationList
            , SwipeRefreshLayout swipeContainer
            , TextView tvNoNotificationMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotificationList = rvNotificationList;
        this.swipeContainer = swipeContainer;
        this.tvNoNotificationMsg = tvNoNotificationMsg;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
