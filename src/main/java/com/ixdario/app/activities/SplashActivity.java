/*
 * Plays a bundled splash video and, only once playback completes, decides where the user goes
 * next. A logged-out user is sent to IntroActivity after a fixed pause. A logged-in user who is
 * offline goes straight to HomeActivity. A logged-in user who is online first has a
 * calendar-status request sent with the stored check date. Every outcome of that request ends at
 * HomeActivity through callCallendarPage, and a successful status is saved to SessionSave first.
 * When the server sets the purchase-token flag, current purchases are queried through
 * BillingManager and posted to a second endpoint; that response only updates the stored flag.
 */
package com.ixdario.app.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.ActivitySplashBinding;
import com.ixdario.app.inapp_subscribe_util.BillingManager;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.PurchaseDetailsModel;
import com.ixdario.app.model.calendar_satus_model.CalStatusParent;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.CalStatusJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.SavePurchaseDetailsRequester;
import com.ixdario.app.utils.DateConvertion;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements RetrofitListener {


    ActivitySplashBinding viewBinderSplash;
    SplashActivity splashActivity;
    VideoView videoView;

    private List<LoginModel> loggedUserList;
    private RetroClient rest;
    PackageInfo pinfo = null;
    private String checkedDate;
    private static final String TAG = "SplashActivity";
    public static String appVersion = "", osVersion = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    private BillingManager mBillingManager;

    private String purchaseToken = "";
    private Boolean isAutoRenewing = false;
    private String purchaseTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress bar stays hidden until a network request is actually started.
        viewBinderSplash = (ActivitySplashBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
        viewBinderSplash.progressBar.setVisibility(View.GONE);

        videoView = findViewById(R.id.videoView);
        // The android.resource URI points at the raw resource named splash inside this app's own
        // package.
        String videoPath = "android.resource://" + getPackageName() + "/raw/splash";
        videoView.setVideoPath(videoPath);
        // All routing starts from this completion callback, so nothing navigates away until the
        // video has played to its end.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // A zero delay still defers the work to a later main-thread message instead of
                // running it inside the media callback.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // BillingManager must exist before callAfterSplash runs, because
                        // savePurchaseDetails does nothing when mBillingManager is null.
                        mBillingManager = new BillingManager(SplashActivity.this);
                        callAfterSplash();

                    }
                }, 0);

            }
        });

        // This puts the video surface above the rest of the window so it is not drawn behind other
        // content.
        videoView.setZOrderOnTop(true);
        videoView.start();

    }

    /**
     * Routes by login state. Only the logged-in, online path leaves the final navigation to the
     * network callbacks; the other paths navigate directly.
     */
    private void callAfterSplash() {
        if (SessionSave.getInstance().isUserLoggedIN()) {
            // Element 0 of this list is treated as the current user everywhere in this class.
            loggedUserList = TokenGenerate.fetchSessionData();
            if (loggedUserList.size() > 0) {
                if (AppData.internetOnline(SplashActivity.this)) {
                    // This is the check date saved from the previous successful status response,
                    // and it is sent back unchanged.
                    checkedDate = SessionSave.getInstance().getCheckDateTime();
                    fetchCalendarStatus(checkedDate);
                } else {
                    callCallendarPage();
                }

            }

        } else {
            // The intro screen opens after a fixed 3000 ms. The clear-task flags make it the only
            // activity in the task, so Back cannot return to the splash.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Intent i = new Intent(SplashActivity.this, IntroActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


                }
            }, 3000);

        }

        // This runs after either branch. It requests a new device token whenever the stored one is
        // empty.
        if (SessionSave.getInstance().getDeviceToken().equalsIgnoreCase("")) {
            AppData.fetchNewToken();
        }

    }

    /**
     * Builds the status request from the first user's airline, employee number, login token and
     * language.
     */
    private void fetchCalendarStatus(String checkedDate) {
        if (loggedUserList.size() > 0) {
            LoginModel loginModel = loggedUserList.get(0);
            try {
                CalStatusJsonRequester calStatusJsonRequester = new CalStatusJsonRequester();
                calStatusJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                calStatusJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                calStatusJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                calStatusJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                calStatusJsonRequester.setCheck_datetime(checkedDate);
                viewBinderSplash.progressBar.setVisibility(View.VISIBLE);
                // The activity is both the context and the listener. The second argument is the
                // tag that onSuccess compares against to know which request answered.
                rest = new RetroClient(this, this);
                rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).fetchCalStatus(calStatusJsonRequester), "RosterServices.svc/checkcaldataforandroid");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Dispatches on the tag string. A null or non-200 response goes to HomeActivity whatever the
     * tag was.
     */
    @Override
    public void onSuccess(Call call, Response response, String tag) {
        if (response != null && response.code() == 200) {
            if (tag.equalsIgnoreCase("RosterServices.svc/checkcaldataforandroid")) {
                viewBinderSplash.progressBar.setVisibility(View.GONE);

                // This unchecked cast relies on the tag matching the request that produced this
                // body.
                List<CalStatusParent> calStatusParentList = (List<CalStatusParent>) response.body();

                if (calStatusParentList != null && calStatusParentList.size() > 0 && calStatusParentList.get(0) != null) {
                    CalStatusParent calStatusParent = calStatusParentList.get(0);
                    // Data is saved only when reqStatus is "1" and at least one calCheck entry
                    // exists. Every other outcome still ends at HomeActivity.
                    if (calStatusParent.getReqStatus().equalsIgnoreCase("1")) {
                        if (calStatusParent != null && calStatusParent.getCalCheck().size() > 0) {

                            // The new subscription end is written into the cached user, and the
                            // whole list is saved again so the session holds it.
                            loggedUserList.get(0).getUserinfo().setSubscriptionEnd(calStatusParent.getCalCheck().get(0).getSubscriptionEnd());
                            SessionSave.getInstance().loginResponse(loggedUserList, true);

                            // save date and status
                            SessionSave.getInstance().setCheckDateTime(calStatusParent.getCalCheck().get(0).getCheckDate());
                            SessionSave.getInstance().setCheckCalStatus(calStatusParent.getCalCheck().get(0).getCheckStatus());
                            // The flag is stored before the branch. If the server asks for the
                            // purchase token, the details are posted next.
                            SessionSave.getInstance().setSendPurchaseToken(calStatusParent.getCalCheck().get(0).getSend_purchase_token());
                            if (calStatusParent.getCalCheck().get(0).getSend_purchase_token()) {
                                // Call savepurchasedetails service here
                                savePurchaseDetails();
                            } else {
                                SessionSave.getInstance().setSendPurchaseToken(false);
                            }


                            // Navigation happens at once and does not wait for the delayed
                            // purchase post to finish.
                            callCallendarPage();
                        } else {
                            callCallendarPage();
                        }

                    } else if (calStatusParent.getReqVal().equalsIgnoreCase("2") || calStatusParent.getReqVal().equalsIgnoreCase("1")) {
                        callCallendarPage();
                    } else {
                        callCallendarPage();
                    }
                } else {
                    callCallendarPage();
                }


            } else if (tag.equalsIgnoreCase("AuthServices.svc/savepurchasedetails")) {

                viewBinderSplash.progressBar.setVisibility(View.GONE);
                List<PurchaseDetailsModel> purchaseDetailsModelList = (List<PurchaseDetailsModel>) response.body();

                if (purchaseDetailsModelList != null && purchaseDetailsModelList.size() > 0) {
                    // reqStatus "1" clears the flag. Any other status sets it to true, and an
                    // empty list leaves it unchanged.
                    if (purchaseDetailsModelList.get(0).getReqStatus().equalsIgnoreCase("1")) {
                        Log.e(TAG, "SavePurchaseDetails " + purchaseDetailsModelList.get(0).getReqMessage());
                        SessionSave.getInstance().setSendPurchaseToken(false);
                    } else {
                        Log.e(TAG, "SavePurchaseDetails " + purchaseDetailsModelList.get(0).getReqMessage());
                        SessionSave.getInstance().setSendPurchaseToken(true);
                    }
                }

            }

        } else {
            Log.e(TAG, "Success but response code != 200");
            viewBinderSplash.progressBar.setVisibility(View.GONE);
            callCallendarPage();
        }

    }

    /**
     * Starts a purchase query, then reads purchaseMap once after 500 ms. If the map is still null
     * at that point, nothing is sent and the read is not repeated.
     */
    private void savePurchaseDetails() {
        if (mBillingManager != null) {
            mBillingManager.queryPurchases();
            // give the purchase query time to fill purchaseMap
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    HashMap<String, Object> purchaseMap = mBillingManager.purchaseMap;
                    if (purchaseMap != null) {

                        if (AppData.internetOnline(SplashActivity.this)) {
                            if (loggedUserList.size() > 0) {
                                LoginModel loginModel = loggedUserList.get(0);
                                try {
                                    SavePurchaseDetailsRequester savepurchasedetailsReq = new SavePurchaseDetailsRequester();
                                    savepurchasedetailsReq.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                                    savepurchasedetailsReq.setAirlinename(loginModel.getUserinfo().getAirline());
                                    savepurchasedetailsReq.setDevice_type("android");

                                    // A missing key falls back to an empty string or false, so the
                                    // request always carries all three fields.
                                    if (purchaseMap.get("purchaseToken") == null) {
                                        savepurchasedetailsReq.setPurchase_token("");
                                    } else {
                                        savepurchasedetailsReq.setPurchase_token(String.valueOf(purchaseMap.get("purchaseToken")));
                                    }

                                    if (purchaseMap.get("isAutoRenewing") == null) {
                                        savepurchasedetailsReq.setAuto_renewal(false);
                                    } else {
                                        // These casts expect a Boolean and a Long. Any other type
                                        // throws ClassCastException, which the catch below prints.
                                        savepurchasedetailsReq.setAuto_renewal((Boolean) purchaseMap.get("isAutoRenewing"));
                                    }

                                    if (purchaseMap.get("purchaseTime") == null) {
                                        savepurchasedetailsReq.setPurchase_time("");
                                    } else {
                                        savepurchasedetailsReq.setPurchase_time(DateConvertion.getDate((Long) purchaseMap.get("purchaseTime")));
                                    }

                                    viewBinderSplash.progressBar.setVisibility(View.VISIBLE);
                                    rest = new RetroClient(SplashActivity.this, SplashActivity.this);
                                    rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).savePurchaseDetails(savepurchasedetailsReq), "AuthServices.svc/savepurchasedetails");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            //--------------- Access Online mode alert
                            AppData.showAlertDialog(SplashActivity.this, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Any failed request logs its call string, hides the progress bar and continues to
     * HomeActivity.
     */
    @Override
    public void onFailure(String call) {
        Log.e(TAG, "Failure" + call);
        viewBinderSplash.progressBar.setVisibility(View.GONE);
        callCallendarPage();
    }


    /**
     * The clear-task flags leave HomeActivity as the task's only activity. The transition override
     * is applied after startActivity and finish.
     */
    private void callCallendarPage() {
        Intent in = new Intent(SplashActivity.this, HomeActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(in);
        finish();
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
