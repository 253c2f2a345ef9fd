/*
 * Typed view holder for the activity_after_registration layout: a logo ImageView and four text
 * views of the app's TextViewRegular type. Every inflate and bind overload ends in ViewDataBinding
 * with that layout id. Overloads without a component use DataBindingUtil's default component. A
 * subclass passes the resolved views to the protected constructor.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

public abstract class ActivityAfterRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogoIntro;

  @NonNull
  public final TextViewRegular tvAdvancedMsg;

  @NonNull
  public final TextViewRegular tvAdvencedOption;

  @NonNull
  public final TextViewRegular tvEmailDetail;

  @NonNull
  public final TextViewRegular tvNext;

  /**
   * Stores the views as given; the fields are final, so they stay fixed for the life of this
   * binding.
   */
  protected ActivityAfterRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogoIntro, TextViewRegular tvAdvancedMsg,
      TextViewRegular tvAdvencedOption, TextViewRegular tvEmailDetail, TextViewRegular tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoIntro = ivLogoIntro;
    this.tvAdvancedMsg = tvAdvancedMsg;
    this.tvAdvencedOption = tvAdvencedOption;
    this.tvEmailDetail = tvEmailDetail;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAfterRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAfterRegistrationBinding>inflateInternal(inflater, R.layout.activity_after_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityAfterRegistrationBinding>inflateInternal(inflater, R.layout.activity_after_registration, null, false, component);
  }

  public static ActivityAfterRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result, so the view passed in should belong to this layout.
    return (ActivityAfterRegistrationBinding)bind(component, view, R.layout.activity_after_registration);
  }
}
