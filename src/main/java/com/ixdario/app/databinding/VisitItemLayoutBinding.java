/*
 * Binding for the visit_item_layout layout that holds its six views as final fields and offers
 * static factories to inflate the layout or bind an existing view. Each overload without a
 * component passes DataBindingUtil's default component to its sibling, which calls ViewDataBinding
 * with R.layout.visit_item_layout. VisitItemLayoutBindingImpl looks up the views and hands them to
 * the protected constructor.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

/**
 * Abstract, so callers get instances through inflate or bind rather than by constructing one, and
 * the view lookup stays in the subclass.
 */
public abstract class VisitItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlagShow;

  @NonNull
  public final ProgressBar progressDistanceShow;

  @NonNull
  public final RelativeLayout rlVisitItemLayoyt;

  @NonNull
  public final TextViewRegular tvPalceDistance;

  @NonNull
  public final TextViewRegular tvPlaceName;

  @NonNull
  public final TextViewRegular tvPrintX;

  protected VisitItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlagShow, ProgressBar progressDistanceShow, RelativeLayout rlVisitItemLayoyt,
      TextViewRegular tvPalceDistance, TextViewRegular tvPlaceName, TextViewRegular tvPrintX) {
    // _localFieldCount is the number of observable fields the binding watches;
    // VisitItemLayoutBindingImpl passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlagShow = ivFlagShow;
    this.progressDistanceShow = progressDistanceShow;
    this.rlVisitItemLayoyt = rlVisitItemLayoyt;
    this.tvPalceDistance = tvPalceDistance;
    this.tvPlaceName = tvPlaceName;
    this.tvPrintX = tvPrintX;
  }

  @NonNull
  public static VisitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VisitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // row is added to root and root's layout params apply.
    return ViewDataBinding.<VisitItemLayoutBinding>inflateInternal(inflater, R.layout.visit_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VisitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VisitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the row gets no layout params from a parent
    // until it is added somewhere.
    return ViewDataBinding.<VisitItemLayoutBinding>inflateInternal(inflater, R.layout.visit_item_layout, null, false, component);
  }

  public static VisitItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static VisitItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and the result is cast to this
    // type.
    return (VisitItemLayoutBinding)bind(component, view, R.layout.visit_item_layout);
  }
}
