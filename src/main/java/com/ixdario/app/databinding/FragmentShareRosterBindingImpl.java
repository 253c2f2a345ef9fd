/*
 * Concrete binding for fragment_share_roster. Its static table gives the six child view ids slots
 * 1 to 6. ViewDataBinding.mapBindings walks the view tree into a seven-entry array with the root
 * at slot 0, and the private constructor casts each entry into the parent's fields. Nothing is
 * written to the views afterwards: the dirty flag is set, a rebind is requested, and
 * executeBindings only clears the flag.
 */
package com.ixdario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public class FragmentShareRosterBindingImpl extends FragmentShareRosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot given to each id decides which bindings[] index holds that view, e.g.
        // R.id.iv_shareImg maps to 2, and bindings[2] becomes ivShareImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shareRosterMsg, 1);
        sViewsWithIds.put(R.id.iv_shareImg, 2);
        sViewsWithIds.put(R.id.tv_shareRosterMsg1, 3);
        sViewsWithIds.put(R.id.tv_shareRosterMsg2, 4);
        sViewsWithIds.put(R.id.tv_manage_ff, 5);
        sViewsWithIds.put(R.id.tv_invite_detail, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentShareRosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids, one more than the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareRosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ixdario.app.utils.TextViewRegular) bindings[6]
            , (com.ixdario.app.utils.TextViewRegular) bindings[5]
            , (com.ixdario.app.utils.TextViewRegular) bindings[1]
            , (com.ixdario.app.utils.TextViewRegular) bindings[3]
            , (com.ixdario.app.utils.TextViewRegular) bindings[4]
            );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag records this binding on root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any value, including the initial all-ones, with bit 1, the only bit
                // this binding sets.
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
        // No variables are stored; true is returned for every id and value.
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
            // Only clearing the flag is needed, since no view values are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
