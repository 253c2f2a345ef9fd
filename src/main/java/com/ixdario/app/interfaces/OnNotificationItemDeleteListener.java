/*
 * Callback to delete the notification at the given list position.
 */
package com.ixdario.app.interfaces;

public interface OnNotificationItemDeleteListener {
    void selectNotificationDelete(int position);
}
