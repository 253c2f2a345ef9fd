/*
 * Base class whose left and right click callbacks do nothing unless overridden.
 */
package com.ixdario.app.utils;

public abstract class SwipeControllerActions {

    public void onLeftClicked(int position) {

    }

    public void onRightClicked(int position) {

    }

}
