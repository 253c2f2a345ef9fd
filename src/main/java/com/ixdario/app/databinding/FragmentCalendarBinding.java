/*
 * Exposes as final fields the calendar layout's list, its content and footer containers, and the
 * two footer labels. It also provides the factories that produce them for
 * R.layout.fragment_calendar. A generated subclass fills every field through the protected
 * constructor. inflate creates a new tree through inflateInternal, while bind attaches to a tree
 * already inflated from the same layout. Overloads that omit the component use DataBindingUtil's
 * default.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

/**
 * Binding for the calendar layout: the day list with a footer holding the Today and Settings actions.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView calendarList;
    @NonNull
    public final RelativeLayout rlCalendarContent;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final TextViewRegular tvSetting;
    @NonNull
    public final TextViewRegular tvToday;

    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView calendarList
            , RelativeLayout rlCalendarContent
            , RelativeLayout rlFooter
            , TextViewRegular tvSetting
            , TextViewRegular tvToday
    ) {
        // The subclass passes views found in the inflated tree. Each is stored unchanged, so the
        // fields refer to the same objects for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarList = calendarList;
        this.rlCalendarContent = rlCalendarContent;
        this.rlFooter = rlFooter;
        this.tvSetting = tvSetting;
        this.tvToday = tvToday;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Traced: this forwards to the overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
    }
    /**
     * view must be the root of a tree inflated from fragment_calendar.
     */
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the fragment_calendar layout id passed here.
        return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
    }
}
