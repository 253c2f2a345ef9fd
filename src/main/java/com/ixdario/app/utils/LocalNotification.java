/*
 * Posts one notification under the fixed id NOTIFY_ID and later removes it. On Android O and above
 * it builds the notification through NotificationUtils on that helper's channel. Below O it uses
 * NotificationCompat and the system NotificationManager. The helper and manager stay in static
 * fields so cancelNotification can reach what the last send used. Every send reuses the same id,
 * so a new notification replaces the one shown.
 */
package com.ixdario.app.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixdario.app.R;
import com.ixdario.app.services.NotificationUtils;

public class LocalNotification {
    public static final int NOTIFY_ID = 1;
    static NotificationManager notificationManager;
    private static NotificationUtils mNotificationUtils;

    public static void sendmyNotification(Context context, String Tittle, String Subject, String Body) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationUtils = new NotificationUtils(context);
        }
        // Wraps an empty Intent with request code 0; FLAG_UPDATE_CURRENT makes repeated sends
        // reuse the same PendingIntent.
        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder notification = mNotificationUtils.getAndroidChannelNotificationForWebView(Tittle, Body, contentIntent);
            notificationManager = mNotificationUtils.getManager();
            notificationManager.notify(NOTIFY_ID, notification.build());

        } else {
            NotificationCompat.Builder b = new NotificationCompat.Builder(context);

            // The later setDefaults call replaces DEFAULT_ALL, leaving only default sound and
            // lights.
            b.setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSmallIcon(R.mipmap.notification_icon)
                    .setTicker(context.getString(R.string.app_name))
                    .setContentTitle(Tittle)
                    .setContentText(Body)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                    .setContentIntent(contentIntent)
                    .setContentInfo("Info");

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFY_ID, b.build());

        }
    }

    /**
     * On O and above this deletes the whole channel rather than cancelling one notification;
     * without a prior sendmyNotification call in this process it does nothing.
     */
    public static void cancelNotification() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if (mNotificationUtils != null) {
                notificationManager = mNotificationUtils.getManager();
            }
            if (notificationManager !=null){
                notificationManager.deleteNotificationChannel(NotificationUtils.ANDROID_CHANNEL_ID);
            }
        }else{
            if (notificationManager !=null){
                notificationManager.cancel(NOTIFY_ID);
            }
        }

    }


}
