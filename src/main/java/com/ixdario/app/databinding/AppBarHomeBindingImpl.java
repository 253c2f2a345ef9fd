/*
 * Implements the app bar binding. Its root content column includes two layouts: a toolbar, exposed
 * through the inherited field, and a stats map, held only in a private field. The constructor maps
 * 3 slots, registers both children as contained bindings and forces a first full rebind.
 * Invalidation, pending checks, the lifecycle owner and each rebind pass are forwarded to both
 * children. Only the toolbar is an observed field, and its changes set dirty bit 0.
 */
package com.ixdario.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdario.app.BR;
import com.ixdario.app.R;

@SuppressLint("UnknownNullness")
public class AppBarHomeBindingImpl extends AppBarHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root plus one per include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly in the root, slot 0. The toolbar binding goes to slot 1 and
        // the stats map binding to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "stats_map_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_layout,
                R.layout.stats_map_layout});
        // No view is looked up by id. Every slot comes from the root or from the includes.
        sViewsWithIds = null;
    }
    /**
     * Holds the stats map child binding from slot 2. AppBarHomeBinding exposes no field for it, so
     * only this class can reach it.
     */
    @NonNull
    private final StatsMapLayoutBinding mboundView0;

    public AppBarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local field 0, which onFieldChange treats as the toolbar child.
        // The root column becomes llContent.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ToolbarLayoutBinding) bindings[1]
            );
        // Clears the marker tag that mapBindings used to find the root column.
        this.llContent.setTag(null);
        this.mboundView0 = (StatsMapLayoutBinding) bindings[2];
        // Both children are parented to this binding, so their rebind requests go through it.
        setContainedBinding(this.mboundView0);
        setContainedBinding(this.toolbarInflate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate flag, and bit 0 records toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbarInflate.invalidateAll();
        // Both children are invalidated too, so a full rebind covers the whole app bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here. The checks run own flags, then
        // toolbar, then stats map, stopping at the first true.
        if (toolbarInflate.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInflate.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. The stats map is not an observed field, so
        // its changes set no flag in this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInflate((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInflate(ToolbarLayoutBinding ToolbarInflate, int fieldId) {
        switch (fieldId) {
            // Any change in the toolbar child sets bit 0: for example, pending flags of 0x2 become
            // 0x3. Returning true makes the base class request a rebind, and any other fieldId
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the bits, so they are cleared before the children run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInflate);
        // Children run in a fixed order: toolbar first, then stats map.
        executeBindingsOn(mboundView0);
    }
    // bit 0: toolbarInflate changed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
