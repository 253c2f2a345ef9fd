/*
 * Callback for a selected notification, identified by its list position.
 */
package com.ixdario.app.interfaces;

public interface OnNotificationItemSelectListener {
    void selectNotificationItem(int position);
}
