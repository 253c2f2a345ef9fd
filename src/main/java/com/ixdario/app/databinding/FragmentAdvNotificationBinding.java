/*
 * Gives typed access to five views of the fragment_adv_notification layout: four ImageViews, for
 * email and push in on and off forms, and one TextViewRegular. Callers get an instance in one of
 * two ways: an inflate overload builds the layout, or a bind overload wraps a view already built
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. Only the deprecated counterparts reach ViewDataBinding, naming
 * R.layout.fragment_adv_notification.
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

public abstract class FragmentAdvNotificationBinding extends ViewDataBinding {
  /**
   * The on and off images are separate views. The binding stores both and sets neither one's
   * visibility, so showing one state means changing the pair together.
   */
  @NonNull
  public final ImageView ivEmailNotifyOff;

  @NonNull
  public final ImageView ivEmailNotifyOn;

  @NonNull
  public final ImageView ivPushNotifyOff;

  @NonNull
  public final ImageView ivPushNotifyOn;

  @NonNull
  public final TextViewRegular tvPush;

  /**
   * Receives views that have already been looked up from the root. The ViewDataBinding superclass
   * keeps the component, the root and the count of observed fields.
   */
  protected FragmentAdvNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmailNotifyOff, ImageView ivEmailNotifyOn,
      ImageView ivPushNotifyOff, ImageView ivPushNotifyOn, TextViewRegular tvPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmailNotifyOff = ivEmailNotifyOff;
    this.ivEmailNotifyOn = ivEmailNotifyOn;
    this.ivPushNotifyOff = ivPushNotifyOff;
    this.ivPushNotifyOn = ivPushNotifyOn;
    this.tvPush = tvPush;
  }

  @NonNull
  public static FragmentAdvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so both inflate-with-parent paths end in the
    // same library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_adv_notification against root. When attachToRoot is false,
    // the parent only supplies layout params, and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAdvNotificationBinding>inflateInternal(inflater, R.layout.fragment_adv_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to anything.
    return ViewDataBinding.<FragmentAdvNotificationBinding>inflateInternal(inflater, R.layout.fragment_adv_notification, null, false, component);
  }

  public static FragmentAdvNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view. The cast holds only when the view was
    // inflated from fragment_adv_notification.
    return (FragmentAdvNotificationBinding)bind(component, view, R.layout.fragment_adv_notification);
  }
}
