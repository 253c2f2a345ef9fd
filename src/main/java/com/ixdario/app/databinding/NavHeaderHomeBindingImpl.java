/*
 * Concrete binding for the navigation header. It maps the tree into a 9-slot array, hands slots 1
 * to 8 to the parent's fields and keeps the RelativeLayout root at slot 0. With no variables or
 * observed fields, the binding work reduces to one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

public class NavHeaderHomeBindingImpl extends NavHeaderHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The identified views take slots 1 to 8 and the root takes slot 0, hence the size 9 passed
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_section, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_subscribe, 5);
        sViewsWithIds.put(R.id.tv_auth_popup, 6);
        sViewsWithIds.put(R.id.rv_itemlist, 7);
        sViewsWithIds.put(R.id.tv_logout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NavHeaderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot from the view whose id maps to it; a slot with no matching
        // view stays null and reaches the constructor as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NavHeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, so rvItemlist is passed third even though it
        // sits at slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixdario.app.utils.TextViewBold) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ixdario.app.utils.TextViewBold) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.ixdario.app.utils.TextViewBold) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared, then setRootTag stores this binding on the root so a bind call on
        // that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout; between construction and executeBindings,
                // hasPendingBindings reports true.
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
        // No variables are kept, and true comes back for any id.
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
            // Clearing the flags is the only work, since nothing in the header is bound by
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
