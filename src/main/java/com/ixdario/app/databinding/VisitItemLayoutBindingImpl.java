/*
 * Concrete binding that finds the layout's views once with mapBindings and hands them to the base
 * constructor; it declares no variables or observable fields, so a rebind only clears a dirty
 * flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it and
 * hasPendingBindings reports it, all under the instance lock.
 */
package com.ixdario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public class VisitItemLayoutBindingImpl extends VisitItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the slot must match the cast in the
        // private constructor, e.g. tv_palceDistance goes to slot 4 and is cast to TextViewRegular
        // as tvPalceDistance; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flagShow, 1);
        sViewsWithIds.put(R.id.tv_placeName, 2);
        sViewsWithIds.put(R.id.tv_printX, 3);
        sViewsWithIds.put(R.id.tv_palceDistance, 4);
        sViewsWithIds.put(R.id.progress_distanceShow, 5);
    }

    public VisitItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five views with ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VisitItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixdario.app.utils.TextViewRegular) bindings[4]
            , (com.ixdario.app.utils.TextViewRegular) bindings[2]
            , (com.ixdario.app.utils.TextViewRegular) bindings[3]
            );
        // Clears the tag on the root that mapBindings used to find it, so the tag is free for
        // setRootTag.
        this.rlVisitItemLayoyt.setTag(null);
        // Stores this binding on the root so a later bind(root) returns this instance instead of
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
