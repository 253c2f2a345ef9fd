/*
 * Binds a layout whose root is a DrawerLayout containing a LinearLayout that includes the advanced
 * option toolbar layout. The constructor maps the tree into 12 slots, where slot 2 holds a child
 * binding for the toolbar instead of a view. It then registers that child, so the child's
 * invalidation, pending checks, lifecycle owner and rebind passes all follow this binding. Dirty
 * bit 1 means a full rebind is pending, and bit 0 marks a toolbar change reported through
 * onFieldChange. executeBindings clears both bits, then runs the child's pending bindings.
 */
package com.ixdario.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.ixdario.app.BR;
import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewBold;
import com.ixdario.app.utils.TextViewRegular;

@SuppressLint("UnknownNullness")
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 12 slots as the bindings array built below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Says that the view in slot 1 contains one include tagged advanced_option_toolbar_layout.
        // Its binding lands in slot 2 and is inflated from that layout, which is why slot 2 is
        // cast to a binding class and not to a View.
        sIncludes.setIncludes(1, 
            new String[] {"advanced_option_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.advanced_option_toolbar_layout});
        // Ids fill slots 3 to 11. Slots 0 to 2 are not listed here and are reached through the
        // root and the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expireDate, 3);
        sViewsWithIds.put(R.id.fm_subscriptionPrice, 4);
        sViewsWithIds.put(R.id.tv_subscriptionCost, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.rl_feature, 7);
        sViewsWithIds.put(R.id.tv_feature, 8);
        sViewsWithIds.put(R.id.vw_left, 9);
        sViewsWithIds.put(R.id.wv_feature, 10);
        sViewsWithIds.put(R.id.tv_purchaseSubscription, 11);
    }
    @NonNull
    private final DrawerLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field. Local field 0 is the toolbar child, the only id that onFieldChange
        // matches.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[6]
            , (RelativeLayout) bindings[7]
            , (AdvancedOptionToolbarLayoutBinding) bindings[2]
            , (TextViewRegular) bindings[3]
            , (TextViewRegular) bindings[8]
            , (TextViewRegular) bindings[11]
            , (TextViewBold) bindings[5]
            , (View) bindings[9]
            , (WebView) bindings[10]
            );
        // Both llContent and the root carried marker tags for mapping, and both are cleared.
        this.llContent.setTag(null);
        this.mboundView0 = (DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the toolbar child, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.toolbarInflate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag is bit 1, because bit 0 is reserved for toolbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the toolbar.
        toolbarInflate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here. Own flags are checked first, then the
        // child.
        if (toolbarInflate.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included toolbar follows the same lifecycle as this binding.
        toolbarInflate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, meaning no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInflate((AdvancedOptionToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInflate(AdvancedOptionToolbarLayoutBinding ToolbarInflate, int fieldId) {
        switch (fieldId) {
            // BR._all means any property of the child may have changed. It sets bit 0, so flags of
            // 0x0 become 0x1, and returning true makes the base class request a rebind. Any other
            // fieldId returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads bit 0 or bit 1, so the flags are cleared before the child runs.
            mDirtyFlags = 0;
        }
        // Runs the toolbar child's pending bindings inside this pass.
        executeBindingsOn(toolbarInflate);
    }
    // bit 0: toolbarInflate changed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
