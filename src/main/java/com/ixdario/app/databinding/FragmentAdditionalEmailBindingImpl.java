/*
 * Maps the email layout into 8 slots, with a ScrollView root in slot 0 and seven views found by
 * id, and hands them to the abstract class's fields. No variable or observable exists, so the
 * single dirty bit only records that a rebind was requested. executeBindings clears that bit
 * without touching any view.
 */
package com.ixdario.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

@SuppressLint("UnknownNullness")
public class FragmentAdditionalEmailBindingImpl extends FragmentAdditionalEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7, with image and input ids interleaved. The constructor therefore
        // reads slots out of order: etEmail1st comes from slot 3 and ivEmail1st from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_addEmail_msg, 1);
        sViewsWithIds.put(R.id.iv_email_1st, 2);
        sViewsWithIds.put(R.id.et_email_1st, 3);
        sViewsWithIds.put(R.id.iv_email_2nd, 4);
        sViewsWithIds.put(R.id.et_email_2nd, 5);
        sViewsWithIds.put(R.id.iv_email_3rd, 6);
        sViewsWithIds.put(R.id.et_email_3rd, 7);
    }
    /**
     * The root ScrollView, kept only so its tag can be cleared. FragmentAdditionalEmailBinding
     * exposes no field for it.
     */
    @NonNull
    private final ScrollView mboundView0;

    public FragmentAdditionalEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts must match the ids placed in each slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so lookups from the view lead back to it.
        setRootTag(root);
        // Turns the all-ones start value into the single invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and nonzero means a pass is pending.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no change is ever reported here.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll reduces the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
