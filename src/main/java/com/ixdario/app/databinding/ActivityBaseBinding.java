/*
 * Typed view holder for activity_base: a RelativeLayout container and three WebViews. Every
 * inflate and bind overload ends in ViewDataBinding with that layout id, using DataBindingUtil's
 * default component when none is passed. The protected constructor receives views already resolved
 * by a subclass.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final WebView wvContent;

  @NonNull
  public final WebView wvContentCrew;

  @NonNull
  public final WebView wvContentRoster;

  /**
   * Only stores the views; the final fields keep these references for the life of the binding.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBase, WebView wvContent, WebView wvContentCrew, WebView wvContentRoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBase = rlBase;
    this.wvContent = wvContent;
    this.wvContentCrew = wvContentCrew;
    this.wvContentRoster = wvContentRoster;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, so the view passed in should belong to this layout.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
