/*
 * Holds typed references to ten views of the fragment_subscription layout. They are the root
 * RelativeLayout, a price FrameLayout, bold cost text, expiry and purchase texts, a ProgressBar,
 * and a feature RelativeLayout, TextView, WebView and plain View. The static inflate and bind
 * overloads pass R.layout.fragment_subscription to ViewDataBinding.
 * FragmentSubscriptionBindingImpl finds each view and hands it to the protected constructor.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

@SuppressWarnings("deprecation")
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmSubscriptionPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFeature;

  /**
   * This is the root view itself, taken from slot 0 by the subclass rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewRegular tvExpireDate;

  @NonNull
  public final TextViewRegular tvFeature;

  @NonNull
  public final TextViewRegular tvPurchaseSubscription;

  /**
   * Uses TextViewBold, unlike the other texts here, which are TextViewRegular.
   */
  @NonNull
  public final TextViewBold tvSubscriptionCost;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View vwLeft;

  @NonNull
  public final WebView wvFeature;

  /**
   * Ten view parameters arrive in field order; several share a type, so a swapped argument
   * compiles and silently cross-wires fields.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmSubscriptionPrice, ProgressBar progressBar, RelativeLayout rlFeature,
      RelativeLayout rlMain, TextViewRegular tvExpireDate, TextViewRegular tvFeature,
      TextViewRegular tvPurchaseSubscription, TextViewBold tvSubscriptionCost, View vwLeft,
      WebView wvFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmSubscriptionPrice = fmSubscriptionPrice;
    this.progressBar = progressBar;
    this.rlFeature = rlFeature;
    this.rlMain = rlMain;
    this.tvExpireDate = tvExpireDate;
    this.tvFeature = tvFeature;
    this.tvPurchaseSubscription = tvPurchaseSubscription;
    this.tvSubscriptionCost = tvSubscriptionCost;
    this.vwLeft = vwLeft;
    this.wvFeature = wvFeature;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; either way the binding is for the
    // inflated layout.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach means the root view must be added to a container by the caller.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast over the general ViewDataBinding result; view should be the root of
    // fragment_subscription.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
