/*
 * Exposes the views of the manage-friend list item layout as public final fields, with static ways
 * to inflate that layout or attach to a view already inflated from it. Each inflate overload ends
 * in inflateInternal with R.layout.manage_friend_list_item_layout, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ManageFriendListItemLayoutBindingImpl maps the inflated
 * tree and supplies the views to the constructor.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

public abstract class ManageFriendListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout friendDetails;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MaterialLetterIcon ivImage;

  @NonNull
  public final ImageView ivSendEmail;

  @NonNull
  public final LinearLayout manageIcons;

  @NonNull
  public final TextViewRegular tvEmail;

  @NonNull
  public final TextViewRegular tvName;

  /**
   * The subclass passes each view already cast from the mapped tree. The fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected ManageFriendListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout friendDetails, ImageView ivDelete,
      MaterialLetterIcon ivImage, ImageView ivSendEmail, LinearLayout manageIcons,
      TextViewRegular tvEmail, TextViewRegular tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendDetails = friendDetails;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivSendEmail = ivSendEmail;
    this.manageIcons = manageIcons;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params
   * for the row.
   */
  public static ManageFriendListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageFriendListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageFriendListItemLayoutBinding>inflateInternal(inflater, R.layout.manage_friend_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params on the row's root are not applied until the
   * caller adds it to one.
   */
  public static ManageFriendListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageFriendListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageFriendListItemLayoutBinding>inflateInternal(inflater, R.layout.manage_friend_list_item_layout, null, false, component);
  }

  /**
   * If the view already carries a binding recorded by setRootTag, that binding is returned;
   * otherwise one is built for this layout.
   */
  public static ManageFriendListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageFriendListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ManageFriendListItemLayoutBinding)bind(component, view, R.layout.manage_friend_list_item_layout);
  }
}
