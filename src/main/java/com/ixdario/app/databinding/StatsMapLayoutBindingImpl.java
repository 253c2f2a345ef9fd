/*
 * Maps the statistics layout's inflated views into the parent's fields, with a ScrollView as root.
 * mapBindings fills nineteen slots: slot 0 for the root and one for each of the eighteen ids in
 * sViewsWithIds. The private constructor casts those slots in the parent's alphabetical parameter
 * order. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

public class StatsMapLayoutBindingImpl extends StatsMapLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order, roughly top to bottom; the constructor reads them out
        // of order, for example llPdf from slot 13 and llVisitInfo from slot 18, so a slot and its
        // read index must be changed together.
        sViewsWithIds.put(R.id.tv_preRoster, 1);
        sViewsWithIds.put(R.id.tv_currentRoster, 2);
        sViewsWithIds.put(R.id.tv_nextRoster, 3);
        sViewsWithIds.put(R.id.tv_dataWithTime, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.map_image, 6);
        sViewsWithIds.put(R.id.tv_rosterShow, 7);
        sViewsWithIds.put(R.id.tv_flightDescription, 8);
        sViewsWithIds.put(R.id.tv_kiloVal, 9);
        sViewsWithIds.put(R.id.tv_flightVal, 10);
        sViewsWithIds.put(R.id.tv_countryVal, 11);
        sViewsWithIds.put(R.id.tv_routeVal, 12);
        sViewsWithIds.put(R.id.ll_pdf, 13);
        sViewsWithIds.put(R.id.tv_download, 14);
        sViewsWithIds.put(R.id.rl_share, 15);
        sViewsWithIds.put(R.id.tv_share, 16);
        sViewsWithIds.put(R.id.tv_vists, 17);
        sViewsWithIds.put(R.id.ll_visitInfo, 18);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StatsMapLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private StatsMapLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.gms.maps.MapView) bindings[5]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        // bindings[0] is always the root, so this cast relies on the layout's outer view being a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the rebind; hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is bit 0; executeBindings has nothing to bind and just resets the
            // value to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
