/*
 * Callback to show or manage the widget identified by name.
 */
package com.ixdario.app.interfaces;

public interface OnWidgetSelectListener {
    void widgetShowManage(String name);
}
