/*
 * Exposes the contact form views of fragment_contact_us: three text inputs for name, email and
 * message, an icon beside each, and a content text view. Callers get an instance either by
 * inflating the layout through the static inflate overloads or by wrapping an existing view with
 * bind. The overloads without a component substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which supply the layout id.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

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

  @NonNull
  public final TextView tvContentMsg;

  /**
   * Parameters are grouped by view type and then by name, so a subclass must pass its views in
   * exactly this order; the fields hold them for the binding's lifetime.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etMsg, EditText etName, ImageView ivEmail, ImageView ivMsg,
      ImageView ivPerson, TextView tvContentMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etMsg = etMsg;
    this.etName = etName;
    this.ivEmail = ivEmail;
    this.ivMsg = ivMsg;
    this.ivPerson = ivPerson;
    this.tvContentMsg = tvContentMsg;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build; root
    // and attachToRoot decide whether the new tree is added to the parent.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers or creates the binding for a view inflated from fragment_contact_us; a view from
    // another layout would not yield this type.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
