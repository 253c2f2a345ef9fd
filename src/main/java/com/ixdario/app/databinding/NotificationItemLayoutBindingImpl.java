/*
 * Binds the views of a notification row layout whose root is a RelativeLayout. The public
 * constructor has mapBindings walk the inflated tree into a six-slot array, using sViewsWithIds to
 * place each view that has an id. The private constructor then casts each slot into the parent
 * class's fields. No variables or observed fields exist, so mDirtyFlags only tracks whether a
 * scheduled rebind has run, and executeBindings sets nothing on the views.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

/**
 * Impl with no includes and no observed fields; slot 0 is the root, llView.
 */
public class NotificationItemLayoutBindingImpl extends NotificationItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads: slot 1 becomes
        // the calendar icon, slot 5 the unread marker, and slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.iv_cal_icon, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_notificationName, 3);
        sViewsWithIds.put(R.id.tv_notificationDate, 4);
        sViewsWithIds.put(R.id.iv_unread_marker, 5);
    }

    public NotificationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 is the root slot plus the five ids mapped above; a smaller count
        // would leave a mapped view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.ixdario.app.utils.TextViewRegular) bindings[4]
                , (com.ixdario.app.utils.TextViewRegular) bindings[3]
        );
        // Clears the tag the layout put on the root for mapping, so the root's tag is free once
        // binding is done.
        this.llView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it and calling requestRebind schedules
            // executeBindings, which resets the value to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, when the field starts as all ones and invalidateAll
            // narrows it to 0x1, until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
