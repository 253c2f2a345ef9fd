/*
 * Binds the your-details screen layout: a ScrollView root holding 30 identified views, namely
 * email, password and code fields with their icons and containers plus several text views. The
 * constructor maps the inflated tree into a 31-slot array and passes the children to the parent
 * binding. It then tags the root and schedules one rebind. The layout has no variables or observed
 * fields, so each rebind only clears the dirty flag that invalidateAll sets.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

public class FragmentYourDetailsBindingImpl extends FragmentYourDetailsBinding {

    /**
     * There are no included sub-layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings has no child to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 30 and slot 0 holds
     * the root ScrollView, which is why mapBindings is asked for 31 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_your_details, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.rl_email, 3);
        sViewsWithIds.put(R.id.iv_email, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.rl_current_pass, 7);
        sViewsWithIds.put(R.id.iv_pass, 8);
        sViewsWithIds.put(R.id.et_current_pass, 9);
        sViewsWithIds.put(R.id.rl_empcode, 10);
        sViewsWithIds.put(R.id.iv_empcode, 11);
        sViewsWithIds.put(R.id.et_empcode, 12);
        sViewsWithIds.put(R.id.rl_new_pass, 13);
        sViewsWithIds.put(R.id.iv_new_pass, 14);
        sViewsWithIds.put(R.id.et_new_pass, 15);
        sViewsWithIds.put(R.id.rl_confirm_pass, 16);
        sViewsWithIds.put(R.id.iv_confirm_pass, 17);
        sViewsWithIds.put(R.id.et_confirm_pass, 18);
        sViewsWithIds.put(R.id.rl_empcode1, 19);
        sViewsWithIds.put(R.id.iv_empcode1, 20);
        sViewsWithIds.put(R.id.et_empcode1, 21);
        sViewsWithIds.put(R.id.rl_new_pass1, 22);
        sViewsWithIds.put(R.id.iv_new_pass1, 23);
        sViewsWithIds.put(R.id.et_new_pass1, 24);
        sViewsWithIds.put(R.id.rl_confirm_pass1, 25);
        sViewsWithIds.put(R.id.iv_confirm_pass1, 26);
        sViewsWithIds.put(R.id.et_confirm_pass1, 27);
        sViewsWithIds.put(R.id.tv_profileUpdate, 28);
        sViewsWithIds.put(R.id.tv_password_instruction, 29);
        sViewsWithIds.put(R.id.tv_subscriptionExpDate, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentYourDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view whose id appears in
        // sViewsWithIds at its slot. The size 31 must stay one above the highest slot, so a new
        // view at slot 31 would need this raised to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentYourDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FragmentYourDetailsBinding's constructor, not
        // slot order; for example, the first view passed is slot 18 (et_confirm_pass). The leading
        // 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixdario.app.utils.TextViewBold) bindings[2]
            , (com.ixdario.app.utils.TextViewBold) bindings[6]
            , (com.ixdario.app.utils.TextViewRegular) bindings[29]
            , (com.ixdario.app.utils.TextViewRegular) bindings[28]
            , (com.ixdario.app.utils.TextViewRegular) bindings[30]
            );
        // Slot 0 is the root itself; it is kept here rather than passed to the parent.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that data binding placed on the root to recognise it while mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view returns
        // this instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing finer needs tracking. The field starts at all
                // ones, so hasPendingBindings already reports true before this line runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now, and is called
        // after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; with no child bindings, nothing else
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
