/*
 * Holds typed references to the event detail screen's views so callers reach them without lookups,
 * and creates instances through inflate or bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_event_details, and bind uses the same
 * layout id. A subclass passes the views into the protected constructor in its parameter order, so
 * that order and the field types must stay in line with the layout. toolbarInflate is a nested
 * binding for an included toolbar rather than a view.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

/**
 * Binding for activity_event_details: one calendar event with its location, calendar and notes.
 */
public abstract class ActivityEventDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColor;
    @NonNull
    public final ImageView ivColorInfo;
    @NonNull
    public final RelativeLayout llMain;
    @NonNull
    public final RelativeLayout rlAllNote;
    @NonNull
    public final RelativeLayout rlDescription;
    @NonNull
    public final RelativeLayout rlFragContent;
    /**
     * A binding, not a view: the toolbar's own views are reached through its fields.
     */
    @NonNull
    public final AdvancedOptionToolbarLayoutBinding toolbarInflate;
    @NonNull
    public final TextViewBold tvCalName;
    @NonNull
    public final TextViewBold tvCalendar;
    @NonNull
    public final TextViewRegular tvDateDetailShow;
    /**
     * Declared as WebView, so content is loaded into it rather than set as text.
     */
    @NonNull
    public final WebView tvLocationShow;
    @NonNull
    public final TextViewBold tvNotes;
    @NonNull
    public final TextViewRegular tvNotesDetail;
    @NonNull
    public final TextViewBold tvShowAllNote;
    @NonNull
    public final TextViewBold tvSummaryShow;
    @NonNull
    public final View viewLocationDivider;
    @NonNull
    public final WebView wvNotesDetail;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * other arguments are stored once, because every field is final.
     */
    protected ActivityEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivColor
            , ImageView ivColorInfo
            , RelativeLayout llMain
            , RelativeLayout rlAllNote
            , RelativeLayout rlDescription
            , RelativeLayout rlFragContent
            , AdvancedOptionToolbarLayoutBinding toolbarInflate
            , TextViewBold tvCalName
            , TextViewBold tvCalendar
            , TextViewRegular tvDateDetailShow
            , WebView tvLocationShow
            , TextViewBold tvNotes
            , TextViewRegular tvNotesDetail
            , TextViewBold tvShowAllNote
            , TextViewBold tvSummaryShow
            , View viewLocationDivider
            , WebView wvNotesDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
        this.ivColorInfo = ivColorInfo;
        this.llMain = llMain;
        this.rlAllNote = rlAllNote;
        this.rlDescription = rlDescription;
        this.rlFragContent = rlFragContent;
        this.toolbarInflate = toolbarInflate;
        this.tvCalName = tvCalName;
        this.tvCalendar = tvCalendar;
        this.tvDateDetailShow = tvDateDetailShow;
        this.tvLocationShow = tvLocationShow;
        this.tvNotes = tvNotes;
        this.tvNotesDetail = tvNotesDetail;
        this.tvShowAllNote = tvShowAllNote;
        this.tvSummaryShow = tvSummaryShow;
        this.viewLocationDivider = viewLocationDivider;
        this.wvNotesDetail = wvNotesDetail;
    }

    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component. With attachToRoot true the tree is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths converge here, and the generic argument fixes the returned type, so
        // this layout id must belong to this binding class.
        return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached and nothing is attached.
        return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, null, false, component);
    }
    public static ActivityEventDetailsBinding bind(@NonNull View view) {
        // For a view that already exists; it uses the default component like the inflate
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the cast relies on the layout id
        // matching this class.
        return (ActivityEventDetailsBinding)bind(component, view, R.layout.activity_event_details);
    }
}
