/*
 * Connects the notification-detail screen's views to the data binding runtime. A static table maps
 * view ids and one included toolbar layout to slots in a 13-entry array, which mapBindings fills
 * from the inflated tree. The constructor hands those slots to the superclass. The toolbar binding
 * is observed as local field 0, so its changes set bit 0x1 of mDirtyFlags, and invalidateAll sets
 * bit 0x2. executeBindings clears both bits and runs only the toolbar's pending bindings, because
 * this layout binds no expressions of its own.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.BR;
import com.ixdario.app.R;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 0 (the root), is matched by its tag name and
        // lands at slot 1. The capacity of 13 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_notification_detail"}, new int[]{1}, new int[]{R.layout.toolbar_layout_notification_detail});
        // Slots 2 to 12 hold views found by id. Slot 0 is the root and slot 1 the toolbar, so no
        // id maps to either.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dataContent, 2);
        sViewsWithIds.put(R.id.tv_notificationName, 3);
        sViewsWithIds.put(R.id.tv_notificationDate, 4);
        sViewsWithIds.put(R.id.wv_notifyDetail, 5);
        sViewsWithIds.put(R.id.tv_noData, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.rl_footer, 8);
        sViewsWithIds.put(R.id.ll_pdf, 9);
        sViewsWithIds.put(R.id.tv_download, 10);
        sViewsWithIds.put(R.id.ll_delete, 11);
        sViewsWithIds.put(R.id.rl_frag_contain, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is just the toolbar. Each cast
        // must match the type at its slot: for example, bindings[11] is the ll_delete LinearLayout
        // and bindings[5] the wv_notifyDetail WebView. A mismatch fails construction with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.ixdario.app.databinding.ToolbarLayoutNotificationDetailBinding) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag; setRootTag below then records this binding on root.
        this.mboundView0.setTag(null);
        // Registers toolbarNotify so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbarNotify);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The toolbar keeps its own flags in its own binding, so it is invalidated separately
        // after this one.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarNotify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the toolbar's flags are nonzero.
        if (toolbarNotify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so it observes with the same lifecycle.
        toolbarNotify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarNotify((com.ixdario.app.databinding.ToolbarLayoutNotificationDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarNotify(com.ixdario.app.databinding.ToolbarLayoutNotificationDetailBinding ToolbarNotify, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a single-property change returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before binding, so a change arriving during
            // executeBindingsOn sets fresh bits and gets another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarNotify);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarNotify
        flag 1 (0x2L): null
    flag mapping end*/
}
