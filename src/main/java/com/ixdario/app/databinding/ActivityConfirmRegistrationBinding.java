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
 * Binding for activity_confirm_registration: the airline sign-up fields and the register action.
 */
public abstract class ActivityConfirmRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCrewId;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPass;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycleList;
    @NonNull
    public final RelativeLayout rlCrewId;
    @NonNull
    public final RelativeLayout rlCrewNo;
    @NonNull
    public final RelativeLayout rlEmailAddress;
    @NonNull
    public final RelativeLayout rlLanguage;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlPin;
    @NonNull
    public final RelativeLayout rlViewTime;
    @NonNull
    public final TextViewRegular tvProcessRoster;
    @NonNull
    public final TextViewRegular tvPurchaseAmnt;

    protected ActivityConfirmRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etCrewId
            , EditText etEmail
            , EditText etPass
            , ImageView ivBack
            , RecyclerView recycleList
            , RelativeLayout rlCrewId
            , RelativeLayout rlCrewNo
            , RelativeLayout rlEmailAddress
            , RelativeLayout rlLanguage
            , RelativeLayout rlPassword
            , RelativeLayout rlPin
            , RelativeLayout rlViewTime
            , TextViewRegular tvProcessRoster
            , TextViewRegular tvPurchaseAmnt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCrewId = etCrewId;
        this.etEmail = etEmail;
        this.etPass = etPass;
        this.ivBack = ivBack;
        this.recycleList = recycleList;
        this.rlCrewId = rlCrewId;
        this.rlCrewNo = rlCrewNo;
        this.rlEmailAddress = rlEmailAddress;
        this.rlLanguage = rlLanguage;
        this.rlPassword = rlPassword;
        this.rlPin = rlPin;
        this.rlViewTime = rlViewTime;
        this.tvProcessRoster = tvProcessRoster;
        this.tvPurchaseAmnt = tvPurchaseAmnt;
    }

    @NonNull
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmRegistrationBinding>inflateInternal(inflater, R.layout.activity_confirm_registration, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmRegistrationBinding>inflateInternal(inflater, R.layout.activity_confirm_registration, null, false, component);
    }
    public static ActivityConfirmRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConfirmRegistrationBinding)bind(component, view, R.layout.activity_confirm_registration);
    }
}
