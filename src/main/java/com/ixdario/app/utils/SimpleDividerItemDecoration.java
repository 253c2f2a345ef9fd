/*
 * After the children are painted, draws a divider drawable under each visible RecyclerView child,
 * spanning the list width inside its horizontal padding. The drawable is loaded once in the
 * constructor and reused, with its bounds reset for each child.
 */
package com.ixdario.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    Context context;
    public SimpleDividerItemDecoration(Context context) {
        this.context = context;
        mDivider = context.getResources().getDrawable(R.drawable.text_divider_line);
    }
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts at the child's bottom plus its bottom margin: bottom 200, margin
            // 8 and drawable height 2 gives rows 208 to 210, painted over what lies below.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
