/*
 * Entry screen offering existing-user login, registration and family-member login, each opened
 * from its own text view. onCreate first checks Google Play services. When they are available, it
 * loads or fetches the device token, stores the device id and wires the click handlers. When they
 * are not, an alert is shown, and OK, Cancel and back each run that same setup; OK also opens the
 * Play Store page for Play services.
 */
package com.ixdario.app.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.ActivityIntroBinding;

import java.util.UUID;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {
    private static String TAG = IntroActivity.class.getSimpleName();
    /**
     * Static, so it is shared across instances and lasts only for the process lifetime; u_id fills
     * it on the first call.
     */
    private static String uniqueID = null;
    private ActivityIntroBinding viewBinderIntro;
    private String deviceToken = "";
    private String deviceId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinderIntro = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        if (checkGooglePlayServices()) {
            getDeviceToken();
            getUniqueDeviceId();
            clickEvents();
        } else {
            showAlertDialog();
        }
    }

    private void getDeviceToken() {
        deviceToken = SessionSave.getInstance().getDeviceToken();
        // When the session holds an empty token, a new one is requested and the session is read
        // again after 1000 ms. The field then keeps whatever the session holds at that moment.
        if ("".equals(deviceToken)) {
            AppData.fetchNewToken();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    deviceToken = SessionSave.getInstance().getDeviceToken();
                    Log.e(TAG, "Reg --:: Device Token::" + deviceToken);
                }
            }, 1000);

        }
    }

    private void getUniqueDeviceId() {
        // ANDROID_ID is stored in the session so FamilyFriendActivity's getUserProfile can reuse
        // it instead of reading it again.
        deviceId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        SessionSave.getInstance().setDeviceId(deviceId);
    }

    /**
     * Generates a random UUID on the first call and returns that same value until the process
     * ends. It is synchronized so two concurrent first calls cannot create different ids.
     */
    synchronized public static String u_id(Context context) {
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString();
        }
        return uniqueID;
    }

    private void clickEvents() {
        // Only the family-member link is underlined; all three options route to onClick.
        viewBinderIntro.tvLoginFamilyMember.setPaintFlags(viewBinderIntro.tvLoginFamilyMember.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewBinderIntro.tvLoginExistingUser.setOnClickListener(this);
        viewBinderIntro.tvRegisterNewUser.setOnClickListener(this);
        viewBinderIntro.tvLoginFamilyMember.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each option opens its screen without finishing this one, so back from that screen
        // returns here.
        switch (view.getId()) {
            case R.id.tv_login_existingUser:
                startActivity(new Intent(IntroActivity.this, LoginActivity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.tv_register_newUser:
                startActivity(new Intent(IntroActivity.this, RegistrationActivity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.tv_login_familyMember:
                startActivity(new Intent(IntroActivity.this, FamilyFriendActivity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves with the reverse slide animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * <p> Checks whether Google Play services are available</p>
     */
    private boolean checkGooglePlayServices() {
        boolean update = true;
        // Any result other than SUCCESS, including states an update could fix, counts as
        // unavailable.
        int update_status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (update_status == ConnectionResult.SUCCESS) {
            update = true;
        } else {
            update = false;
        }
        return update;
    }

    // prompts the user to update Google Play services
    private void showAlertDialog() {
        final AlertDialog ad = new AlertDialog.Builder(IntroActivity.this).create();
        ad.setTitle(getString(R.string.alert));
        ad.setMessage(getString(R.string.google_play_service_update_msg));
        // OK runs the normal setup before opening the Play Store page, so this screen is usable
        // when the user returns.
        ad.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.key_roster_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (ad != null) {
                    if (ad.isShowing()) {
                        ad.dismiss();
                    }
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"));
                getDeviceToken();
                getUniqueDeviceId();
                clickEvents();
                startActivity(intent);
            }
        });
        // Cancel skips the store and just runs the normal setup.
        ad.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.key_roster_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ad != null) {
                    if (ad.isShowing()) {
                        ad.dismiss();
                    }
                }
                getDeviceToken();
                getUniqueDeviceId();
                clickEvents();
            }
        });
        ad.show();
        // This blocks dismissing by touch outside. Back cancels the dialog and carries on with the
        // same setup as Cancel.
        ad.setCanceledOnTouchOutside(false);
        ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                getDeviceToken();
                getUniqueDeviceId();
                clickEvents();
            }
        });
    }
}
