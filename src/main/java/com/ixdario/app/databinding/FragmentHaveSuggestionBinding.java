/*
 * Gives typed access to the views of fragment_have_suggestion: an idea icon, a description input,
 * and several text views for messages, user name, email and submit. The fields are final and are
 * filled only through the protected constructor, which a concrete subclass calls after locating
 * the views. The static inflate and bind methods are the entry points. Those without a component
 * argument insert DataBindingUtil.getDefaultComponent() and route through the deprecated variants,
 * which name R.layout.fragment_have_suggestion.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

public abstract class FragmentHaveSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivIdea;

  @NonNull
  public final TextViewRegular tvEmail;

  @NonNull
  public final TextViewBold tvMsg1;

  @NonNull
  public final TextViewRegular tvMsg2;

  @NonNull
  public final TextViewRegular tvMsg3;

  @NonNull
  public final TextViewRegular tvSubmit;

  @NonNull
  public final TextViewBold tvUserName;

  /**
   * Views arrive positionally, grouped by type then name, with etDescription first and tvUserName
   * last; a subclass that swaps two same-typed arguments would silently bind the wrong view.
   */
  protected FragmentHaveSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDescription, ImageView ivIdea, TextViewRegular tvEmail,
      TextViewBold tvMsg1, TextViewRegular tvMsg2, TextViewRegular tvMsg3, TextViewRegular tvSubmit,
      TextViewBold tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.ivIdea = ivIdea;
    this.tvEmail = tvEmail;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentHaveSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHaveSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_have_suggestion, optionally attaching it to root, and returns the binding
    // that inflateInternal builds for that layout id.
    return ViewDataBinding.<FragmentHaveSuggestionBinding>inflateInternal(inflater, R.layout.fragment_have_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHaveSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHaveSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree stands alone until the caller attaches
    // binding.getRoot().
    return ViewDataBinding.<FragmentHaveSuggestionBinding>inflateInternal(inflater, R.layout.fragment_have_suggestion, null, false, component);
  }

  public static FragmentHaveSuggestionBinding bind(@NonNull View view) {
    // Default-component shortcut for wrapping a view that was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHaveSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_have_suggestion, because the layout id
    // selects which binding is produced.
    return (FragmentHaveSuggestionBinding)bind(component, view, R.layout.fragment_have_suggestion);
  }
}
