/*
 * Holds typed references to thirty views of the fragment_your_details layout. They are eight
 * EditText inputs, eight ImageViews, nine RelativeLayouts and five text widgets in bold or regular
 * style. The names cover email, Empcode, and current, new and confirm password fields, several as
 * plain and 1-suffixed pairs. The static inflate and bind overloads pass
 * R.layout.fragment_your_details to ViewDataBinding, and a concrete subclass must pass each view
 * to the protected constructor.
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
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

@SuppressWarnings("deprecation")
public abstract class FragmentYourDetailsBinding extends ViewDataBinding {
  /**
   * Each 1-suffixed field is a separate view with its own id, so reading etConfirmPass does not
   * see text typed into etConfirmPass1.
   */
  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etConfirmPass1;

  /**
   * etCurrentPass and etEmail are the only inputs without a 1-suffixed counterpart.
   */
  @NonNull
  public final EditText etCurrentPass;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmpcode;

  @NonNull
  public final EditText etEmpcode1;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etNewPass1;

  /**
   * Icon names do not pair one-to-one with the inputs: there is ivPass but no ivCurrentPass, so
   * check the layout id before tying an icon to a field.
   */
  @NonNull
  public final ImageView ivConfirmPass;

  @NonNull
  public final ImageView ivConfirmPass1;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivEmpcode;

  @NonNull
  public final ImageView ivEmpcode1;

  @NonNull
  public final ImageView ivNewPass;

  @NonNull
  public final ImageView ivNewPass1;

  @NonNull
  public final ImageView ivPass;

  /**
   * Eight of these layouts share a name stem with an EditText field; rlYourDetails has none.
   */
  @NonNull
  public final RelativeLayout rlConfirmPass;

  @NonNull
  public final RelativeLayout rlConfirmPass1;

  @NonNull
  public final RelativeLayout rlCurrentPass;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEmpcode;

  @NonNull
  public final RelativeLayout rlEmpcode1;

  @NonNull
  public final RelativeLayout rlNewPass;

  @NonNull
  public final RelativeLayout rlNewPass1;

  @NonNull
  public final RelativeLayout rlYourDetails;

  /**
   * tvEmail and tvPassword use TextViewBold; the other three text fields use TextViewRegular.
   */
  @NonNull
  public final TextViewBold tvEmail;

  @NonNull
  public final TextViewBold tvPassword;

  @NonNull
  public final TextViewRegular tvPasswordInstruction;

  @NonNull
  public final TextViewRegular tvProfileUpdate;

  @NonNull
  public final TextViewRegular tvSubscriptionExpDate;

  /**
   * Thirty view parameters arrive in field order; many share a type, so swapping two EditText or
   * ImageView arguments compiles and silently cross-wires the fields.
   */
  protected FragmentYourDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPass, EditText etConfirmPass1, EditText etCurrentPass, EditText etEmail,
      EditText etEmpcode, EditText etEmpcode1, EditText etNewPass, EditText etNewPass1,
      ImageView ivConfirmPass, ImageView ivConfirmPass1, ImageView ivEmail, ImageView ivEmpcode,
      ImageView ivEmpcode1, ImageView ivNewPass, ImageView ivNewPass1, ImageView ivPass,
      RelativeLayout rlConfirmPass, RelativeLayout rlConfirmPass1, RelativeLayout rlCurrentPass,
      RelativeLayout rlEmail, RelativeLayout rlEmpcode, RelativeLayout rlEmpcode1,
      RelativeLayout rlNewPass, RelativeLayout rlNewPass1, RelativeLayout rlYourDetails,
      TextViewBold tvEmail, TextViewBold tvPassword, TextViewRegular tvPasswordInstruction,
      TextViewRegular tvProfileUpdate, TextViewRegular tvSubscriptionExpDate) {
    // _localFieldCount is passed through unchanged; nothing in this class reads it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPass = etConfirmPass;
    this.etConfirmPass1 = etConfirmPass1;
    this.etCurrentPass = etCurrentPass;
    this.etEmail = etEmail;
    this.etEmpcode = etEmpcode;
    this.etEmpcode1 = etEmpcode1;
    this.etNewPass = etNewPass;
    this.etNewPass1 = etNewPass1;
    this.ivConfirmPass = ivConfirmPass;
    this.ivConfirmPass1 = ivConfirmPass1;
    this.ivEmail = ivEmail;
    this.ivEmpcode = ivEmpcode;
    this.ivEmpcode1 = ivEmpcode1;
    this.ivNewPass = ivNewPass;
    this.ivNewPass1 = ivNewPass1;
    this.ivPass = ivPass;
    this.rlConfirmPass = rlConfirmPass;
    this.rlConfirmPass1 = rlConfirmPass1;
    this.rlCurrentPass = rlCurrentPass;
    this.rlEmail = rlEmail;
    this.rlEmpcode = rlEmpcode;
    this.rlEmpcode1 = rlEmpcode1;
    this.rlNewPass = rlNewPass;
    this.rlNewPass1 = rlNewPass1;
    this.rlYourDetails = rlYourDetails;
    this.tvEmail = tvEmail;
    this.tvPassword = tvPassword;
    this.tvPasswordInstruction = tvPasswordInstruction;
    this.tvProfileUpdate = tvProfileUpdate;
    this.tvSubscriptionExpDate = tvSubscriptionExpDate;
  }

  @NonNull
  public static FragmentYourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added under root; the returned binding is still for
    // the inflated layout.
    return ViewDataBinding.<FragmentYourDetailsBinding>inflateInternal(inflater, R.layout.fragment_your_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout parameters at
    // inflation time.
    return ViewDataBinding.<FragmentYourDetailsBinding>inflateInternal(inflater, R.layout.fragment_your_details, null, false, component);
  }

  public static FragmentYourDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows bind's ViewDataBinding result; view should be the root of a
    // fragment_your_details layout.
    return (FragmentYourDetailsBinding)bind(component, view, R.layout.fragment_your_details);
  }
}
