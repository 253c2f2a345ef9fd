/*
 * Keeps one lazily created shared instance that passes a device token to the single listener
 * registered last. Setting a new listener replaces the old one.
 */
package com.ixdario.app.singletone;

public class FcmCommunication {

    private static FcmCommunication instance;

    private OnTokenRefreshListener listener;

    // Private constructor to prevent instantiation
    private FcmCommunication() {}

    public static FcmCommunication getInstance() {
        if (instance == null) {
            instance = new FcmCommunication();
        }
        return instance;
    }

    public void sendDeviceToken(String deviceToken) {
        // With no listener registered, the token is dropped, not queued.
        if (listener != null) {
            listener.onTokenRefresh(deviceToken);
        }
    }

    public void setTokenRefreshListener(OnTokenRefreshListener listener) {
        this.listener = listener;
    }

    public interface OnTokenRefreshListener {
        void onTokenRefresh(String token);
    }
}
