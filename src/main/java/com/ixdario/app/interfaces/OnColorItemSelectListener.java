/*
 * Callback for a chosen color, identified only by its position.
 */
package com.ixdario.app.interfaces;

public interface OnColorItemSelectListener {
    void selectColor(int position);
}
