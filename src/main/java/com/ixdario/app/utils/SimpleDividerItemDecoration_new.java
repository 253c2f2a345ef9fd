/*
 * Paints a line_divider drawable across the padded width below every visible child, after the
 * children are drawn. One drawable, loaded in the constructor, is re-bounded for each row.
 */
package com.ixdario.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;

public class SimpleDividerItemDecoration_new extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    Context context;
    public SimpleDividerItemDecoration_new(Context context) {
        this.context = context;
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // No item offsets are reserved, so a child at bottom 300 with margin 0 gets its line
            // drawn from 300 down to its intrinsic height, over the next row.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
