/*
 * Concrete binding for activity_advanced_option_category that maps the inflated views into four
 * slots and attaches the included toolbar binding as a child. It tracks rebinds with a two-bit
 * dirty mask. With no variables held here, a binding pass only forwards to the toolbar binding.
 * Invalidation, pending checks and the lifecycle owner all pass on to that child.
 */
package com.ixdario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.BR;
import com.ixdario.app.R;

public class ActivityAdvancedOptionCategoryBindingImpl extends ActivityAdvancedOptionCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the DrawerLayout root, 1 the content LinearLayout, 2 the toolbar
        // included inside slot 1, and 3 the fragment container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"advanced_option_toolbar_layout"},
            new int[] {2}, 
            new int[] {com.ixdario.app.R.layout.advanced_option_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_frag_container_for_advance, 3);
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityAdvancedOptionCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedOptionCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for toolbarInflate, which case 0 in
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) bindings[2]
            );
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so its changes reach onFieldChange and its bindings
        // run together with this one.
        setContainedBinding(this.toolbarInflate);
        setRootTag(root);
        // The all-ones field initializer runs before this body, so this call narrows the mask to
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the toolbar is invalidated separately because its
                // flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        toolbarInflate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInflate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, since this binding holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInflate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInflate((com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInflate(com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding ToolbarInflate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 records the toolbar change, and returning true tells the base class
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar pass, so a toolbar change arriving during that
            // pass sets 0x1 again.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarInflate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInflate
        flag 1 (0x2L): null
    flag mapping end*/
}
