/*
 * Callback for a chosen calendar display option, by position and title.
 */
package com.ixdario.app.interfaces;

public interface OnCalendarDisplayOptionItemSelectListener {
    void selectCalendarItem(int position, String title);
}
