/*
 * Concrete binding for fragment_invitation_detail that walks the inflated tree once and collects
 * the root RelativeLayout and seventeen id-tagged views. It then hands them to the parent
 * constructor in its type-grouped order. Because the layout has no variables or observed fields,
 * the binding pass only toggles mDirtyFlags. invalidateAll sets it and schedules a pass through
 * requestRebind, executeBindings clears it, and hasPendingBindings reads it. All three touch the
 * flag under synchronized(this).
 */
package com.ixdario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public class FragmentInvitationDetailBindingImpl extends FragmentInvitationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the rows: label, container, icon, then input for name (1–4), friend name
        // (5–8), email (9–12) and message (13–16), with the invite view at 17.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.rl_Name, 2);
        sViewsWithIds.put(R.id.iv_person, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_friend_name, 5);
        sViewsWithIds.put(R.id.rl_friendName, 6);
        sViewsWithIds.put(R.id.iv_person1, 7);
        sViewsWithIds.put(R.id.et_friend_name, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.rl_email, 10);
        sViewsWithIds.put(R.id.iv_email, 11);
        sViewsWithIds.put(R.id.et_email, 12);
        sViewsWithIds.put(R.id.tv_msg, 13);
        sViewsWithIds.put(R.id.rl_msg, 14);
        sViewsWithIds.put(R.id.iv_msg, 15);
        sViewsWithIds.put(R.id.et_msg, 16);
        sViewsWithIds.put(R.id.tv_invite, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInvitationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot 0 plus the seventeen mapped ids; it must grow with sViewsWithIds or
        // the array will lack slots for new views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: etMsg is the third argument but comes from slot
        // 16, and tvName, the last argument, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixdario.app.utils.TextViewRegular) bindings[9]
            , (com.ixdario.app.utils.TextViewRegular) bindings[5]
            , (com.ixdario.app.utils.TextViewRegular) bindings[17]
            , (com.ixdario.app.utils.TextViewRegular) bindings[13]
            , (com.ixdario.app.utils.TextViewRegular) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, so later lookups
        // from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, which hasPendingBindings reports until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here, replacing the all-ones value set by the field
                // initializer.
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
            // Returns true for any id because the layout declares no variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passed 0), so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
