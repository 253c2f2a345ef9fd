/*
 * Declares the app_bar_home binding type, which exposes a content column plus the child binding of
 * an included toolbar layout. Static helpers either inflate that layout or attach to an existing
 * view of it. The inflate overloads funnel into inflateInternal with the layout id, and the bind
 * overloads into the library's bind. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.ixdario.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

@SuppressLint("UnknownNullness")
public abstract class AppBarHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    /**
     * A child binding, not a view. The toolbar's own views are reached through its fields.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInflate;
    /**
     * Subclasses pass the mapped content view and toolbar binding here. Both fields are final and
     * fixed after construction.
     */
    protected AppBarHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout llContent
        , ToolbarLayoutBinding toolbarInflate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.toolbarInflate = toolbarInflate;
    }
    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With it false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppBarHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
    }
    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return (AppBarHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
    }
    public static AppBarHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from app_bar_home instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the result is cast to
        // this type.
        return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
    }
}
