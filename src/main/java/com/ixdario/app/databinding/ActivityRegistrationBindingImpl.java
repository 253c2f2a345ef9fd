/*
 * Binds a layout whose root is a RelativeLayout. The constructor walks the inflated view tree
 * once, sorts views into an 11-slot array using a fixed id table, and passes them to the
 * superclass fields. No variable or observable is bound, so the single dirty bit only records that
 * a rebind was requested. invalidateAll sets that bit and schedules a pass, and executeBindings
 * only clears it.
 */
package com.ixdario.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

@SuppressLint("UnknownNullness")
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids take slots 1 to 10 and the array size passed below is 11. Moving an id to another
        // slot means changing the matching cast in the private constructor, or the cast throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_logoIntro, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.iv_plane, 5);
        sViewsWithIds.put(R.id.rl_search, 6);
        sViewsWithIds.put(R.id.et_airlineNameSearch, 7);
        sViewsWithIds.put(R.id.iv_dropDown, 8);
        sViewsWithIds.put(R.id.recycleList, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The mapped views follow the superclass's parameter order, not
        // slot order: the EditText from slot 7 comes first.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextViewRegular) bindings[3]
            , (TextViewRegular) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so library lookups that start from the view find
        // it.
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value means a pass is pending. Every
                // read and write of the flags in this class happens under this object's lock.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed above is 0, so the base class has no observed field that could
        // report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag and updates no
            // view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
