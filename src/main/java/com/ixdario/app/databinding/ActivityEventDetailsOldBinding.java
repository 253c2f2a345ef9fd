/*
 * Abstract binding for the activity_event_details_old layout. It holds one final reference for
 * each view with an id, plus the binding of the included toolbar. The constructor only stores the
 * references that a subclass hands it. Each static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_event_details_old, and that
 * layout id decides which concrete binding is returned.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

public abstract class ActivityEventDetailsOldBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColor;
    @NonNull
    public final ImageView ivColorInfo;
    /**
     * Here the main container is a LinearLayout, unlike the RelativeLayout cast in
     * ActivityEventDetailsBindingImpl.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RelativeLayout rlAllNote;
    @NonNull
    public final RelativeLayout rlDescription;
    @NonNull
    public final RelativeLayout rlFragContent;
    /**
     * This is the binding object of the included layout, not a View. Its views are reached through
     * its own fields or getRoot().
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
     * Declared as a WebView despite the tv prefix, so text must be loaded as web content rather
     * than set as text.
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
     * _localFieldCount tells the base class how many observed slots to allocate, and the subclass
     * passes 1 for the toolbar. The subclass supplies every view, taken from the mapped slot
     * array.
     */
    protected ActivityEventDetailsOldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivColor
            , ImageView ivColorInfo
            , LinearLayout llMain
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
    public static ActivityEventDetailsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventDetailsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated root is added to root.
        return ViewDataBinding.<ActivityEventDetailsOldBinding>inflateInternal(inflater, R.layout.activity_event_details_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEventDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the layout are not
        // applied until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventDetailsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null with false means the result is detached and the caller must add
        // binding.getRoot() itself.
        return ViewDataBinding.<ActivityEventDetailsOldBinding>inflateInternal(inflater, R.layout.activity_event_details_old, null, false, component);
    }
    public static ActivityEventDetailsOldBinding bind(@NonNull View view) {
        // Binds to a view tree that is already inflated, such as one set by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEventDetailsOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, and the cast holds only if the view was inflated
        // from this layout.
        return (ActivityEventDetailsOldBinding)bind(component, view, R.layout.activity_event_details_old);
    }
}
