/*
 * Holds the views of the navigation header layout as public final fields. These run from the head
 * section with its image, name and email to the item RecyclerView and the tvSubscribe, tvAuthPopup
 * and tvLogout texts. Static inflate overloads create the layout through inflateInternal with
 * R.layout.nav_header_home, and bind overloads wrap a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent(). NavHeaderHomeBindingImpl
 * maps the tree and passes the views in.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;

public abstract class NavHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headSection;

  @NonNull
  public final ImageView imageView;

  /**
   * Only the view reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItemlist;

  @NonNull
  public final TextViewBold tvAuthPopup;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextViewBold tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextViewBold tvSubscribe;

  /**
   * The fields are final and assigned once here; the argument order matches the super call in
   * NavHeaderHomeBindingImpl.
   */
  protected NavHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headSection, ImageView imageView, RecyclerView rvItemlist,
      TextViewBold tvAuthPopup, TextView tvEmail, TextViewBold tvLogout, TextView tvName,
      TextViewBold tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headSection = headSection;
    this.imageView = imageView;
    this.rvItemlist = rvItemlist;
    this.tvAuthPopup = tvAuthPopup;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root is used only for layout
   * params.
   */
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the header's root layout params are dropped and the caller must
   * attach the returned root.
   */
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, null, false, component);
  }

  /**
   * Returns the binding already recorded on the view by setRootTag when there is one; otherwise
   * builds one for nav_header_home.
   */
  public static NavHeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderHomeBinding)bind(component, view, R.layout.nav_header_home);
  }
}
