/*
 * Callback for a menu selection, giving its layout view and position.
 */
package com.ixdario.app.interfaces;

import android.widget.RelativeLayout;

public interface OnMenuItemSelectListener {
    void selectMenuItem(RelativeLayout view, int position);
}
