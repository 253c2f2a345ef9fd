/*
 * Concrete binding for the family and friend layout, which maps the root and twelve id-bearing
 * views into 13 slots and passes them to the parent fields. The layout has no includes, observed
 * fields or variables. For that reason its single dirty bit is only set by invalidateAll and
 * cleared by executeBindings, and no view is ever updated from data.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

public class ActivityFamilyFriendBindingImpl extends ActivityFamilyFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 1 to 12, and slot 0 is the root. Each number must match the cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_logoIntro, 2);
        sViewsWithIds.put(R.id.rl_pageInfo, 3);
        sViewsWithIds.put(R.id.rl_credens, 4);
        sViewsWithIds.put(R.id.iv_email, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.iv_email_ff, 7);
        sViewsWithIds.put(R.id.et_email_ff, 8);
        sViewsWithIds.put(R.id.iv_pass, 9);
        sViewsWithIds.put(R.id.et_pass, 10);
        sViewsWithIds.put(R.id.tv_forgetPass, 11);
        sViewsWithIds.put(R.id.tv_login_ff, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFamilyFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which never reacts. Arguments follow
        // the parent's order; for example, etEmail is slot 6 and ivBack is slot 1.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.ixdario.app.utils.TextViewRegular) bindings[11]
                , (com.ixdario.app.utils.TextViewRegular) bindings[12]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has no id entry, so only its tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only bit, so invalidation sets it and schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step, because no view here takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
