/*
 * Abstract binding for the activity_family_friend layout that holds one final reference for each
 * of its twelve id-bearing views. It has no included layouts and no variables. The static inflate
 * and bind methods all resolve through ViewDataBinding with R.layout.activity_family_friend and
 * return the concrete binding for that layout. The constructor stores the view references that the
 * subclass takes from its mapped slot array.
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
import com.ixdario.app.utils.TextViewRegular;

public abstract class ActivityFamilyFriendBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etEmailFf;
    @NonNull
    public final EditText etPass;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final ImageView ivEmailFf;
    @NonNull
    public final ImageView ivLogoIntro;
    @NonNull
    public final ImageView ivPass;
    /**
     * Despite the rl prefix, this field is a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlCredens;
    @NonNull
    public final RelativeLayout rlPageInfo;
    @NonNull
    public final TextViewRegular tvForgetPass;
    @NonNull
    public final TextViewRegular tvLoginFf;

    /**
     * The subclass passes 0 as _localFieldCount because nothing in this layout is observed.
     */
    protected ActivityFamilyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etEmail
            , EditText etEmailFf
            , EditText etPass
            , ImageView ivBack
            , ImageView ivEmail
            , ImageView ivEmailFf
            , ImageView ivLogoIntro
            , ImageView ivPass
            , LinearLayout rlCredens
            , RelativeLayout rlPageInfo
            , TextViewRegular tvForgetPass
            , TextViewRegular tvLoginFf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etEmailFf = etEmailFf;
        this.etPass = etPass;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.ivEmailFf = ivEmailFf;
        this.ivLogoIntro = ivLogoIntro;
        this.ivPass = ivPass;
        this.rlCredens = rlCredens;
        this.rlPageInfo = rlPageInfo;
        this.tvForgetPass = tvForgetPass;
        this.tvLoginFf = tvLoginFf;
    }

    @NonNull
    public static ActivityFamilyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated root is
        // added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding class that is returned.
        return ViewDataBinding.<ActivityFamilyFriendBinding>inflateInternal(inflater, R.layout.activity_family_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamilyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not applied until the caller adds
        // binding.getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyFriendBinding>inflateInternal(inflater, R.layout.activity_family_friend, null, false, component);
    }
    public static ActivityFamilyFriendBinding bind(@NonNull View view) {
        // Binds to a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_family_friend.
        return (ActivityFamilyFriendBinding)bind(component, view, R.layout.activity_family_friend);
    }
}
