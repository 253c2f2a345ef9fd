/*
 * Concrete binding for fragment_have_suggestion that collects the root RelativeLayout and eight
 * id-tagged views in one tree walk and passes them to the parent. With no variables or observed
 * fields, the binding pass has nothing to update. invalidateAll marks it pending, requestRebind
 * schedules it, and executeBindings clears the mark. The mDirtyFlags field is shared by these
 * three methods and is always read or written inside synchronized(this).
 */
package com.ixdario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public class FragmentHaveSuggestionBindingImpl extends FragmentHaveSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 in the bindings array; slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.iv_idea, 1);
        sViewsWithIds.put(R.id.tv_msg1, 2);
        sViewsWithIds.put(R.id.tv_msg2, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.et_description, 6);
        sViewsWithIds.put(R.id.tv_msg3, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHaveSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals one root slot plus the eight ids in sViewsWithIds; the two must be kept in step
        // when views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHaveSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws; for
        // example, tvUserName is taken from slot 4 and passed last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.ixdario.app.utils.TextViewRegular) bindings[5]
            , (com.ixdario.app.utils.TextViewBold) bindings[2]
            , (com.ixdario.app.utils.TextViewRegular) bindings[3]
            , (com.ixdario.app.utils.TextViewRegular) bindings[7]
            , (com.ixdario.app.utils.TextViewRegular) bindings[8]
            , (com.ixdario.app.utils.TextViewBold) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones initial value to the single bit 0x1, the only flag this
                // binding uses.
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
            // No variables exist, so every call returns true and has no effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
