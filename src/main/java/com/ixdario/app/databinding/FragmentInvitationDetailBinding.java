/*
 * Holds the seventeen views of fragment_invitation_detail: four input rows for name, friend name,
 * email and message, plus an invite text view. Each row has a label text, a RelativeLayout
 * container, an icon and an EditText. A subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields. The public static inflate and bind methods
 * create or recover a binding. Those taking no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which supply the
 * layout id.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

public abstract class FragmentInvitationDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFriendName;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPerson;

  /**
   * Icon for the friend-name row, which sits apart from ivPerson on the name row.
   */
  @NonNull
  public final ImageView ivPerson1;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFriendName;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextViewRegular tvEmail;

  @NonNull
  public final TextViewRegular tvFriendName;

  @NonNull
  public final TextViewRegular tvInvite;

  @NonNull
  public final TextViewRegular tvMsg;

  @NonNull
  public final TextViewRegular tvName;

  /**
   * The seventeen views are passed positionally, grouped by type (EditText, ImageView,
   * RelativeLayout, TextViewRegular) and then ordered by name within each group; a subclass must
   * keep this order exactly.
   */
  protected FragmentInvitationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, EditText etFriendName, EditText etMsg, EditText etName,
      ImageView ivEmail, ImageView ivMsg, ImageView ivPerson, ImageView ivPerson1,
      RelativeLayout rlEmail, RelativeLayout rlFriendName, RelativeLayout rlMsg,
      RelativeLayout rlName, TextViewRegular tvEmail, TextViewRegular tvFriendName,
      TextViewRegular tvInvite, TextViewRegular tvMsg, TextViewRegular tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFriendName = etFriendName;
    this.etMsg = etMsg;
    this.etName = etName;
    this.ivEmail = ivEmail;
    this.ivMsg = ivMsg;
    this.ivPerson = ivPerson;
    this.ivPerson1 = ivPerson1;
    this.rlEmail = rlEmail;
    this.rlFriendName = rlFriendName;
    this.rlMsg = rlMsg;
    this.rlName = rlName;
    this.tvEmail = tvEmail;
    this.tvFriendName = tvFriendName;
    this.tvInvite = tvInvite;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_invitation_detail and returns its binding; root and attachToRoot decide
    // whether the tree joins the parent.
    return ViewDataBinding.<FragmentInvitationDetailBinding>inflateInternal(inflater, R.layout.fragment_invitation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached, so the caller adds binding.getRoot() to
    // a container.
    return ViewDataBinding.<FragmentInvitationDetailBinding>inflateInternal(inflater, R.layout.fragment_invitation_detail, null, false, component);
  }

  public static FragmentInvitationDetailBinding bind(@NonNull View view) {
    // Shortcut for wrapping an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is returned, so the cast holds only for
    // views inflated from fragment_invitation_detail.
    return (FragmentInvitationDetailBinding)bind(component, view, R.layout.fragment_invitation_detail);
  }
}
