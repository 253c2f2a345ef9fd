/*
 * Declares the public view handles of the advanced option toolbar layout and the static entry
 * points that produce a binding for it. Every inflate overload ends in the library's
 * inflateInternal with this layout's id. Every bind overload ends in the library's bind keyed by
 * that same id. A concrete subclass fills the five final fields through the protected constructor,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.ixdario.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

@SuppressLint("UnknownNullness")
public abstract class AdvancedOptionToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextViewBold tvMenuItem;
    @NonNull
    public final TextViewRegular tvSave;
    /**
     * Subclasses must pass the views in exactly this order. _localFieldCount tells the base class
     * how many observable slots to allocate.
     */
    protected AdvancedOptionToolbarLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivCross
        , Toolbar toolbar
        , TextViewBold tvMenuItem
        , TextViewRegular tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCross = ivCross;
        this.toolbar = toolbar;
        this.tvMenuItem = tvMenuItem;
        this.tvSave = tvSave;
    }
    @NonNull
    public static AdvancedOptionToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. The overloads without a component argument cover the same path using the default
     * component.
     */
    @Deprecated
    @NonNull
    public static AdvancedOptionToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdvancedOptionToolbarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.advanced_option_toolbar_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdvancedOptionToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdvancedOptionToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view starts detached and without parent layout
        // parameters.
        return (AdvancedOptionToolbarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.advanced_option_toolbar_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdvancedOptionToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvancedOptionToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view, and the
        // result is cast to this type.
        return (AdvancedOptionToolbarLayoutBinding)bind(component, view, R.layout.advanced_option_toolbar_layout);
    }
}
