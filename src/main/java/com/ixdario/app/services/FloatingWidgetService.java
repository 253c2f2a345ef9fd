/*
 * Draws a draggable button in a system overlay window for as long as the service runs. onCreate
 * builds one LayoutParams object, adds the ImageView with it, and keeps both in fields. The touch
 * listener changes that same object's x and y and pushes it back through updateViewLayout, so the
 * field always holds the button's current position. A touch that never crosses the touch slop
 * restarts HomeActivity in a new task. onDestroy takes the view out of the window manager.
 */
package com.ixdario.app.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;

/**
 * Draws a small button over other apps while the roster check runs. Dragging moves it; a tap
 * brings the app back, and HomeActivity opens its roster check page again because the widget is
 * still marked active. The button goes away when the service is stopped.
 */
public class FloatingWidgetService extends Service {

    /**
     * This value is also sent as the FROM_ACTIVITY extra in openRosterCheck. The field is public
     * and not final, so reassigning it changes that extra too.
     */
    public static String TAG = "FloatingWidgetService";
    /**
     * The side length is in density-independent pixels. onCreate scales it by display density and
     * truncates: at density 2.0 it is 112 px, and at 2.625 it is 147 px.
     */
    private static final int WIDGET_SIZE_DP = 56;

    private WindowManager windowManager;
    private ImageView floatingView;
    private WindowManager.LayoutParams params;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start and stop this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int size = (int) (WIDGET_SIZE_DP * getResources().getDisplayMetrics().density);
        // From Android O (API 26), overlay windows must use TYPE_APPLICATION_OVERLAY, and
        // TYPE_PHONE is deprecated there. Either way, addView needs the draw-over-other-apps
        // permission to have been granted.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input with whatever app is underneath, while the button
        // still gets touches on its own area. TRANSLUCENT lets the logo's transparent pixels show
        // through.
        params = new WindowManager.LayoutParams(size, size, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With TOP|START gravity, x and y are offsets from the top-left corner. That lets the drag
        // code add raw finger deltas to them directly.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        // The button starts two sizes below the top edge, for example y = 224 px when the size is
        // 112 px.
        params.y = size * 2;

        floatingView = new ImageView(this);
        floatingView.setImageResource(R.drawable.roster_logo);
        floatingView.setContentDescription(getString(R.string.item_roster_check));
        // The listener reads the params and windowManager fields when touched, so both must be set
        // before the first touch arrives.
        floatingView.setOnTouchListener(new WidgetTouchListener());

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The listener later calls updateViewLayout on this manager, so the field has to refer to
        // the same manager the view was added to.
        windowManager.addView(floatingView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips removal when the view was never created. Clearing the field afterwards
        // keeps a second call from removing the view again.
        if (floatingView != null && windowManager != null) {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
    }

    private void openRosterCheck() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("FROM_ACTIVITY", TAG);
        // A Service context must use FLAG_ACTIVITY_NEW_TASK to start an activity. Combined with
        // CLEAR_TASK, any existing task is cleared, so HomeActivity starts fresh instead of
        // resuming an older stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Moves the button with the finger; a touch that ends without moving past the touch slop is a
     * tap.
     */
    private class WidgetTouchListener implements View.OnTouchListener {
        /**
         * The slop comes from the device configuration and is already scaled for density. It is
         * read once, when onCreate creates the listener.
         */
        private final int touchSlop = ViewConfiguration.get(FloatingWidgetService.this).getScaledTouchSlop();
        /**
         * These hold the window position at ACTION_DOWN. The floats hold the finger position in
         * screen coordinates, which stay steady while the view moves under the finger, unlike
         * view-relative coordinates.
         */
        private int startX, startY;
        private float downRawX, downRawY;
        private boolean moved;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // getAction is not masked, so second-finger events carry pointer-index bits, miss
            // these cases and return false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = params.x;
                    startY = params.y;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    // The flag is reset for each gesture, so a drag does not turn the next touch
                    // into a non-tap.
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Once the slop is crossed, moved stays true for the rest of the gesture, so
                    // small movements afterwards still follow the finger. With a slop of 16, dx 10
                    // and dy 20 start the drag, and a later dx of 3 still moves the button.
                    if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true;
                        // The position is the start position plus the total delta, not an
                        // increment, so truncation never accumulates. startX 0 with dx 120.7 gives
                        // x 120.
                        params.x = startX + (int) dx;
                        params.y = startY + (int) dy;
                        windowManager.updateViewLayout(floatingView, params);
                    }
                    return true;
                // ACTION_CANCEL goes to the default branch, so a cancelled touch never opens the
                // app.
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        // A gesture that stayed within the slop counts as a tap.
                        openRosterCheck();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
