/*
 * Holds typed references to three views of the fragment_change_theme layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * or bind overload that takes no component fills in DataBindingUtil.getDefaultComponent(). It then
 * forwards to its deprecated counterpart, which passes the layout id to the ViewDataBinding
 * helpers that build the concrete binding.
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

public abstract class FragmentChangeThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDarkModeOff;

  @NonNull
  public final ImageView ivDarkModeOn;

  @NonNull
  public final TextViewRegular tvThemeMode;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree; the
   * final fields are set once here and never reassigned.
   */
  protected FragmentChangeThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDarkModeOff, ImageView ivDarkModeOn, TextViewRegular tvThemeMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDarkModeOff = ivDarkModeOff;
    this.ivDarkModeOn = ivDarkModeOn;
    this.tvThemeMode = tvThemeMode;
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_change_theme under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentChangeThemeBinding>inflateInternal(inflater, R.layout.fragment_change_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated without a parent's layout params and is
    // left unattached.
    return ViewDataBinding.<FragmentChangeThemeBinding>inflateInternal(inflater, R.layout.fragment_change_theme, null, false, component);
  }

  public static FragmentChangeThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_change_theme on the given view; the cast assumes the view
    // really was inflated from that layout.
    return (FragmentChangeThemeBinding)bind(component, view, R.layout.fragment_change_theme);
  }
}
