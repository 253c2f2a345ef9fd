/*
 * Package-private enum naming two button display states, GONE and RIGHT_VISIBLE.
 */
package com.ixdario.app.utils;

enum ButtonsState {
    GONE, RIGHT_VISIBLE
}
