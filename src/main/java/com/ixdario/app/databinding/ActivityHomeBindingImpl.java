/*
 * Binds the home layout, whose root drawer holds two included layouts whose bindings this class
 * drives. Construction maps five slots, registers both child bindings as contained and invalidates
 * everything. From then on invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to the header first and the toolbar second. Each child reports changes
 * through onFieldChange under its own local field id and sets its own bit in mDirtyFlags. The next
 * executeBindings clears the bits and runs pending bindings on both children.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.BR;
import com.ixdario.app.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the drawer root, 1 the content LinearLayout, 2 the toolbar, 3 the
        // header and 4 the fragment container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The header is included directly inside slot 0, the drawer, and gets slot 3.
        sIncludes.setIncludes(0, new String[]{"nav_header_home"}, new int[]{3}, new int[]{R.layout.nav_header_home});
        // The toolbar sits inside slot 1, the content layout, and gets slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_frag_container, 4);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the header and id 1 the toolbar, the numbers onFieldChange
        // switches on.
        super(bindingComponent, root, 2
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.ixdario.app.databinding.NavHeaderHomeBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.ixdario.app.databinding.ToolbarLayoutBinding) bindings[2]
        );
        // Root and content views are reached by slot rather than by id, so their layout tags are
        // cleared.
        this.drawerLayout.setTag(null);
        this.llContent.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.toolbarInflate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for the binding as a whole; the two children are invalidated
            // separately right after.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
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
        // Pending work in either child counts, so a change in the header alone still reports true.
        if (header.hasPendingBindings()) {
            return true;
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
        header.setLifecycleOwner(lifecycleOwner);
        toolbarInflate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through to false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.ixdario.app.databinding.NavHeaderHomeBinding) object, fieldId);
            case 1:
                return onChangeToolbarInflate((com.ixdario.app.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.ixdario.app.databinding.NavHeaderHomeBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 is for the header and 0x2 for the toolbar. The OR keeps a bit the other
                // child has already set.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInflate(com.ixdario.app.databinding.ToolbarLayoutBinding ToolbarInflate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Header before toolbar, the same order used in invalidateAll and hasPendingBindings.
        executeBindingsOn(header);
        executeBindingsOn(toolbarInflate);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): toolbarInflate
        flag 2 (0x4L): null
    flag mapping end*/
}
