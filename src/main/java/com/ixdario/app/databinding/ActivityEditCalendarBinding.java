package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;

/**
 * Binding for activity_edit_calendar: the calendar colour list under the advanced option toolbar.
 */
public abstract class ActivityEditCalendarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvColorList;
    @NonNull
    public final AdvancedOptionToolbarLayoutBinding toolbarInflate;
    @NonNull
    public final TextView tvBlank;
    @NonNull
    public final TextViewBold tvCalName;

    protected ActivityEditCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvColorList
            , AdvancedOptionToolbarLayoutBinding toolbarInflate
            , TextView tvBlank
            , TextViewBold tvCalName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColorList = rvColorList;
        this.toolbarInflate = toolbarInflate;
        this.tvBlank = tvBlank;
        this.tvCalName = tvCalName;
    }

    @NonNull
    public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCalendarBinding>inflateInternal(inflater, R.layout.activity_edit_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCalendarBinding>inflateInternal(inflater, R.layout.activity_edit_calendar, null, false, component);
    }
    public static ActivityEditCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditCalendarBinding)bind(component, view, R.layout.activity_edit_calendar);
    }
}
