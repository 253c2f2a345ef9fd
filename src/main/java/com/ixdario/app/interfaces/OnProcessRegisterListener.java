/*
 * Callback receiving card details as a string map for registration.
 */
package com.ixdario.app.interfaces;

import java.util.HashMap;

public interface OnProcessRegisterListener {
    void onProcessRegister(HashMap<String, String> cardDetails);
}
