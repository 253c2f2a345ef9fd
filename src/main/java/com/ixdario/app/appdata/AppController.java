package com.ixdario.app.appdata;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.ixdario.app.model.notification.PushMessageAll;

import java.util.List;

/**
 * The Application class. It sets up Firebase and the Facebook SDK before the first screen and holds
 * the notification list that the home page, the notification list and the notification detail share.
 */
public class AppController extends Application {

    /**
     * Placeholder Firebase ids for this build; they have the shape Firebase checks but name no
     * real project.
     */
    private static final String FIREBASE_APP_ID = "1:000000000000:android:0000000000000000";
    private static final String FIREBASE_API_KEY = "AIzaSy000000000000000000000000000000000";
    private static final String FIREBASE_PROJECT_ID = "crew-roster-app";
    private static final String FIREBASE_SENDER_ID = "000000000000";

    private static AppController mInstance;

    /**
     * Null until a screen sets it; null again after all notifications are deleted.
     */
    private List<PushMessageAll> allNotificationListItem;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(FIREBASE_APP_ID)
                    .setApiKey(FIREBASE_API_KEY)
                    .setProjectId(FIREBASE_PROJECT_ID)
                    .setGcmSenderId(FIREBASE_SENDER_ID)
                    .build();
            FirebaseApp.initializeApp(this, options);
        }
        FacebookSdk.sdkInitialize(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public List<PushMessageAll> getAllNotificationListItem() {
        return allNotificationListItem;
    }

    public void setAllNotificationListItem(List<PushMessageAll> allNotificationListItem) {
        this.allNotificationListItem = allNotificationListItem;
    }
}
