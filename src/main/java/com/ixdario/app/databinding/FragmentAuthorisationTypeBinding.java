/*
 * Exposes seven views of the fragment_authorisation_type layout: three TextViewRegular texts, a
 * drop-down ImageView, a RecyclerView and two RelativeLayouts. One of the RelativeLayouts, rlMain,
 * is the layout's root. Callers get an instance from an inflate overload, which builds the layout,
 * or from a bind overload, which wraps a view already built from it. Overloads lacking a component
 * argument pass the default component on to the deprecated versions. Those versions call
 * ViewDataBinding with R.layout.fragment_authorisation_type. The constructor only stores views
 * that its caller has already found.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

public abstract class FragmentAuthorisationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular etAuthorisationType;

  @NonNull
  public final ImageView ivDropDownLang0;

  /**
   * The binding sets no adapter on this list, so it shows nothing until one is assigned through
   * this field.
   */
  @NonNull
  public final RecyclerView recycleListAuthorisationType;

  @NonNull
  public final RelativeLayout rlAuthorisationType;

  /**
   * rlMain receives slot 0 of the mapped views, which is the root itself, so it is the same view
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewRegular tvAuthorisationType;

  @NonNull
  public final TextViewRegular tvSaveUpdate;

  /**
   * Parameter order follows field order. A subclass that passes two views of the same type in
   * swapped positions would compile, yet would put each view in the wrong field.
   */
  protected FragmentAuthorisationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewRegular etAuthorisationType, ImageView ivDropDownLang0,
      RecyclerView recycleListAuthorisationType, RelativeLayout rlAuthorisationType,
      RelativeLayout rlMain, TextViewRegular tvAuthorisationType, TextViewRegular tvSaveUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthorisationType = etAuthorisationType;
    this.ivDropDownLang0 = ivDropDownLang0;
    this.recycleListAuthorisationType = recycleListAuthorisationType;
    this.rlAuthorisationType = rlAuthorisationType;
    this.rlMain = rlMain;
    this.tvAuthorisationType = tvAuthorisationType;
    this.tvSaveUpdate = tvSaveUpdate;
  }

  @NonNull
  public static FragmentAuthorisationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this form and the deprecated one build identical
    // bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorisationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentAuthorisationTypeBinding>inflateInternal(inflater, R.layout.fragment_authorisation_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorisationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorisationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated tree detached, for the caller to place.
    return ViewDataBinding.<FragmentAuthorisationTypeBinding>inflateInternal(inflater, R.layout.fragment_authorisation_type, null, false, component);
  }

  public static FragmentAuthorisationTypeBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorisationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_authorisation_type.
    return (FragmentAuthorisationTypeBinding)bind(component, view, R.layout.fragment_authorisation_type);
  }
}
