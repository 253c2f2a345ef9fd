/*
 * Concrete binding for the event details layout that collects its views into an 18-slot array and
 * passes each slot to the matching parent field. The two static tables tell mapBindings where each
 * view and the included toolbar layout belong. Dirty state is one long: bit 0 is set when the
 * included toolbar binding reports a change, and bit 1 is set by invalidateAll. executeBindings
 * clears the bits and hands the work to the toolbar binding, because this layout binds no
 * variables of its own.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

public class ActivityEventDetailsBindingImpl extends ActivityEventDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size of 18 matches the slot count given to mapBindings. The entry says the view in
        // slot 1 contains the advanced_option_toolbar_layout include, and that include's binding
        // is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"advanced_option_toolbar_layout"}, new int[]{2}, new int[]{R.layout.advanced_option_toolbar_layout});
        // Maps view ids to slots 3 to 17. Slot 0 is the root and slots 1 and 2 come from the
        // include entry. Every number here must agree with the index cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_summaryShow, 3);
        sViewsWithIds.put(R.id.tv_dateDetailShow, 4);
        sViewsWithIds.put(R.id.tv_locationShow, 5);
        sViewsWithIds.put(R.id.view_locationDivider, 6);
        sViewsWithIds.put(R.id.tv_calendar, 7);
        sViewsWithIds.put(R.id.iv_color, 8);
        sViewsWithIds.put(R.id.tv_cal_name, 9);
        sViewsWithIds.put(R.id.iv_color_info, 10);
        sViewsWithIds.put(R.id.rl_description, 11);
        sViewsWithIds.put(R.id.tv_notes, 12);
        sViewsWithIds.put(R.id.wv_notes_detail, 13);
        sViewsWithIds.put(R.id.tv_notes_detail, 14);
        sViewsWithIds.put(R.id.rl_allNote, 15);
        sViewsWithIds.put(R.id.tv_showAllNote, 16);
        sViewsWithIds.put(R.id.rl_frag_content, 17);
    }

    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array. The count of 18 must be the
        // highest slot plus one (17 + 1), or the last view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for toolbarInflate, which
        // onFieldChange switches on. Arguments follow the parent's parameter order, not slot
        // order; for example, the first argument is slot 8 (iv_color).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) bindings[2]
                , (com.ixdario.app.utils.TextViewBold) bindings[9]
                , (com.ixdario.app.utils.TextViewBold) bindings[7]
                , (com.ixdario.app.utils.TextViewRegular) bindings[4]
                , (android.webkit.WebView) bindings[5]
                , (com.ixdario.app.utils.TextViewBold) bindings[12]
                , (com.ixdario.app.utils.TextViewRegular) bindings[14]
                , (com.ixdario.app.utils.TextViewBold) bindings[16]
                , (com.ixdario.app.utils.TextViewBold) bindings[3]
                , (android.view.View) bindings[6]
                , (android.webkit.WebView) bindings[13]
        );
        // Clears the tags on the two views that carry no id entry, the slot-1 container and the
        // root.
        this.llMain.setTag(null);
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one, so that its rebinds are driven
        // from this binding.
        setContainedBinding(this.toolbarInflate);
        setRootTag(root);
        // Runs last, because it touches toolbarInflate and schedules a rebind, so every field must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2L) marks a full invalidation. Plain assignment is enough, since
            // everything is being redone anyway. The toolbar is then invalidated as well.
            mDirtyFlags = 0x2L;
        }
        toolbarInflate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the toolbar binding guards its own flags.
        if (toolbarInflate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle as this one.
        toolbarInflate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar binding, is observed. Any other id returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInflate((com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as accepted and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Sets bit 0 and returns true so the caller schedules a rebind. Any field id other than 0 is
     * ignored.
     */
    private boolean onChangeToolbarInflate(AdvancedOptionToolbarLayoutBinding ToolbarInflate, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the binding work. A change that arrives
            // during the pass therefore sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending bindings, which is the only binding work
        // this layout has.
        executeBindingsOn(toolbarInflate);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInflate
        flag 1 (0x2L): null
    flag mapping end*/
}
