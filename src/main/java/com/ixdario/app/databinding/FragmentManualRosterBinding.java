/*
 * Holds the two TextViewRegular views of fragment_manual_roster and the static factories that
 * create or attach a binding for it. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and pass control to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. The bind pair does the same through
 * ViewDataBinding.bind and casts the result. Once a factory returns, the views are read through
 * the public final fields.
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
 * Binding for fragment_manual_roster, the roster check page: the check button and the text that
 * reports the last check; all fields are non-null once bound.
 */
public abstract class FragmentManualRosterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular tvCheckRoster;

  @NonNull
  public final TextViewRegular tvRosterCheckMsg;

  /**
   * Arguments go tvCheckRoster first, then tvRosterCheckMsg. Both share a type, so a subclass that
   * swapped them would still compile but point each field at the other view.
   */
  protected FragmentManualRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular tvCheckRoster, TextViewRegular tvRosterCheckMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckRoster = tvCheckRoster;
    this.tvRosterCheckMsg = tvRosterCheckMsg;
  }

  @NonNull
  public static FragmentManualRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<FragmentManualRosterBinding>inflateInternal(inflater, R.layout.fragment_manual_roster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualRosterBinding>inflateInternal(inflater, R.layout.fragment_manual_roster, null, false, component);
  }

  public static FragmentManualRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualRosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManualRosterBinding)bind(component, view, R.layout.fragment_manual_roster);
  }
}
