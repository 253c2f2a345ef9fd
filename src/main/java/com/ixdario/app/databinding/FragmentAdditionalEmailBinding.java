/*
 * Declares the binding type for the fragment_additional_email layout: three EditText inputs, three
 * ImageViews and a message TextView, held as final fields that the concrete subclass fills once.
 * Static inflate overloads create the view tree from that layout through inflateInternal. The bind
 * overloads wrap an already-inflated view through the library's bind. Variants without a component
 * use DataBindingUtil's default component.
 */
package com.ixdario.app.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("UnknownNullness")
public abstract class FragmentAdditionalEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail1st;
    @NonNull
    public final EditText etEmail2nd;
    @NonNull
    public final EditText etEmail3rd;
    @NonNull
    public final ImageView ivEmail1st;
    @NonNull
    public final ImageView ivEmail2nd;
    @NonNull
    public final ImageView ivEmail3rd;
    @NonNull
    public final TextView tvAddEmailMsg;
    /**
     * The subclass must pass views in this order: the three inputs, the three images, then the
     * message text. Views passed out of order would land in the wrong fields.
     */
    protected FragmentAdditionalEmailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , EditText etEmail1st
        , EditText etEmail2nd
        , EditText etEmail3rd
        , ImageView ivEmail1st
        , ImageView ivEmail2nd
        , ImageView ivEmail3rd
        , TextView tvAddEmailMsg
    ) {
        // _localFieldCount tells the base class how many observable slots to allocate before the
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail1st = etEmail1st;
        this.etEmail2nd = etEmail2nd;
        this.etEmail3rd = etEmail3rd;
        this.ivEmail1st = ivEmail1st;
        this.ivEmail2nd = ivEmail2nd;
        this.ivEmail3rd = ivEmail3rd;
        this.tvAddEmailMsg = tvAddEmailMsg;
    }
    @NonNull
    public static FragmentAdditionalEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. The overload above reaches the same call with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentAdditionalEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAdditionalEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_additional_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAdditionalEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdditionalEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return (FragmentAdditionalEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_additional_email, null, false, component);
    }
    public static FragmentAdditionalEmailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_additional_email instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdditionalEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (FragmentAdditionalEmailBinding)bind(component, view, R.layout.fragment_additional_email);
    }
}
