/*
 * Abstract binding for the activity_forgot_password layout that holds one final reference for each
 * of its eleven id-bearing views. It has no included layouts. The inflate and bind methods resolve
 * through ViewDataBinding with R.layout.activity_forgot_password, and that layout id selects the
 * concrete binding returned. The constructor only stores the view references passed in by the
 * subclass.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etEmailOther;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final ImageView ivEmailOther;
    @NonNull
    public final ImageView ivForgotIcon;
    @NonNull
    public final ImageView ivLogoIntro;
    /**
     * Despite the rl prefix, this field is a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlEmails;
    @NonNull
    public final RelativeLayout rlPageInfo;
    /**
     * A bold text view of the app's own type, which can be used like a text view.
     */
    @NonNull
    public final TextViewBold tvMsg;
    @NonNull
    public final TextViewRegular tvResendPwd;

    /**
     * _localFieldCount is the number of observed slots the base allocates. Every view argument
     * must already be resolved by the subclass.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etEmail
            , EditText etEmailOther
            , ImageView ivBack
            , ImageView ivEmail
            , ImageView ivEmailOther
            , ImageView ivForgotIcon
            , ImageView ivLogoIntro
            , LinearLayout rlEmails
            , RelativeLayout rlPageInfo
            , TextViewBold tvMsg
            , TextViewRegular tvResendPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etEmailOther = etEmailOther;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.ivEmailOther = ivEmailOther;
        this.ivForgotIcon = ivForgotIcon;
        this.ivLogoIntro = ivLogoIntro;
        this.rlEmails = rlEmails;
        this.rlPageInfo = rlPageInfo;
        this.tvMsg = tvMsg;
        this.tvResendPwd = tvResendPwd;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root may be null, and attachToRoot adds the inflated root to
        // root when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines which concrete binding class is created.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must add binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, no parent layout parameters are applied to the root.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        // Binds to views already inflated from this layout, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_forgot_password.
        return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
    }
}
