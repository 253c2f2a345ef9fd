/*
 * Callback requesting a new token for an API key and user id.
 */
package com.ixdario.app.interfaces;

public interface OnGenerateUserTokenListener {
    void generateNewToken(String apiKey, String userId);
}
