/*
 * Callback to update an extra email entry by name, address and id.
 */
package com.ixdario.app.interfaces;

public interface OnExtraEmailUpdateListener {
    void updateExtraEmail(String name, String email, String emailId);
}
