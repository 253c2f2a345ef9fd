/*
 * Stand-in for the com.chauthai swipereveallayout library (not served to this build), written for
 * this build with only the members the app uses.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout of two children: the first is the action layer, laid at the right edge; the second is
 * the main layer, which a horizontal drag slides left to reveal the action layer and right to
 * cover it again. Released past half the action width, or flung, the main layer settles open.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when a drag or slide leaves the layout fully open or fully closed.
     */
    interface SwipeListener {
        /**
         * Only opened and closed are reported in this stub; the library's public SwipeListener
         * also has onSlide, which is told the slide offset while a drag moves.
         */
        void onOpened(SwipeRevealLayout view);

        void onClosed(SwipeRevealLayout view);
    }

    private static final int FLING_VELOCITY_DP = 300;

    private View secondaryView;
    private View mainView;
    private ViewDragHelper dragHelper;
    private boolean isOpen = false;
    private float flingVelocity;
    private SwipeListener swipeListener;

    public SwipeRevealLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are ignored in this stub, so XML settings the library reads, such as
        // dragEdge, mode and flingVelocity, have no effect here and the layout always behaves with
        // fixed values.
        init(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);
        flingVelocity = FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Slides the main layer left so the action layer shows.
     */
    public void open(boolean animation) {
        settle(true, animation);
    }

    /**
     * Slides the main layer back over the action layer.
     */
    public void close(boolean animation) {
        settle(false, animation);
    }

    /**
     * Package-private in this stub, as is setSwipeListener, while the library declares both
     * public, so code outside this package cannot call them here.
     */
    boolean isOpened() {
        return isOpen;
    }

    void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    private void settle(boolean open, boolean animation) {
        isOpen = open;
        if (mainView == null) {
            return;
        }
        if (animation && isLaidOut()) {
            dragHelper.smoothSlideViewTo(mainView, mainLeft(open), mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            requestLayout();
        }
    }

    private int mainLeft(boolean open) {
        return getPaddingLeft() - (open ? secondaryView.getWidth() : 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mainView == null || secondaryView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int parentTop = getPaddingTop();
        int parentRight = right - left - getPaddingRight();
        int secondaryWidth = secondaryView.getMeasuredWidth();
        secondaryView.layout(parentRight - secondaryWidth, parentTop,
                parentRight, parentTop + secondaryView.getMeasuredHeight());

        int mainLeft;
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            mainLeft = getPaddingLeft() - (isOpen ? secondaryWidth : 0);
        } else {
            mainLeft = mainView.getLeft();
        }
        mainView.layout(mainLeft, parentTop,
                mainLeft + mainView.getMeasuredWidth(), parentTop + mainView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mainView == null || secondaryView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mainView == null || secondaryView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mainView && secondaryView.getWidth() > 0;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return child == mainView ? secondaryView.getWidth() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(mainLeft(true), Math.min(left, mainLeft(false)));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean open;
            if (xvel <= -flingVelocity) {
                open = true;
            } else if (xvel >= flingVelocity) {
                open = false;
            } else {
                open = releasedChild.getLeft() < mainLeft(false) - secondaryView.getWidth() / 2;
            }
            isOpen = open;
            dragHelper.settleCapturedViewAt(mainLeft(open), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state != ViewDragHelper.STATE_IDLE || mainView == null) {
                return;
            }
            boolean openNow = mainView.getLeft() == mainLeft(true) && secondaryView.getWidth() > 0;
            isOpen = openNow;
            if (swipeListener != null) {
                if (openNow) {
                    swipeListener.onOpened(SwipeRevealLayout.this);
                } else {
                    swipeListener.onClosed(SwipeRevealLayout.this);
                }
            }
        }
    };
}
