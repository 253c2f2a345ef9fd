/*
 * Callback for selecting a calendar item by its list position.
 */
package com.ixdario.app.interfaces;

public interface OnCalendarItemSelectListener {
    void selectCalendarItem(int position);
}
