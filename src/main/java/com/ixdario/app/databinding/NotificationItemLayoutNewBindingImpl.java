/*
 * Binds the views of a swipeable notification row whose root is a SwipeRevealLayout. The public
 * constructor fills an eight-slot array through mapBindings and sViewsWithIds. The private
 * constructor casts each slot to its view type for the parent's fields: slot 1 is the FrameLayout
 * for deletion and slot 2 the RelativeLayout holding the row content. With no variables or
 * observed fields, binding only moves the dirty flag from set to cleared.
 */
package com.ixdario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdario.app.R;

/**
 * Impl with no includes and no observed fields; slot 0 is the root, swipeLayout.
 */
public class NotificationItemLayoutNewBindingImpl extends NotificationItemLayoutNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the indexes read in the private constructor; for example delete_layout
        // in slot 1 is cast to FrameLayout and ll_view in slot 2 to RelativeLayout, so changing a
        // view's type in the layout breaks the cast.
        sViewsWithIds.put(R.id.delete_layout, 1);
        sViewsWithIds.put(R.id.ll_view, 2);
        sViewsWithIds.put(R.id.iv_cal_icon, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_notificationName, 5);
        sViewsWithIds.put(R.id.tv_notificationDate, 6);
        sViewsWithIds.put(R.id.iv_unread_marker, 7);
    }

    public NotificationItemLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationItemLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // slot 0, the swipe root, is passed sixth.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
                , (com.ixdario.app.utils.TextViewRegular) bindings[6]
                , (com.ixdario.app.utils.TextViewRegular) bindings[5]
        );
        // Drops the mapping tag from the root, which here is the swipe layout itself.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single flag and calling requestRebind schedules executeBindings, which
            // sets nothing and only clears the flag so hasPendingBindings turns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
