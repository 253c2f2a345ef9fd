/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is written to the session, and
 * each incoming data message is parsed into instance fields, added to the stored unread count, and
 * shown as a tappable system notification while a user is logged in. onMessageReceived creates
 * NotificationUtils on Android O and later, then customNotification fills the fields that
 * setNotificationViewWithData reads, so both must run in that order on the same instance. The
 * message type decides whether a tap opens HomeActivity with a popup extra or
 * NotificationDetailActivity with the message details. On O and later the notification is built on
 * the NotificationUtils channel; on older versions it is built directly with NotificationCompat
 * and a raw sound resource.
 */
package com.ixdario.app.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.NotificationDetailActivity;
import com.ixdario.app.appdata.SessionSave;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMessagingService";

  private FirebaseAnalytics mFirebaseAnalytics;
  private NotificationUtils mNotificationUtils;

  private PendingIntent pIntent;
  private Intent intent;
  /**
   * The payload id serves as both the PendingIntent request code and the notification id, so a
   * later message with the same id replaces the notification already shown; a missing id gives 0.
   */
  private int id;

  private String notificationId = "";
  private String notificationType = "";
  private String notificationTitle = "";
  private String notificationContent = "";
  /**
   * customNotification fills this with the result of parseCount, so it holds integer text and the
   * later Integer.parseInt calls accept it.
   */
  private String notificationCount = "";


  private String  notificationMsg = "";
  private String  notificationSound = "";
  private String identifier = "";

  String                     GROUP_KEY_ROSTER = "com.ixdario.app.ROSTER_PUSH";
  public static String appVersion ="", osVersion ="";
  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    String deviceToken = SessionSave.getInstance().getDeviceToken();
    // The session is written only when the new token differs from the stored one.
    if (!deviceToken.equals(token))
      SessionSave.getInstance().updateDeviceToken(token);

    Log.e(TAG, "Refreshed token: " + token);
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {

    super.onMessageReceived(remoteMessage);

    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    // The data payload is turned into a custom notification.
    Log.e(TAG, "From: " + remoteMessage.getFrom());
    Log.e(TAG, "Notification Body: " + remoteMessage.getData());

    // The channel APIs exist only from O, and the NotificationUtils constructor registers its
    // channel at once, so it is created just where the O branch in setNotificationViewWithData
    // will use it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      mNotificationUtils = new NotificationUtils(this);

    customNotification(remoteMessage.getData());
  } // onMessageReceived

  private void customNotification(Map<String, String> data) {

      // An empty data payload is ignored: no field or stored count changes and nothing is shown.
      if (data.size() > 0) {
        // Wrapping the map in a JSONObject gives opt lookups that return 0 or an empty string for
        // missing keys instead of throwing.
        JSONObject object = new JSONObject(data);

        id = object.optInt("id");

        notificationId = object.optString("notificationid");
        notificationType = object.optString("type");

        notificationTitle = object.optString("title");
        notificationContent = object.optString("body");
        // A missing or non-numeric unread value becomes 0, so "3" gives "3" and "abc" gives "0".
        notificationCount = String.valueOf(parseCount(object.optString("unread")));
        notificationMsg = object.optString("msg");
        notificationSound = object.optString("sound");

        // The .aiff extension is removed so the name fits the raw resource path built later, so
        // "alert.aiff" becomes "alert".
        notificationSound = notificationSound.replace(".aiff","");

        // The session's unread count must be integer text, or parseInt throws here.
        int unreadNotificationCount = Integer.parseInt(SessionSave.getInstance().getUnreadNotificationCount());

        // For example, a stored count of 2 plus an unread value of 3 gives 5, which is saved back
        // as "5".
        int i = unreadNotificationCount + Integer.parseInt(notificationCount);

        SessionSave.getInstance().setUnreadNotificationCount(i+"");

        setNotificationViewWithData(notificationSound);
      }
  } // customNotification

  /**
   * Returns 0 for any text Integer.parseInt rejects, including the empty string that optString
   * gives for a missing key.
   */
  private static int parseCount(String value) {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private void setNotificationViewWithData(String notificationSoundName) {

    // When no user is logged in nothing is shown, although the caller has already added to the
    // unread count.
    if (SessionSave.getInstance().isUserLoggedIN()) {
        // Types are matched case-insensitively; the first four send HomeActivity a
        // FROM_AUTHENTICATION_POPUP value specific to each type, and NoRosteredDuty passes the
        // unread count instead.
        if (notificationType.equalsIgnoreCase("OpenSMSCodePopUp")) {
          intent = new Intent(this, HomeActivity.class);
          intent.putExtra("FROM_AUTHENTICATION_POPUP", "SMS_CODE");

        } else if (notificationType.equalsIgnoreCase("OpenAuthenticatorCodePopUp")) {
          intent = new Intent(this, HomeActivity.class);
          intent.putExtra("FROM_AUTHENTICATION_POPUP", "MOBILE_APP_CODE");

        } else if (notificationType.equalsIgnoreCase("OpenAcknowledgementsPopUp")) {
          intent = new Intent(this, HomeActivity.class);
          intent.putExtra("FROM_AUTHENTICATION_POPUP", "ACKNOWLEDGE_MSG");

        } else if (notificationType.equalsIgnoreCase("OpenInvalidOtpWithCodePopUp")) {
          intent = new Intent(this, HomeActivity.class);
          intent.putExtra("FROM_AUTHENTICATION_POPUP", "INVALID_OTP");

        } else if (notificationType.equalsIgnoreCase("NoRosteredDuty")) {
          intent = new Intent(this, HomeActivity.class);
          intent.putExtra("FROM_NOTIFICATION_DETAIL_PAGE", TAG);
          intent.putExtra("FROM_NOTIFICATION_UNREAD_COUNT", notificationCount);

        } else {

          // Any other type, including an empty one, opens the detail screen with every parsed
          // field as a PUSH_ extra and sets the session flag to "1".
          intent = new Intent(this, NotificationDetailActivity.class);
          SessionSave.getInstance().setCheckCalStatus("1");

          // NEW_TASK together with CLEAR_TASK starts the detail screen in a task with its earlier
          // activities cleared; the HomeActivity intents are not given these flags.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

          intent.putExtra("PUSH_title", notificationTitle);
          intent.putExtra("PUSH_body", notificationContent);
          intent.putExtra("PUSH_type", notificationType);
          intent.putExtra("PUSH_notificationid", notificationId);
          intent.putExtra("PUSH_notificationCount", notificationCount);
          intent.putExtra("PUSH_notificationMsg", notificationMsg);
        }

        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there; FLAG_UPDATE_CURRENT puts the new extras into an existing matching
        // PendingIntent that has the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
          pendingIntent =  PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
          pendingIntent =  PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

         // Alerting in this branch follows the high-importance channel's settings, so
         // notificationSoundName is not applied here.
         Notification.Builder nb =
            mNotificationUtils.getAndroidChannelNotification(
                notificationTitle, notificationContent, pendingIntent,notificationCount);

        mNotificationUtils.getManager().notify(id, nb.build());
        } else {
          Uri defaultSoundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/"+notificationSoundName);

          // Before O, alerting is set on each notification: maximum priority, vibration, the sound
          // URI and green lights; setNumber receives this message's unread value, not the total
          // saved in the session.
          NotificationCompat.Builder notificationBuilder =
              new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.notification_icon)
                  .setLargeIcon(
                      BitmapFactory.decodeResource(getApplicationContext().getResources(),
                          R.mipmap.ic_launcher))
                  .setPriority(NotificationCompat.PRIORITY_MAX)
                  .setContentTitle(notificationTitle)
                  .setContentText(notificationContent)
                  .setTicker(getString(R.string.app_name))
                  .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationContent))
                  .setVibrate(new long[] { 1000, 1000 })
                  .setSound(defaultSoundUri)
                  .setLights(Color.GREEN, 300, 100)
                  .setNumber(Integer.parseInt(notificationCount))
                  .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                  .setContentIntent(pendingIntent).setAutoCancel(true);

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(
                getApplicationContext().getResources().getColor(R.color.colorPrimaryDark));
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(getApplicationContext().getResources(),
                    R.mipmap.ic_launcher));
          }

          NotificationManager notificationManager =
              (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
          // Posting under an id already in use replaces the notification shown under that id.
          notificationManager.notify(id, notificationBuilder.build());
        }

    }
  }
}
