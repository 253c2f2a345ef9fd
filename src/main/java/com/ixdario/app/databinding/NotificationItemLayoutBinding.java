/*
 * Holds the views of the notification item layout as public final fields: the llView
 * RelativeLayout, the llContent container, the ivCalIcon and ivUnreadMarker images, and the name
 * and date texts. Static inflate overloads produce the layout through inflateInternal with
 * R.layout.notification_item_layout, and bind overloads wrap a view already inflated from it. Each
 * overload that lacks a component uses DataBindingUtil.getDefaultComponent(). A subclass maps the
 * inflated tree and supplies the views to the constructor.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

public abstract class NotificationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalIcon;

  @NonNull
  public final ImageView ivUnreadMarker;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextViewRegular tvNotificationDate;

  @NonNull
  public final TextViewRegular tvNotificationName;

  /**
   * Each view arrives already cast by the subclass. The fields are final, so they stay tied to
   * this one inflation.
   */
  protected NotificationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCalIcon, ImageView ivUnreadMarker, LinearLayout llContent,
      RelativeLayout llView, TextViewRegular tvNotificationDate,
      TextViewRegular tvNotificationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalIcon = ivCalIcon;
    this.ivUnreadMarker = ivUnreadMarker;
    this.llContent = llContent;
    this.llView = llView;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationName = tvNotificationName;
  }

  /**
   * With attachToRoot true the item is added to root; with false, root only lends its layout
   * params.
   */
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemLayoutBinding>inflateInternal(inflater, R.layout.notification_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root layout params are not applied until the caller adds the
   * view to one.
   */
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemLayoutBinding>inflateInternal(inflater, R.layout.notification_item_layout, null, false, component);
  }

  /**
   * Reuses a binding already recorded on the view, or else builds one for
   * notification_item_layout.
   */
  public static NotificationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed unchanged to ViewDataBinding.bind together with the
   * layout id.
   */
  @Deprecated
  public static NotificationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationItemLayoutBinding)bind(component, view, R.layout.notification_item_layout);
  }
}
