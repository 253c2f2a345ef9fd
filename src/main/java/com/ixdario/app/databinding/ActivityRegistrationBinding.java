/*
 * Declares typed view references for the airline-registration layout, plus the static entry points
 * that produce them. A generated subclass fills the fields once through the protected constructor,
 * and they are never reassigned. Callers get an instance in one of two ways: they inflate
 * R.layout.activity_registration through inflateInternal, or they bind a view already inflated
 * from that layout. Overloads without a component argument supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

/**
 * Binding for activity_registration: the airline search and list.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAirlineNameSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDropDown;
    @NonNull
    public final ImageView ivLogoIntro;
    @NonNull
    public final ImageView ivPlane;
    @NonNull
    public final RecyclerView recycleList;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final TextViewRegular tvMsg;
    @NonNull
    public final TextViewRegular tvNext;

    protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etAirlineNameSearch
            , ImageView ivBack
            , ImageView ivDropDown
            , ImageView ivLogoIntro
            , ImageView ivPlane
            , RecyclerView recycleList
            , RelativeLayout rlContent
            , RelativeLayout rlSearch
            , TextViewRegular tvMsg
            , TextViewRegular tvNext
    ) {
        // _localFieldCount tells the runtime how many observable fields the subclass tracks. The
        // views arrive from slots that mapBindings filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAirlineNameSearch = etAirlineNameSearch;
        this.ivBack = ivBack;
        this.ivDropDown = ivDropDown;
        this.ivLogoIntro = ivLogoIntro;
        this.ivPlane = ivPlane;
        this.recycleList = recycleList;
        this.rlContent = rlContent;
        this.rlSearch = rlSearch;
        this.tvMsg = tvMsg;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Traced: this calls inflate(inflater, component), which calls inflateInternal with root
        // null and attachToRoot false, giving a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
    }
    /**
     * view must be the root of a tree inflated from activity_registration, since the overload
     * below binds against that layout id.
     */
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed is activity_registration.
        return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
    }
}
