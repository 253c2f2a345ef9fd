/*
 * Concrete binding for the old event details layout. It works like
 * ActivityEventDetailsBindingImpl, but its slot numbers differ, so slot-to-field mapping must not
 * be copied between the two. mapBindings fills 18 slots from the two static tables, and the
 * constructor passes them to the parent fields. Bit 0 of mDirtyFlags records a change in the
 * included toolbar binding and bit 1 a full invalidation. executeBindings clears both bits and
 * runs only the toolbar's bindings.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

public class ActivityEventDetailsOldBindingImpl extends ActivityEventDetailsOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the container with the toolbar include, and the include's binding goes to
        // slot 2. The size of 18 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"advanced_option_toolbar_layout"}, new int[]{2}, new int[]{R.layout.advanced_option_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Here rl_frag_content takes slot 3 and the other ids follow in slots 4 to 17. Each number
        // must agree with the cast in the private constructor.
        sViewsWithIds.put(R.id.rl_frag_content, 3);
        sViewsWithIds.put(R.id.tv_summaryShow, 4);
        sViewsWithIds.put(R.id.tv_dateDetailShow, 5);
        sViewsWithIds.put(R.id.tv_locationShow, 6);
        sViewsWithIds.put(R.id.view_locationDivider, 7);
        sViewsWithIds.put(R.id.tv_calendar, 8);
        sViewsWithIds.put(R.id.iv_color, 9);
        sViewsWithIds.put(R.id.tv_cal_name, 10);
        sViewsWithIds.put(R.id.iv_color_info, 11);
        sViewsWithIds.put(R.id.rl_description, 12);
        sViewsWithIds.put(R.id.tv_notes, 13);
        sViewsWithIds.put(R.id.wv_notes_detail, 14);
        sViewsWithIds.put(R.id.tv_notes_detail, 15);
        sViewsWithIds.put(R.id.rl_allNote, 16);
        sViewsWithIds.put(R.id.tv_showAllNote, 17);
    }

    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityEventDetailsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 equals the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityEventDetailsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, ivColor comes from slot 9
        // and llMain from slot 1, which is cast to LinearLayout to match the parent field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) bindings[2]
                , (com.ixdario.app.utils.TextViewBold) bindings[10]
                , (com.ixdario.app.utils.TextViewBold) bindings[8]
                , (com.ixdario.app.utils.TextViewRegular) bindings[5]
                , (android.webkit.WebView) bindings[6]
                , (com.ixdario.app.utils.TextViewBold) bindings[13]
                , (com.ixdario.app.utils.TextViewRegular) bindings[15]
                , (com.ixdario.app.utils.TextViewBold) bindings[17]
                , (com.ixdario.app.utils.TextViewBold) bindings[4]
                , (android.view.View) bindings[7]
                , (android.webkit.WebView) bindings[14]
        );
        // Clears the tags of the two views that have no id entry.
        this.llMain.setTag(null);
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one so that its rebinds run from here.
        setContainedBinding(this.toolbarInflate);
        setRootTag(root);
        // Must come after every field is set, because it reaches toolbarInflate and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is flag 1, the full-invalidation bit. The included binding is invalidated too,
            // so both are redrawn.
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
        // The toolbar keeps its own flags, so it is asked outside this lock.
        if (toolbarInflate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        toolbarInflate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is toolbarInflate, the only observed field. Other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInflate((com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so true is returned for any id and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeToolbarInflate(AdvancedOptionToolbarLayoutBinding ToolbarInflate, int fieldId) {
        // A field id of 0 sets bit 0 and returns true so that a rebind is scheduled. Other ids
        // return false.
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
        // Clearing before the work means a change raised during the pass sets a new bit and leads
        // to another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInflate);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInflate
        flag 1 (0x2L): null
    flag mapping end*/
}
