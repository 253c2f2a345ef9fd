/*
 * Typed view holder for the activity_advanced_option_category layout, exposing a content
 * LinearLayout, a fragment-container RelativeLayout and the binding of an included toolbar layout.
 * Each static inflate and bind factory ends in ViewDataBinding with that layout id. Overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass resolves the
 * views and calls the protected constructor.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public abstract class ActivityAdvancedOptionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlFragContainerForAdvance;

  /**
   * This is a nested binding rather than a view, so the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final AdvancedOptionToolbarLayoutBinding toolbarInflate;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already looked up.
   */
  protected ActivityAdvancedOptionCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RelativeLayout rlFragContainerForAdvance,
      AdvancedOptionToolbarLayoutBinding toolbarInflate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rlFragContainerForAdvance = rlFragContainerForAdvance;
    this.toolbarInflate = toolbarInflate;
  }

  @NonNull
  public static ActivityAdvancedOptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedOptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAdvancedOptionCategoryBinding>inflateInternal(inflater, R.layout.activity_advanced_option_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedOptionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedOptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityAdvancedOptionCategoryBinding>inflateInternal(inflater, R.layout.activity_advanced_option_category, null, false, component);
  }

  public static ActivityAdvancedOptionCategoryBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedOptionCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdvancedOptionCategoryBinding)bind(component, view, R.layout.activity_advanced_option_category);
  }
}
