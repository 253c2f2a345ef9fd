/*
 * Callback for a chosen airline, passing its view, position and title.
 */
package com.ixdario.app.interfaces;

import android.view.View;

public interface OnAirlineSelectListener {
    void selectAirlineItem(View view, int position, String title);
}
