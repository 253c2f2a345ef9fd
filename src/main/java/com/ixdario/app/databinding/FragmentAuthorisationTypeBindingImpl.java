/*
 * Concrete binding for fragment_authorisation_type. A static table maps six view ids to slots 1 to
 * 6. The public constructor has mapBindings walk the root and fill a seven-slot array, with the
 * root in slot 0. The private constructor then casts each slot into the field it feeds. No
 * variables are handled and no fields are observed, so the dirty flag only records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public class FragmentAuthorisationTypeBindingImpl extends FragmentAuthorisationTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings. For example, R.id.et_authorisationType
        // goes to slot 3, which the constructor casts to TextViewRegular for etAuthorisationType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_authorisationType, 1);
        sViewsWithIds.put(R.id.rl_authorisationType, 2);
        sViewsWithIds.put(R.id.et_authorisationType, 3);
        sViewsWithIds.put(R.id.iv_dropDownLang0, 4);
        sViewsWithIds.put(R.id.tv_saveUpdate, 5);
        sViewsWithIds.put(R.id.recycleListAuthorisationType, 6);
    }

    public FragmentAuthorisationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root in slot 0 plus the six ids in the table. A new id needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorisationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.ixdario.app.utils.TextViewRegular) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixdario.app.utils.TextViewRegular) bindings[1]
            , (com.ixdario.app.utils.TextViewRegular) bindings[5]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root, so the view can
        // later be mapped back to its binding.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist; any id is reported as set, and the value is dropped.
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
            // Clearing the flag under the lock ends the pending state. There are no view updates
            // to run.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial value is all bits set. The constructor's invalidateAll narrows it to 0x1 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
