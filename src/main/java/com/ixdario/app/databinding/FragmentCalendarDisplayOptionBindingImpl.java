/*
 * Concrete binding for fragment_calendar_display_option. A static table gives each of 21 view ids
 * a slot from 1 to 21, in group order. The public constructor has mapBindings fill a 22-slot array
 * from the root, with the root in slot 0. The private constructor casts the slots and passes them
 * in the superclass's alphabetical field order. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, report and clear one pending
 * flag.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.R;

public class FragmentCalendarDisplayOptionBindingImpl extends FragmentCalendarDisplayOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run group by group in the order tv, rl, et, drop-down: historic data takes 1 to 4
        // and calendar duty detail takes 13 to 16. The save/update text takes 17, and the four
        // lists take 18 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_historicData, 1);
        sViewsWithIds.put(R.id.rl_historicData, 2);
        sViewsWithIds.put(R.id.et_historicData, 3);
        sViewsWithIds.put(R.id.iv_dropDownLang1, 4);
        sViewsWithIds.put(R.id.tv_calendarSummary, 5);
        sViewsWithIds.put(R.id.rl_calendarSummary, 6);
        sViewsWithIds.put(R.id.et_calendarSummary, 7);
        sViewsWithIds.put(R.id.iv_dropDownLang2, 8);
        sViewsWithIds.put(R.id.tv_dutyDetail, 9);
        sViewsWithIds.put(R.id.rl_dutyDetail, 10);
        sViewsWithIds.put(R.id.et_dutyDetail, 11);
        sViewsWithIds.put(R.id.iv_dropDownLang3, 12);
        sViewsWithIds.put(R.id.tv_calendarDutyDetail, 13);
        sViewsWithIds.put(R.id.rl_calendarDutyDetail, 14);
        sViewsWithIds.put(R.id.et_calendarDutyDetail, 15);
        sViewsWithIds.put(R.id.iv_dropDownLang4, 16);
        sViewsWithIds.put(R.id.tv_saveUpdate, 17);
        sViewsWithIds.put(R.id.recycleListHistoricData, 18);
        sViewsWithIds.put(R.id.recycleListCalendarSummmary, 19);
        sViewsWithIds.put(R.id.recycleListDutyDetail, 20);
        sViewsWithIds.put(R.id.recycleListCalendarDutyDetail, 21);
    }

    public FragmentCalendarDisplayOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 22: slot 0 for the root plus 21 table ids. Adding a view needs both a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarDisplayOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because arguments follow alphabetical field order, the slots jump. The et texts come
        // from slots 15, 7, 11 and 3, and the RecyclerViews from 21, 19, 20 and 18.
        super(bindingComponent, root, 0
            , (com.ixdario.app.utils.TextViewRegular) bindings[15]
            , (com.ixdario.app.utils.TextViewRegular) bindings[7]
            , (com.ixdario.app.utils.TextViewRegular) bindings[11]
            , (com.ixdario.app.utils.TextViewRegular) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixdario.app.utils.TextViewRegular) bindings[13]
            , (com.ixdario.app.utils.TextViewRegular) bindings[5]
            , (com.ixdario.app.utils.TextViewRegular) bindings[9]
            , (com.ixdario.app.utils.TextViewRegular) bindings[1]
            , (com.ixdario.app.utils.TextViewRegular) bindings[17]
            );
        // rlMain is the root. Its tag is cleared before setRootTag stores this binding on it for
        // later lookup.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, whose only work is clearing the flag.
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
        // Every id is reported as set and every value is discarded, because this binding has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and is reduced to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
