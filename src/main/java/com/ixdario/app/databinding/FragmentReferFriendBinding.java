/*
 * Holds the single TextViewRegular of fragment_refer_friend and the static ways to obtain a
 * binding for that layout. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads end in ViewDataBinding.bind. Each shorter overload first
 * supplies DataBindingUtil.getDefaultComponent(). The field is final and is assigned once, in the
 * protected constructor that subclasses call.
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
 * Binding for fragment_refer_friend, the refer-a-friend page: the row that opens the invitation
 * form; all fields are non-null once bound.
 */
public abstract class FragmentReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular tvInviteDetail;

  /**
   * _localFieldCount is forwarded unchanged. FragmentReferFriendBindingImpl passes 0, and its
   * onFieldChange ignores every change.
   */
  protected FragmentReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular tvInviteDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInviteDetail = tvInviteDetail;
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentReferFriendBinding>inflateInternal(inflater, R.layout.fragment_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferFriendBinding>inflateInternal(inflater, R.layout.fragment_refer_friend, null, false, component);
  }

  public static FragmentReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferFriendBinding)bind(component, view, R.layout.fragment_refer_friend);
  }
}
