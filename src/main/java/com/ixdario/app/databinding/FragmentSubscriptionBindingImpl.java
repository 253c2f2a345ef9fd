/*
 * Concrete binding for fragment_subscription. Nine child ids map to slots 1 to 9, and mapBindings
 * fills a ten-entry array with the root at slot 0. The private constructor casts each entry into
 * the parent's fields, with the root becoming rlMain. The dirty flag is set and a rebind
 * requested, but executeBindings only clears it, as no values are pushed into the views.
 */
package com.ixdario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers fix the array index per view, e.g. R.id.tv_subscriptionCost maps to 3, and
        // bindings[3] becomes tvSubscriptionCost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expireDate, 1);
        sViewsWithIds.put(R.id.fm_subscriptionPrice, 2);
        sViewsWithIds.put(R.id.tv_subscriptionCost, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.rl_feature, 5);
        sViewsWithIds.put(R.id.tv_feature, 6);
        sViewsWithIds.put(R.id.vw_left, 7);
        sViewsWithIds.put(R.id.wv_feature, 8);
        sViewsWithIds.put(R.id.tv_purchaseSubscription, 9);
    }

    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine mapped ids, one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rlMain, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixdario.app.utils.TextViewRegular) bindings[1]
            , (com.ixdario.app.utils.TextViewRegular) bindings[6]
            , (com.ixdario.app.utils.TextViewRegular) bindings[9]
            , (com.ixdario.app.utils.TextViewBold) bindings[3]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        // The root's tag is cleared through rlMain because that field holds the root.
        rlMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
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
            // Read under the same lock that invalidateAll and executeBindings use for writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
