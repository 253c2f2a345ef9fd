/*
 * Gives typed access to the three choices on the intro screen and creates bindings for
 * R.layout.activity_intro through inflate or bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those call
 * inflateInternal, or bind on ViewDataBinding. ActivityIntroBindingImpl fills the constructor with
 * slots 1, 3 and 2, so the parameter order here differs from the slot numbering.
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
 * Binding for activity_intro: the choice between log in, sign-up and family member log in.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    @NonNull
    public final TextViewRegular tvLoginExistingUser;
    @NonNull
    public final TextViewRegular tvLoginFamilyMember;
    @NonNull
    public final TextViewRegular tvRegisterNewUser;

    /**
     * The argument order, not the slot order, decides which field gets which view; the fields are
     * final and never reassigned.
     */
    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewRegular tvLoginExistingUser
            , TextViewRegular tvLoginFamilyMember
            , TextViewRegular tvRegisterNewUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoginExistingUser = tvLoginExistingUser;
        this.tvLoginFamilyMember = tvLoginFamilyMember;
        this.tvRegisterNewUser = tvRegisterNewUser;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is not attached anywhere.
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
    }
    public static ActivityIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general binding type.
        return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
    }
}
