/*
 * Declares the typed view reference for the fragment_manage_fiend_list layout together with the
 * static factories that produce it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind, so the object returned
 * is whatever subclass the data binding library maps to the layout. Overloads that take no
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the ones that do.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;

/**
 * Binding for the family and friends list layout.
 */
public abstract class FragmentManageFiendListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFriendList;

    /**
     * Subclasses pass in the RecyclerView they have already located. It is stored final, so the
     * reference cannot change for the life of the binding.
     */
    protected FragmentManageFiendListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvFriendList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFriendList = rvFriendList;
    }

    @NonNull
    public static FragmentManageFiendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageFiendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentManageFiendListBinding>inflateInternal(inflater, R.layout.fragment_manage_fiend_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageFiendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageFiendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and is not attached, so the caller must add the root
        // view to a container itself.
        return ViewDataBinding.<FragmentManageFiendListBinding>inflateInternal(inflater, R.layout.fragment_manage_fiend_list, null, false, component);
    }
    public static FragmentManageFiendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManageFiendListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentManageFiendListBinding)bind(component, view, R.layout.fragment_manage_fiend_list);
    }
}
