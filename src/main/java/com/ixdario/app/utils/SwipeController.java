package com.ixdario.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;

/**
 * Swipe-left handling for list rows. A row dragged left past the button width stays open with a
 * delete button drawn in the space it uncovers; a tap on that button reports the row's adapter
 * position to {@link SwipeControllerActions#onRightClicked(int)}, a tap anywhere else closes the
 * row. {@link #attachToRecyclerView(RecyclerView)} wires it to a list.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    private final SwipeControllerActions buttonsActions;
    private final String buttonText;
    private final float buttonWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean swipeBack = false;
    private ButtonsState buttonShowedState = ButtonsState.GONE;
    private RectF buttonInstance = null;
    private RecyclerView.ViewHolder currentItemViewHolder = null;

    public SwipeController(Context context, SwipeControllerActions buttonsActions) {
        this.buttonsActions = buttonsActions;
        this.buttonText = context.getString(R.string.key_roster_delete);
        float density = context.getResources().getDisplayMetrics().density;
        this.buttonWidth = 90 * density;
        paint.setTextSize(16 * density);
    }

    /**
     * Attaches the swipe handling and the decoration that draws the button of the open row.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (currentItemViewHolder != null && buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                    drawButton(c, currentItemViewHolder.itemView);
                }
            }
        });
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * A released row springs back instead of being swiped away; a row released past the button
     * width stays open (see onChildDraw and clearView).
     */
    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        if (swipeBack) {
            swipeBack = buttonShowedState != ButtonsState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                dX = Math.min(dX, -buttonWidth);
            } else {
                setTouchListener(recyclerView, dX);
            }
            if (dX < 0) {
                drawButton(c, viewHolder.itemView);
            }
        }
        currentItemViewHolder = viewHolder;
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * The open row keeps its offset once the spring-back animation ends.
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (buttonShowedState == ButtonsState.RIGHT_VISIBLE && viewHolder == currentItemViewHolder) {
            viewHolder.itemView.setTranslationX(-buttonWidth);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(final RecyclerView recyclerView, final float dX) {
        recyclerView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            swipeBack = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP;
            if (swipeBack && dX < -buttonWidth) {
                buttonShowedState = ButtonsState.RIGHT_VISIBLE;
                setItemsClickable(recyclerView, false);
                recyclerView.setOnTouchListener((v1, event1) -> {
                    if (event1.getAction() == MotionEvent.ACTION_UP) {
                        closeOpenRow(recyclerView, event1);
                    }
                    return false;
                });
            }
            return false;
        });
    }

    private void closeOpenRow(RecyclerView recyclerView, MotionEvent event) {
        RecyclerView.ViewHolder holder = currentItemViewHolder;
        buttonShowedState = ButtonsState.GONE;
        swipeBack = false;
        recyclerView.setOnTouchListener((v, e) -> false);
        setItemsClickable(recyclerView, true);
        if (holder != null) {
            holder.itemView.setTranslationX(0);
            if (buttonInstance != null && buttonInstance.contains(event.getX(), event.getY())) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    buttonsActions.onRightClicked(position);
                }
            }
        }
        currentItemViewHolder = null;
        buttonInstance = null;
        recyclerView.invalidate();
    }

    private void setItemsClickable(RecyclerView recyclerView, boolean isClickable) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setClickable(isClickable);
        }
    }

    private void drawButton(Canvas c, View itemView) {
        RectF button = new RectF(itemView.getRight() - buttonWidth, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        paint.setColor(Color.RED);
        c.drawRect(button, paint);
        paint.setColor(Color.WHITE);
        float textWidth = paint.measureText(buttonText);
        float textY = button.centerY() - (paint.descent() + paint.ascent()) / 2;
        c.drawText(buttonText, button.centerX() - textWidth / 2, textY, paint);
        buttonInstance = button;
    }
}
