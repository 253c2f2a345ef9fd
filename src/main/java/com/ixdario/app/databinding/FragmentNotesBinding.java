/*
 * Declares the WebView field of fragment_notes and the static factories that build a binding for
 * that layout. Inflation goes through ViewDataBinding.inflateInternal, and attaching to an
 * existing view goes through ViewDataBinding.bind. The overloads without a component argument only
 * add DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

/**
 * Binding for the notes layout, a single WebView.
 */
public abstract class FragmentNotesBinding extends ViewDataBinding {
    @NonNull
    public final WebView wvAllNote;

    /**
     * The WebView comes from the subclass after it has looked the view up, and the final field
     * keeps that one instance for the binding's lifetime.
     */
    protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView wvAllNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvAllNote = wvAllNote;
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
    }
    public static FragmentNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a plain ViewDataBinding, so the cast narrows it to this type for
        // callers.
        return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
    }
}
