/*
 * Gives typed fields for the login screen's email and password inputs, back button and login
 * action. It creates them for R.layout.activity_login through inflate or bind. The overloads
 * without a component add the default component and delegate, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityLoginBindingImpl fills the
 * protected constructor from its mapped slots.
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
import com.ixdario.app.utils.TextViewRegular;

/**
 * Binding for activity_login: email and password of a crew member.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * etEmail and etPass are both EditText, so swapping them in the constructor call would compile
     * unnoticed.
     */
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPass;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextViewRegular tvLogin;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etEmail
            , EditText etPass
            , ImageView ivBack
            , TextViewRegular tvLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etPass = etPass;
        this.ivBack = ivBack;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation without a parent; the view is not attached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, relying on R.layout.activity_login belonging to this class.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
