/*
 * Wraps a Context to manage one high-importance notification channel and build notifications for
 * it on Android O and later. The constructor registers the channel at once, so an instance may be
 * created only on O or later. getManager fetches the system NotificationManager on first use and
 * caches it for both channel registration and posting. The two builder methods return unbuilt
 * Notification.Builder objects tied to the channel id.
 */
package com.ixdario.app.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ixdario.app.R;

public class NotificationUtils extends ContextWrapper {

  public static final String ANDROID_CHANNEL_ID = "com.ixdario.ANDROID";

  public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";

  /**
   * Null until the first getManager call, which stores the result.
   */
  private NotificationManager mManager;

  String GROUP_KEY_ROSTER = "com.ixdario.app.ROSTER_PUSH";

  public NotificationUtils(Context base) {
    super(base);
    createChannels();
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public void createChannels() {

    // create android channel
    NotificationChannel androidChannel =
        new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH);
    // Sets whether notifications posted to this channel should display notification lights
    androidChannel.enableLights(true);
    // Sets whether notification posted to this channel should vibrate.
    androidChannel.enableVibration(true);
    // Sets the notification light color for notifications posted to this channel
    androidChannel.setLightColor(Color.GREEN);
    // Sets whether notifications posted to this channel appear on the lockscreen or not
    androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

    // Registering a channel id that already exists does not add a second channel, so calling this
    // for each new instance can be repeated.
    getManager().createNotificationChannel(androidChannel);
  }

  public NotificationManager getManager() {
    if (mManager == null) {
      mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return mManager;
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public Notification.Builder getAndroidChannelNotification(String title, String body,
      PendingIntent intent, String notificationCount) {

    // notificationCount must be integer text, or parseInt throws; the parsed value becomes the
    // notification's badge number.
    return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
        .setContentTitle(title)
        .setContentText(body)
        .setSmallIcon(R.mipmap.notification_icon)
        .setLargeIcon(
            BitmapFactory.decodeResource(getApplicationContext().getResources(),
                R.mipmap.ic_launcher))
        .setTicker(getString(R.string.app_name))
        .setContentIntent(intent)
        .setNumber(Integer.parseInt(notificationCount))
        .setBadgeIconType(Notification.BADGE_ICON_SMALL)
        .setAutoCancel(true);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public Notification.Builder getAndroidChannelNotificationForWebView(String title, String body,
      PendingIntent intent) {

    // Unlike the builder above, this one sets no large icon or number and adds fixed content info
    // text.
    return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID).setSmallIcon(
        R.mipmap.notification_icon)
        .setTicker(getString(R.string.app_name))
        .setContentTitle(title)
        .setContentText(body)
        .setContentIntent(intent)
        .setContentInfo("Info")
        .setAutoCancel(true);
  }
}
