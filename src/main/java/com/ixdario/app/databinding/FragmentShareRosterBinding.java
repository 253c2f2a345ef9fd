/*
 * Holds typed references to one ImageView and five TextViewRegular widgets of the
 * fragment_share_roster layout. The static inflate and bind overloads all pass
 * R.layout.fragment_share_roster to ViewDataBinding. FragmentShareRosterBindingImpl locates each
 * view by id and hands it to the protected constructor. After that, callers read the public final
 * fields directly.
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

@SuppressWarnings("deprecation")
public abstract class FragmentShareRosterBinding extends ViewDataBinding {
  /**
   * Like every field here, this is non-null and fixed once the constructor returns.
   */
  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final TextViewRegular tvInviteDetail;

  @NonNull
  public final TextViewRegular tvManageFf;

  @NonNull
  public final TextViewRegular tvShareRosterMsg;

  /**
   * tvShareRosterMsg, tvShareRosterMsg1 and tvShareRosterMsg2 are three distinct views, each bound
   * to its own id, so text set on one does not appear on the others.
   */
  @NonNull
  public final TextViewRegular tvShareRosterMsg1;

  @NonNull
  public final TextViewRegular tvShareRosterMsg2;

  /**
   * Parameters follow field order, not slot order: ivShareImg comes first here but is taken from
   * slot 2 by the subclass.
   */
  protected FragmentShareRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareImg, TextViewRegular tvInviteDetail, TextViewRegular tvManageFf,
      TextViewRegular tvShareRosterMsg, TextViewRegular tvShareRosterMsg1,
      TextViewRegular tvShareRosterMsg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareImg = ivShareImg;
    this.tvInviteDetail = tvInviteDetail;
    this.tvManageFf = tvManageFf;
    this.tvShareRosterMsg = tvShareRosterMsg;
    this.tvShareRosterMsg1 = tvShareRosterMsg1;
    this.tvShareRosterMsg2 = tvShareRosterMsg2;
  }

  @NonNull
  public static FragmentShareRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareRosterBinding>inflateInternal(inflater, R.layout.fragment_share_roster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareRosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller adds the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareRosterBinding>inflateInternal(inflater, R.layout.fragment_share_roster, null, false, component);
  }

  public static FragmentShareRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareRosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns.
    return (FragmentShareRosterBinding)bind(component, view, R.layout.fragment_share_roster);
  }
}
