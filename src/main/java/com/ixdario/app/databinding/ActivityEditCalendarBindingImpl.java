/*
 * Connects the activity_edit_calendar view tree to the fields of ActivityEditCalendarBinding and
 * keeps the included toolbar binding in step with this one. The public constructor collects five
 * slots with mapBindings. The private constructor casts those slots into the superclass fields,
 * registers the toolbar as a contained binding and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the toolbar, and
 * mDirtyFlags records whether this level still needs a pass.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.BR;
import com.ixdario.app.R;

public class ActivityEditCalendarBindingImpl extends ActivityEditCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the included toolbar and 2 to 4 the views in the id map
        // below. The include is declared inside the view in slot 0, so its binding lands in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"advanced_option_toolbar_layout"}, new int[]{1}, new int[]{R.layout.advanced_option_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_blank, 2);
        sViewsWithIds.put(R.id.tv_cal_name, 3);
        sViewsWithIds.put(R.id.rv_colorList, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be the highest slot used plus one, or the array cannot hold
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEditCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar binding, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.ixdario.app.utils.TextViewBold) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by slot, so its layout tag is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInflate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the flag with no variable behind it. This also replaces the all-ones
            // start value, because field initializers run before the constructor body reaches
            // invalidateAll.
            mDirtyFlags = 0x2L;
        }
        toolbarInflate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            case 0:
                return onChangeToolbarInflate((com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInflate(com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding ToolbarInflate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 marks the toolbar as changed. Only a whole-binding change (BR._all)
                // counts; any other field id returns false and no rebind follows.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar runs, so a change arriving
            // during the pass sets its bit again and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInflate);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInflate
        flag 1 (0x2L): null
    flag mapping end*/
}
