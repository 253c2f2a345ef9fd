/*
 * Typed view holder for activity_alliance: three WebViews, a ProgressBar and two text views in the
 * app's regular and bold types. Every inflate and bind overload ends in ViewDataBinding with that
 * layout id. Those without a component pass DataBindingUtil's default component. The protected
 * constructor takes views already resolved by the concrete subclass.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

public abstract class ActivityAllianceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewRegular tvStatusShow;

  @NonNull
  public final TextViewBold tvTextShow;

  @NonNull
  public final WebView wvContent;

  @NonNull
  public final WebView wvContentCrew;

  @NonNull
  public final WebView wvContentRoster;

  /**
   * Arguments follow field order, not layout order; the subclass picks each one from its own slot
   * index.
   */
  protected ActivityAllianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextViewRegular tvStatusShow, TextViewBold tvTextShow,
      WebView wvContent, WebView wvContentCrew, WebView wvContentRoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvStatusShow = tvStatusShow;
    this.tvTextShow = tvTextShow;
    this.wvContent = wvContent;
    this.wvContentCrew = wvContentCrew;
    this.wvContentRoster = wvContentRoster;
  }

  @NonNull
  public static ActivityAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAllianceBinding>inflateInternal(inflater, R.layout.activity_alliance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityAllianceBinding>inflateInternal(inflater, R.layout.activity_alliance, null, false, component);
  }

  public static ActivityAllianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllianceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, so the view passed in should belong to this layout.
    return (ActivityAllianceBinding)bind(component, view, R.layout.activity_alliance);
  }
}
