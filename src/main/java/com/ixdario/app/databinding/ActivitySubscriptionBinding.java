/*
 * Carries typed references to the subscription screen's views, including the binding of an
 * included toolbar layout. It also provides the static factories that create them from
 * R.layout.activity_subscription. A generated subclass supplies every reference through the
 * protected constructor, after which the fields stay fixed. inflate creates a new view tree, and
 * bind wraps one that already exists. The component-free overloads forward to the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

/**
 * Binding for activity_subscription: the subscription price, its features and the purchase action.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fmSubscriptionPrice;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlFeature;
    /**
     * This is a nested binding rather than a view: the toolbar comes from an included layout, and
     * its views are reached through this object's own fields.
     */
    @NonNull
    public final AdvancedOptionToolbarLayoutBinding toolbarInflate;
    @NonNull
    public final TextViewRegular tvExpireDate;
    @NonNull
    public final TextViewRegular tvFeature;
    @NonNull
    public final TextViewRegular tvPurchaseSubscription;
    @NonNull
    public final TextViewBold tvSubscriptionCost;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vwLeft;
    @NonNull
    public final WebView wvFeature;

    protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fmSubscriptionPrice
            , LinearLayout llContent
            , ProgressBar progressBar
            , RelativeLayout rlFeature
            , AdvancedOptionToolbarLayoutBinding toolbarInflate
            , TextViewRegular tvExpireDate
            , TextViewRegular tvFeature
            , TextViewRegular tvPurchaseSubscription
            , TextViewBold tvSubscriptionCost
            , View vwLeft
            , WebView wvFeature
    ) {
        // Each argument is stored unchanged in the matching final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.fmSubscriptionPrice = fmSubscriptionPrice;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.rlFeature = rlFeature;
        this.toolbarInflate = toolbarInflate;
        this.tvExpireDate = tvExpireDate;
        this.tvFeature = tvFeature;
        this.tvPurchaseSubscription = tvPurchaseSubscription;
        this.tvSubscriptionCost = tvSubscriptionCost;
        this.vwLeft = vwLeft;
        this.wvFeature = wvFeature;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding. If attachToRoot is true,
        // the new tree is also added to root.
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller adds the returned root
        // itself.
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view's tree was inflated from activity_subscription.
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
