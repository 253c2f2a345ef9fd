/*
 * Argument-free callback asking the implementer to load the next page.
 */
package com.ixdario.app.interfaces;

public interface OnLoadNextPageListener {
    void loadNextPageNow();
}
