/*
 * Passes a contact message string to the implementer.
 */
package com.ixdario.app.interfaces;

public interface OnContactMsgGetListener {
    void getContactMg(String message);
}
