/*
 * Concrete binding for fragment_refer_friend. One mapBindings pass over the view tree fills a
 * two-slot array; slot 1 is cast and handed to the superclass, and slot 0, the root
 * RelativeLayout, is kept here. The constructor then clears the root's tag, stores this binding on
 * the root and calls invalidateAll. The remaining overrides share only the dirty flag and never
 * touch a view.
 */
package com.ixdario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

/**
 * Concrete binding for fragment_refer_friend; the layout has no variables, so rebinding only clears the dirty
 * flag.
 */
public class FragmentReferFriendBindingImpl extends FragmentReferFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow from 1.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is read back as bindings[1] in the private constructor. Changing one number
        // without the other would cast the wrong view.
        sViewsWithIds.put(R.id.tv_invite_detail, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdario.app.utils.TextViewRegular) bindings[1]
            );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so a rebind scheduled by that call sees
                // the flag already non-zero.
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
        boolean variableSet = true;
        // Returns true for every variableId and value without storing either.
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
