/*
 * Swipe callback for a RecyclerView row: holder, direction and position.
 */
package com.ixdario.app.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerItemTouchHelperListener {
    void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
}
