/*
 * Holds the views of the newer notification item layout as public final fields. These include the
 * same fields as NotificationItemLayoutBinding, plus a SwipeRevealLayout and a deleteLayout
 * FrameLayout. Static inflate overloads create the layout through inflateInternal with
 * R.layout.notification_item_layout_new, and bind overloads wrap a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass maps the
 * inflated tree and passes the views in.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

public abstract class NotificationItemLayoutNewBinding extends ViewDataBinding {
  /**
   * The binding sets no click or other handling on this view; it only exposes the reference.
   */
  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView ivCalIcon;

  @NonNull
  public final ImageView ivUnreadMarker;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llView;

  /**
   * The binding only holds this SwipeRevealLayout; it neither reads nor changes its open or closed
   * state.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextViewRegular tvNotificationDate;

  @NonNull
  public final TextViewRegular tvNotificationName;

  /**
   * Parameters are in alphabetical order of field name, from deleteLayout to tvNotificationName. A
   * subclass must pass the views in exactly this order, since several share a type and a swap
   * would not fail to compile.
   */
  protected NotificationItemLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout deleteLayout, ImageView ivCalIcon,
      ImageView ivUnreadMarker, LinearLayout llContent, RelativeLayout llView,
      SwipeRevealLayout swipeLayout, TextViewRegular tvNotificationDate,
      TextViewRegular tvNotificationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.ivCalIcon = ivCalIcon;
    this.ivUnreadMarker = ivUnreadMarker;
    this.llContent = llContent;
    this.llView = llView;
    this.swipeLayout = swipeLayout;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationName = tvNotificationName;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * params.
   */
  public static NotificationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemLayoutNewBinding>inflateInternal(inflater, R.layout.notification_item_layout_new, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the row's root layout params are not applied until the row is added to a
   * parent.
   */
  public static NotificationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemLayoutNewBinding>inflateInternal(inflater, R.layout.notification_item_layout_new, null, false, component);
  }

  /**
   * Reuses a binding already set on the view by setRootTag if there is one; otherwise creates one
   * for notification_item_layout_new.
   */
  public static NotificationItemLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, possibly null, goes unchanged to ViewDataBinding.bind along with the layout id.
   */
  @Deprecated
  public static NotificationItemLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationItemLayoutNewBinding)bind(component, view, R.layout.notification_item_layout_new);
  }
}
