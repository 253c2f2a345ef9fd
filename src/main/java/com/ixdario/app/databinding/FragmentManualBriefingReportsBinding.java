/*
 * Exposes the two TextViewRegular views of fragment_manual_briefing_reports and the static ways to
 * inflate or attach a binding for that layout. The three-argument inflate and the single-argument
 * inflate only add DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal with the layout id. The bind pair
 * likewise forwards to ViewDataBinding.bind and casts the result. Callers reach the views through
 * the public final fields after one of these factories returns.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

/**
 * Binding for fragment_manual_briefing_reports, the briefing report check page: the check button
 * and the text that reports the last check; all fields are non-null once bound.
 */
public abstract class FragmentManualBriefingReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular tvBriefingReportMsg;

  @NonNull
  public final TextViewRegular tvCheckBriefingReport;

  /**
   * Arguments arrive tvBriefingReportMsg first, then tvCheckBriefingReport. Both have the same
   * type, so a subclass that swapped them would still compile but leave each field pointing at the
   * other view.
   */
  protected FragmentManualBriefingReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular tvBriefingReportMsg, TextViewRegular tvCheckBriefingReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBriefingReportMsg = tvBriefingReportMsg;
    this.tvCheckBriefingReport = tvCheckBriefingReport;
  }

  @NonNull
  public static FragmentManualBriefingReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBriefingReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualBriefingReportsBinding>inflateInternal(inflater, R.layout.fragment_manual_briefing_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualBriefingReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBriefingReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentManualBriefingReportsBinding>inflateInternal(inflater, R.layout.fragment_manual_briefing_reports, null, false, component);
  }

  public static FragmentManualBriefingReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualBriefingReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManualBriefingReportsBinding)bind(component, view, R.layout.fragment_manual_briefing_reports);
  }
}
