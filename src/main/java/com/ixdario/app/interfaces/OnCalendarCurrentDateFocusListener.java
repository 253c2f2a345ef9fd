/*
 * Reports the list position of the current date to the implementer.
 */
package com.ixdario.app.interfaces;

public interface OnCalendarCurrentDateFocusListener {
    void currentDatePositionFetch(int position);
}
