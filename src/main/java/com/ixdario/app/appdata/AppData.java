/*
 * Holds process-wide static state: typefaces loaded lazily from assets and cached, flags and file
 * names shared between screens, a purchase map and a subscription price. It also offers helpers
 * that check connectivity, show a one-button alert, build device description strings and refresh
 * the FCM token into SessionSave. The fields are plain statics with no synchronization and last as
 * long as the process, so a value written by one screen is seen by all the others.
 */
package com.ixdario.app.appdata;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;

import java.util.HashMap;

public class AppData {
    /**
     * Each typeface is loaded once per process, on the first call of its getter, from whichever
     * context is passed then.
     */
    private static Typeface typefaceRegular;
    private static Typeface typefaceItalic;
    private static Typeface typefaceBold;
    public static String FONT_REGULAR = "fonts/Carlito-Regular.ttf";
    public static String FONT_BOLD = "fonts/Carlito-Bold.ttf";
    public static String FONT_ITALIC = "fonts/Carlito-Italic.ttf";
    public static boolean isItemRead = false;
    public static int NOTIFICATION_SELECT_POS = -1;
    public static String CURR_ROSTER_NAME = "current-roster.pdf";
    public static String NEXT_ROSTER_NAME = "next-roster.pdf";
    public static String PREV_ROSTER_NAME = "previous-roster.pdf";
    public static boolean isAllWebViewLoad = false;
    public static boolean IS_THEME_MODE_CHANGED = false;
    public static boolean IS_LANGUAGE_CHANGED = false;

    public static String deviceModel = "";
    public static String deviceName = "";
    public static String osVersion = "";

    public static String appVersion = "";

    //For Payment
    public static HashMap<String, Object> purchaseMap = new HashMap<>();


    public static String ALLIANCE_ACTIVITY_CALL_TRACK = "";

    //User Subscription Price track
    public static String userSubscriptionPrice = "";

    /**
     * Returns the shared map itself rather than a copy, so callers' edits change global state.
     */
    public static HashMap<String, Object> getPurchaseMap() {
        return purchaseMap;
    }

    public static void setPurchaseMap(HashMap<String, Object> purchaseMap) {
        AppData.purchaseMap = purchaseMap;
    }

    public static Typeface getTypefaceRegular(Context context) {
        if (typefaceRegular == null) {
            // Typeface.createFromAsset throws a RuntimeException if the asset path cannot be
            // loaded.
            typefaceRegular = Typeface.createFromAsset(context.getAssets(), FONT_REGULAR);
        }
        return typefaceRegular;
    }

    public static Typeface getTypefaceItalic(Context context) {
        if (typefaceItalic == null) {
            typefaceItalic = Typeface.createFromAsset(context.getAssets(), FONT_ITALIC);
        }
        return typefaceItalic;
    }

    public static Typeface getTypefaceBold(Context context) {
        if (typefaceBold == null) {
            typefaceBold = Typeface.createFromAsset(context.getAssets(), FONT_BOLD);
        }
        return typefaceBold;
    }

    public static boolean internetOnline(Context c) {
        System.out.println("internetOnline");
        ConnectivityManager connectivity = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no active network, which gives false. A connected
        // network does not prove the internet can actually be reached.
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showAlertDialog(Context context, String title, String message) {
        // A null context does nothing at all.
        if (context != null) {
            AlertDialog ad = null;
            ad = new AlertDialog.Builder(context).create();
            ad.setTitle(title);
            ad.setMessage(message);
            final AlertDialog finalAd = ad;
            // The OK button dismisses the dialog only while it is still showing.
            ad.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.key_roster_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (finalAd != null) {
                        if (finalAd.isShowing())
                            finalAd.dismiss();
                    }
                }
            });
            // The context must be an Activity, or this cast throws ClassCastException. A finishing
            // activity gets no dialog.
            if (!((Activity) context).isFinishing()) {
                try {
                    ad.show();
                    // Outside-touch cancel is disabled after show. A BadTokenException from a dead
                    // window is logged, not rethrown.
                    ad.setCanceledOnTouchOutside(false);
                } catch (WindowManager.BadTokenException e) {
                    Log.e("WindowManagerBad ", e.toString());
                }
            }
        }
    }


    public static String deviceInfoFetch(Context context) {
        String message = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The version is stored in the static appVersion, so a later failure here keeps the
            // value from an earlier call.
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With a version, this refreshes the static device fields and returns
        // "sdk:model_manufacturer:version". Without one, the fields are not refreshed and whatever
        // earlier calls left in them is used.
        if (!appVersion.equalsIgnoreCase("")) {
            deviceModel = Build.MODEL;
            deviceName = Build.MANUFACTURER;
            osVersion = Build.VERSION.SDK_INT + "";
            message = osVersion + ":" + deviceModel + "_" + deviceName + ":" + appVersion;
        } else {
            message = osVersion + ":" + deviceModel + "_" + deviceName;
        }

        return message;
    }

    public static String deviceInfoForAllianceUser(Context context) {
        String messageNew = "";
        // The token is whatever SessionSave currently holds; fetchNewToken updates it
        // asynchronously, so a call made right after may still see the previous token.
        String DeviceToken = SessionSave.getInstance().getDeviceToken();
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!appVersion.equalsIgnoreCase("")) {
            deviceModel = Build.MODEL;
            deviceName = Build.MANUFACTURER;
            osVersion = Build.VERSION.SDK_INT + "";
            // Builds a comma-separated "Label:value" list with the app version, SDK level,
            // manufacturer, model and device token. The version-less branch sends only the SDK
            // level and the token.
            messageNew = "App Version:" + appVersion + ",Android Version:" + osVersion + ",Device Name:" + deviceName + ",Device Model:" + deviceModel + ",Device Token:" + DeviceToken;
        } else {
            messageNew = "Android Version:" + osVersion + ",Device Token:" + DeviceToken;
        }

        return messageNew;


    }

    public static void fetchNewToken() {
        // The token request is asynchronous. Only a non-empty token is saved; failure and cancel
        // are ignored here, and the complete callback only logs the outcome.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        SessionSave.getInstance().updateDeviceToken(s);
                    }
                })
                .addOnFailureListener(e -> {
                })
                .addOnCanceledListener(() -> {
                })
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(AdvancedOptionCategoryActivity.TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        Log.v(AdvancedOptionCategoryActivity.TAG, "FCM registration token received");
                    }
                });
    }
}
