/*
 * Base screen that, on each resume, decides whether to ask the server for fresh data. For scraping
 * users of the airline matched in onResume, it calls the check-data endpoint once an hour has
 * passed since the stored web view load time. For other users, it calls the calendar status
 * endpoint an hour after the last status response. Every request goes through RetroClient with
 * this activity as the RetrofitListener, and onSuccess routes each response by the url string
 * passed to makeHttpRequest. Check-data results set static reload flags on AllianceActivity and
 * offer a dialog that restarts it. Calendar results may clear the local calendar, renew an expired
 * token and retry, or send purchase details.
 */
package com.ixdario.app.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.ActivityBaseBinding;
import com.ixdario.app.inapp_subscribe_util.BillingManager;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.OnSubscriptionRefreshListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.CheckDataForAlliance;
import com.ixdario.app.model.PurchaseDetailsModel;
import com.ixdario.app.model.calendar_satus_model.CalCheck;
import com.ixdario.app.model.calendar_satus_model.CalStatusParent;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.CalStatusJsonRequester;
import com.ixdario.app.retrofit_classes.CheckDataAllianceRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.SavePurchaseDetailsRequester;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.utils.DateConvertion;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements RetrofitListener {
    private static final String LOG_TAG = "ROSTER_iabv3";
    private static String TAG = "BaseActivity";
    /**
     * Reused by callCheckDataForAllianceUser when already set, while fetchCalendarStatus and
     * savePurchaseDetails each build a fresh client.
     */
    private RetroClient rest;
    OnSubscriptionRefreshListener onSubscriptionRefreshListener;
    ActivityBaseBinding viewBinderBase;
    /**
     * timeOnResume is written only on the alliance path of onResume and compared against the
     * stored web view load time.
     */
    private long timeOnPause, timeOnResume;
    private long successfullywebViewLoadTimeStamp, currentTime;
    private long lastCalendarLoadTime;
    /**
     * Hold the last check-data response's briefing, roster and crew values, where "1" means
     * changed. They start empty so that loadWebViewAll sees no change before any response arrives.
     */
    private String briefingData = "", rosterData = "", crewData = "";
    /**
     * Session users loaded in onCreate. Every request reads its employee number, airline, token
     * and language code from the first entry.
     */
    private List<LoginModel> loggedUserList;
    /**
     * Set to "CHECK_DATA_ALLIANCE" before a token refresh so the refresh callback knows to repeat
     * the calendar status request.
     */
    private String newTokenForPage = "";
    /**
     * The only progress dialog reference. Each progressDialogCall replaces it, and each response
     * path, onFailure and onDestroy dismiss whichever one is current.
     */
    private ProgressDialog progressDoalog;
    private AppDatabase appDB;
    /**
     * Check timestamp sent to the calendar status endpoint. It is read back from SessionSave,
     * where onSuccess stores the value the server returns.
     */
    private String checkedDate;
    private String purchaseToken = "";
    private Boolean isAutoRenewing = false;
    private String purchaseTime = "";
    private BillingManager mBillingManager;
    Call callCheckAlliance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinderBase = DataBindingUtil.setContentView(this, R.layout.activity_base);
        appDB = AppDatabase.getAppDatabase(this);
        // Loaded before onResume runs. onResume calls size() on this list, so it must not be null
        // by then.
        loggedUserList = TokenGenerate.fetchSessionData();
        // Created here so that savePurchaseDetails can query current purchases when the server
        // asks for the purchase token.
        mBillingManager = new BillingManager(this);
    }


    //For fetch the current device is tablet or not
    private boolean isTablet(Context context) {
        // Masks out the screen size bits of screenLayout and compares them with LARGE, so both
        // large and extra-large screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    @Override
    protected void onResume() {
        super.onResume();

        Log.e("CALL", "OnResume called");

        // for alliance check webview data---------------------------------------------------
        if (loggedUserList.size() > 0) {
            // Only scraping users whose airline string matches, ignoring case, take the check-data
            // path. Every other logged-in user takes the calendar status path below.
            if (loggedUserList.get(0).getUserinfo().getIs_scraping()
                    && loggedUserList.get(0).getUserinfo().getAirline().equalsIgnoreCase("Alliance Airlines")) {
                // for alliance-----------------------------------------
                timeOnResume = System.currentTimeMillis();
                //If it is a alliance user----------------
                if (AppData.ALLIANCE_ACTIVITY_CALL_TRACK.equalsIgnoreCase("ConfirmRegistrationActivity")
                        || AppData.ALLIANCE_ACTIVITY_CALL_TRACK.equalsIgnoreCase("LoginActivity")) {
                    // Resuming right after one of these two activities clears the marker and skips
                    // the check this once, so the next resume is checked normally.
                    AppData.ALLIANCE_ACTIVITY_CALL_TRACK = "";
                } else {
                    if (AppData.internetOnline(this)) {
                        //check whether more than 59 minutes passed since the webview last loaded completely, if yes call check alliance data api
                        successfullywebViewLoadTimeStamp = SessionSave.getInstance().getCompleteWebviewLoadTime();
                        // A stored value of 0 means no load time was ever saved. Saving the
                        // current time makes the difference 0, so the first check comes only an
                        // hour later.
                        if (successfullywebViewLoadTimeStamp == 0) {
                            //successfully webview loaded at time first time
                            successfullywebViewLoadTimeStamp = System.currentTimeMillis();
                            SessionSave.getInstance().setCompleteWebviewLoadTime(successfullywebViewLoadTimeStamp);
                        }
                        long diffTime = timeOnResume - successfullywebViewLoadTimeStamp;
                        long diffHours = diffTime / (60 * 60 * 1000);
                        // Whole minutes are compared, so the check fires from 60 minutes on. For
                        // example, 3,600,000 ms gives 60 and calls the API, while 3,599,999 ms
                        // gives 59 and does not.
                        if ((int) (diffTime / (60 * 1000)) > 59) {

                            // The request is also skipped while the subscription block flag is set
                            // in SessionSave.
                            if (AppData.internetOnline(this) && SessionSave.getInstance().getBlockPageForSubscription() == false) {
                                callCheckDataForAllianceUser();
                            }
                        }
                    }
                }
            } else {
                // for non alliance --------------------------------------------------
                lastCalendarLoadTime = SessionSave.getInstance().getCalStatusUpdate();
                // Nothing is requested until a nonzero time is stored. onSuccess stores one
                // whenever a calendar status response arrives.
                if (lastCalendarLoadTime != 0) {
                    currentTime = System.currentTimeMillis();
                    long diffTime = currentTime - lastCalendarLoadTime;
                    long diffHours = diffTime / (60 * 60 * 1000);

                    // Same 60-whole-minute rule as the alliance path, measured from the last
                    // calendar status response.
                    if ((int) (diffTime / (60 * 1000)) > 59) {
                        //callCalStatusApi
                        if (AppData.internetOnline(this) && SessionSave.getInstance().isUserLoggedIN()) {
                            // Sends the check time the server returned last, so the server can
                            // compare it with its own data.
                            checkedDate = SessionSave.getInstance().getCheckDateTime();
                            fetchCalendarStatus(checkedDate);
                        }
                    }

                }
            }
        }
        //---------------------For Christmas, pop up---------------------------
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so adding one lets the check compare against the usual
        // 1-based month number.
        int month = calendar.get(Calendar.MONTH) + 1;

        // On any day other than the one matched here, the else branch resets the shown flag so the
        // popup can appear again on the next matching day.
        if (date == 25 && month == 12) {
            if (SessionSave.getInstance().getChristmasPopupShow() == false) {
                final Handler handler = new Handler();
                // The popup is launched 800 ms after resume rather than from inside onResume
                // itself.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        startActivity(new Intent(BaseActivity.this, ChristmasPopUp.class));
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        // The flag is set only after the popup starts, so each resume on the
                        // matching day checks it and the popup opens at most once until the reset
                        // below.
                        SessionSave.getInstance().setChristmasPopupShow(true);
                    }
                }, 800);
            }
        } else {
            SessionSave.getInstance().setChristmasPopupShow(false);
        }


    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.e("CALL", "OnPause called");

    }

    @Override
    protected void onDestroy() {

        // Dismissing here keeps a dialog from outliving the activity when the activity is
        // destroyed while a request is still running.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }

    private void fetchCalendarStatus(String checkedDate) {
        // With no session user, the list is only reloaded and no request is sent on this call.
        if (loggedUserList.size() == 0) {
            loggedUserList = TokenGenerate.fetchSessionData();
        } else if (loggedUserList.size() > 0) {

            LoginModel loginModel = loggedUserList.get(0);
            try {
                CalStatusJsonRequester calStatusJsonRequester = new CalStatusJsonRequester();
                calStatusJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                calStatusJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                calStatusJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                calStatusJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                calStatusJsonRequester.setCheck_datetime(checkedDate);

                // The spinner is not cancelable. It goes away only when onSuccess, onFailure or
                // onDestroy dismisses it.
                progressDialogCall(getString(R.string.key_please_wait));
                //Preparing  RetrofitClient  for making retrofit2 request call to server.
                rest = new RetroClient(this, this);
                Call<List<CalStatusParent>> call = rest.retrofit.create(RetroClient.RestInterface.class).fetchCalStatus(calStatusJsonRequester);
                // This url string must match the one tested in onSuccess, ignoring case, for the
                // response to be handled.
                rest.makeHttpRequest(call, "RosterServices.svc/checkcaldataforandroid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public static void clearCookiesWebView() {
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21 (LOLLIPOP), cookies are removed asynchronously and the callback logs whether
        // any were removed. Older versions use the synchronous removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Log.d(TAG, "Cookie removed: " + value);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    /********************************************************************************************************
     * It is called to implement api call CheckTheData which checks updated data for a particular  Alliance user.
     *********************************************************************************************************/
    private void callCheckDataForAllianceUser() {

        // Device details are collected before the online check and sent in the request body.
        String deviceInfo = AppData.deviceInfoForAllianceUser(this);
        if (AppData.internetOnline(this)) {

            if (loggedUserList.size() > 0) {
                LoginModel loginModel = loggedUserList.get(0);
                CheckDataAllianceRequester checkTheDataRequester = new CheckDataAllianceRequester();
                checkTheDataRequester.setCheck_type("");
                checkTheDataRequester.setDevice_info(deviceInfo);
                checkTheDataRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                checkTheDataRequester.setAirlinename(loginModel.getUserinfo().getAirline());

                // A client left over from an earlier request is reused. Only a missing one is
                // created here.
                if (rest == null)
                    rest = new RetroClient(this, this);
                //Progress show
                progressDialogCall(getString(R.string.key_please_wait));
                //Call api for checkdata for alliance
                //Preparing  RetrofitClient  for making retrofit2 request call to server.

                callCheckAlliance = rest.retrofit.create(RetroClient.RestInterface.class)
                        .checkAllianceData(checkTheDataRequester);

                // The Call is kept in callCheckAlliance. The response is routed in onSuccess by
                // the check-data url string.
                rest.makeHttpRequest(callCheckAlliance, "RosterServices.svc/checkthedata");

            }
        }
    }

    /********************************************************
     * Method to show progress dialog for functions.
     * @param message String message to show as a progress message.
     */
    private void progressDialogCall(String message) {
        // A new dialog is built on every call, replacing the field's previous reference.
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage(message);
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();

    }

    /********************************************************************************************
     * Method to check whether more than six hours passed since the last load of the briefing report url.
     *
     * @return true if no load time is saved or more than six hours passed
     */
    private boolean isTimeMatchForBriefingDataUpdate() {
        long briefingUrlLoadTime = SessionSave.getInstance().getCompleteBriefingLoadTime();
        if (briefingUrlLoadTime != 0) {
            long diffTime = System.currentTimeMillis() - briefingUrlLoadTime;
            // Integer division truncates to whole hours. For example, 6 h 59 min gives 6 and
            // returns false; the result is true only from 7 whole hours on.
            int diffHours = (int) (diffTime / (60 * 60 * 1000));
            long diffMinutes = diffTime / (60 * 1000);
            return diffHours > 6;
        }
        // With no saved briefing load time, an update is always allowed.
        return true;
    }

    @Override
    public void onSuccess(Call call, Response response, String url) {

        // Only HTTP 200 is handled as success. Any other code, or a null response, dismisses the
        // spinner and shows the unreachable-server alert at the end of this method.
        if (response != null && response.code() == 200) {

            //-------For alliance data check---------------------------------------
            if (url.equalsIgnoreCase("RosterServices.svc/checkthedata")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // The three check values are kept in fields so that loadWebViewAll can read them
                // when the user confirms the dialog.
                CheckDataForAlliance checkDataForAllianceObj = (CheckDataForAlliance) response.body();
                briefingData = checkDataForAllianceObj.getBriefingReportCheck();
                rosterData = checkDataForAllianceObj.getRosterCheck();
                crewData = checkDataForAllianceObj.getCrewdataCheck();

                // The else-if order tests all three first, then each pair, then single flags. For
                // example, roster "1", crew "0" and briefing "1" falls to the roster-and-briefing
                // branch. Values other than "1" count as no change.
                if (briefingData.equalsIgnoreCase("1") && rosterData.equalsIgnoreCase("1")
                        && crewData.equalsIgnoreCase("1")) {
                    AllianceActivity.webload_brief = 1;
                    AllianceActivity.webload_roster = 1;
                    AllianceActivity.webload_crew = 1;
                    AllianceActivity.isRosterdataChanged = true;
                    AllianceActivity.isCrewDataChanged = true;
                    alertShowForallianceDataUpdate(getString(R.string.key_roster_update_alert_for_rosterData_crewData_briefing_report));

                } else if (rosterData.equalsIgnoreCase("1") && crewData.equalsIgnoreCase("1")) {
                    AllianceActivity.webload_roster = 1;
                    AllianceActivity.webload_crew = 1;
                    AllianceActivity.isCrewDataChanged = true;
                    alertShowForallianceDataUpdate(getString(R.string.key_roster_update_alert_for_rosterData_crewData));

                } else if (rosterData.equalsIgnoreCase("1") && briefingData.equalsIgnoreCase("1")) {
                    AllianceActivity.webload_brief = 1;
                    AllianceActivity.webload_roster = 1;
                    AllianceActivity.isRosterdataChanged = true;
                    alertShowForallianceDataUpdate(getString(R.string.key_roster_update_alert_for_rosterData_and_briefing_report));

                } else if (briefingData.equalsIgnoreCase("1") && crewData.equalsIgnoreCase("1")) {
                    AllianceActivity.webload_brief = 1;
                    AllianceActivity.webload_crew = 1;
                    AllianceActivity.isCrewDataChanged = true;
                    alertShowForallianceDataUpdate(getString(R.string.key_roster_update_alert_for_crewData_and_briefing_report));

                } else if (briefingData.equalsIgnoreCase("1")) {
                    // A briefing-only change alerts only once the briefing-age rule allows it.
                    // Otherwise it is ignored without a dialog.
                    if (isTimeMatchForBriefingDataUpdate()) {
                        AllianceActivity.webload_brief = 1;
                        alertShowForallianceDataUpdate(getString(R.string.key_roster_update_alert_for_briefing_report));
                    }
                } else if (rosterData.equalsIgnoreCase("1")) {
                    AllianceActivity.webload_roster = 1;
                    alertShowForallianceDataUpdate(getString(R.string.key_roster_update_alert_for_rosterData));
                } else if (crewData.equalsIgnoreCase("1")) {
                    AllianceActivity.webload_crew = 1;
                    alertShowForallianceDataUpdate(getString(R.string.key_roster_update_alert_for_crewData));
                }

            }
            //-------------------For calendar status check------------------------------
            else if (url.equalsIgnoreCase("RosterServices.svc/checkcaldataforandroid")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CalStatusParent> dataForCalStatusList = (List<CalStatusParent>) response.body();
                // The status time is stored before the body is checked, so any 200 response
                // restarts the one-hour wait in onResume.
                SessionSave.getInstance().setCalStatusUpdate(System.currentTimeMillis());
                if (dataForCalStatusList != null && dataForCalStatusList.size() > 0 && dataForCalStatusList.get(0) != null) {
                    CalStatusParent calStatusParentObj = dataForCalStatusList.get(0);

                    // A reqStatus of "1" means the request was accepted. "0" means a token
                    // problem, detailed by reqVal below.
                    if (calStatusParentObj.getReqStatus().equalsIgnoreCase("1")) {

                        if (calStatusParentObj != null && calStatusParentObj.getCalCheck().size() > 0) {
                            // Only the first CalCheck entry is read. Its check date becomes the
                            // next request's checkedDate.
                            SessionSave.getInstance().setCheckDateTime(calStatusParentObj.getCalCheck().get(0).getCheckDate());
                            SessionSave.getInstance().setSendPurchaseToken(calStatusParentObj.getCalCheck().get(0).getSend_purchase_token());
                            
                            if (calStatusParentObj.getCalCheck().get(0).getCheckStatus().equalsIgnoreCase("1")) {
                                // A check status of "1" empties the local calendar table and
                                // stores refresh flag "1" in SessionSave.
                                appDB.calendarItemDao().emptyTable();
                                //Status for refresh
                                SessionSave.getInstance().setCheckCalStatus("1");

                            }
                            //Send the purchase token to the server when the server asks for it
                            if (calStatusParentObj.getCalCheck().get(0).getSend_purchase_token()) {
                                // Sends purchase details only when the server asks for them.
                                // Otherwise the stored send flag is cleared.
                                savePurchaseDetails();

                            }else {
                                SessionSave.getInstance().setSendPurchaseToken(false);
                            }

                        }

                    } else if (calStatusParentObj.getReqStatus().equalsIgnoreCase("0")) {
                        //Token expire
                        if (calStatusParentObj.getReqVal().equalsIgnoreCase("1")) {

                            if (loggedUserList.size() > 0) {

                                // A reqVal of "1" means the token expired. The marker tells the
                                // refresh callback below to repeat the calendar status request.
                                newTokenForPage = "CHECK_DATA_ALLIANCE";
                                AppData.fetchNewToken();
                                final Handler handler = new Handler();
                                // The new user token is requested 1000 ms after
                                // AppData.fetchNewToken is called.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel loginModel = loggedUserList.get(0);
                                        // Built with the current login token of the first session
                                        // user.
                                        TokenGenerate tokenGenerate = new TokenGenerate(BaseActivity.this, loginModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String userLogintoken, String userLogintokenExp) {
                                                // Stores the new token and its expiry on the first
                                                // user and saves the session before retrying. With
                                                // the list null or empty, it is only reloaded and no
                                                // retry follows.
                                                if (loggedUserList != null && loggedUserList.size() != 0) {
                                                    if (loggedUserList.size() > 0) {
                                                        LoginModel loginModel = loggedUserList.get(0);
                                                        loginModel.getUserinfo().setUserLogintoken(userLogintoken);
                                                        loginModel.getUserinfo().setUserLogintokenExp(userLogintokenExp);
                                                        SessionSave.getInstance().loginResponse(loggedUserList, true);

                                                        if (newTokenForPage.equalsIgnoreCase("CHECK_DATA_ALLIANCE")) {
                                                            //call calStatusApi
                                                            checkedDate = SessionSave.getInstance().getCheckDateTime();
                                                            fetchCalendarStatus(checkedDate);
                                                        }

                                                    } else {
                                                        AppData.showAlertDialog(getApplicationContext(), getString(R.string.error), getString(R.string.server_failure));
                                                    }

                                                } else {
                                                    loggedUserList = TokenGenerate.fetchSessionData();
                                                }

                                            }
                                        });

                                    }
                                }, 1000);

                            }
                        }
                        //Token is not equal
                        else if ((calStatusParentObj.getReqVal().equalsIgnoreCase("2"))) {
                            // A reqVal of "2" means the token does not match. A dialog asks the
                            // user to log in again.
                            TokenGenerate tokenGenerate = new TokenGenerate(BaseActivity.this);
                            tokenGenerate.showAlertDialogForLogin(BaseActivity.this, getString(R.string.warning), getString(R.string.session_exp_msg2));

                        }
                    }

                }
            }

            // This is a separate if, not part of the chain above, and it handles the response sent
            // by savePurchaseDetails.
            if (url.equalsIgnoreCase("AuthServices.svc/savepurchasedetails")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<PurchaseDetailsModel> purchaseDetailsModelList = (List<PurchaseDetailsModel>) response.body();
                if (purchaseDetailsModelList != null && purchaseDetailsModelList.size() > 0) {
                    if (purchaseDetailsModelList.get(0).getReqStatus().equalsIgnoreCase("1")) {
                        Log.e(TAG, "SavePurchaseDetails " + purchaseDetailsModelList.get(0).getReqMessage());
                        // The send flag is cleared only when the server reports status "1". Any
                        // other status keeps it true.
                        SessionSave.getInstance().setSendPurchaseToken(false);
                    } else {
                        Log.e(TAG, "SavePurchaseDetails " + purchaseDetailsModelList.get(0).getReqMessage());
                        SessionSave.getInstance().setSendPurchaseToken(true);
                    }
                }

            }
        } else {
            // Covers null responses and non-200 codes for all three endpoints alike.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.server_unreachable));
        }
    }


    @Override
    public void onFailure(String failureMessage) {

        // Transport failures carry no url, so the spinner is dismissed and a generic alert is
        // shown whichever request failed.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.server_unreachable));
    }


    /********************************************************************************************
     * Method to send the current purchase details to the save purchase details API
     *********************************************************************************************/
    private void savePurchaseDetails() {
        if (mBillingManager != null) {
            // The purchase map is read right after queryPurchases is called. Nothing is sent if
            // the map is null.
            mBillingManager.queryPurchases();
            HashMap<String, Object> purchaseQueryMap = mBillingManager.purchaseMap;
            if (purchaseQueryMap != null) {
                if (AppData.internetOnline(this)) {
                    if (loggedUserList.size() > 0) {

                        LoginModel loginModel = loggedUserList.get(0);

                        try {
                            SavePurchaseDetailsRequester savePurchaseDetailsRequester = new SavePurchaseDetailsRequester();
                            savePurchaseDetailsRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                            savePurchaseDetailsRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                            savePurchaseDetailsRequester.setDevice_type("android");

                            // Missing map entries fall back to an empty token, auto renewal false
                            // and an empty time.
                            if (purchaseQueryMap.get("purchaseToken") == null) {
                                savePurchaseDetailsRequester.setPurchase_token("");
                            } else {
                                savePurchaseDetailsRequester.setPurchase_token(String.valueOf(purchaseQueryMap.get("purchaseToken")));
                            }
                            if (purchaseQueryMap.get("isAutoRenewing") == null) {
                                savePurchaseDetailsRequester.setAuto_renewal(false);
                            } else {
                                savePurchaseDetailsRequester.setAuto_renewal((Boolean) purchaseQueryMap.get("isAutoRenewing"));
                            }
                            if (purchaseQueryMap.get("purchaseTime") == null) {
                                savePurchaseDetailsRequester.setPurchase_time("");
                            } else {
                                // purchaseTime is cast to Long and formatted by
                                // DateConvertion.getDate before it is sent.
                                savePurchaseDetailsRequester.setPurchase_time(DateConvertion.getDate((Long) purchaseQueryMap.get("purchaseTime")));
                            }

                            progressDialogCall(getString(R.string.key_please_wait));
                            //Preparing  RetrofitClient  for making retrofit2 request call to server.
                            rest = new RetroClient(BaseActivity.this, BaseActivity.this);
                            Call<List<PurchaseDetailsModel>> call = rest.retrofit.create(RetroClient.RestInterface.class)
                                    .savePurchaseDetails(savePurchaseDetailsRequester);
                            rest.makeHttpRequest(call, "AuthServices.svc/savepurchasedetails");


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {

                    // Offline, an alert is shown and nothing is sent. The stored send flag keeps
                    // its earlier value.
                    AppData.showAlertDialog(this, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
                }
            }
        }
    }

    /********************************************************
     * Method to show alert dialog to update roster data into device.
     * @param msg String message to be shown as alert dialog message.
     */
    private void alertShowForallianceDataUpdate(String msg) {
        final AlertDialog ad = new AlertDialog.Builder(this).create();
        ad.setTitle(getString(R.string.alert));
        ad.setMessage(msg);

        ad.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.key_roster_ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Both buttons dismiss the dialog, but only OK goes on to reload the web views.
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
                loadWebViewAll();

            }
        });

        ad.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.key_roster_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
            }
        });

        ad.show();
        // Called after show, this stops a touch outside the dialog from closing it, so the user
        // must choose a button.
        ad.setCanceledOnTouchOutside(false);

    }

    /********************************************************
     * It is called to load the webViews(briefingReport, roster page, crew page) of alliance by checking the updated data.
     */
    private void loadWebViewAll() {
        // A roster or crew change always restarts AllianceActivity. The NEW_TASK, CLEAR_TOP and
        // CLEAR_TASK flags clear the existing task, and the three check values are passed as
        // extras.
        if (rosterData.equalsIgnoreCase("1") || crewData.equalsIgnoreCase("1")) {
            Intent intent = new Intent(this, AllianceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // addFlags keeps the flags set on the line before and adds CLEAR_TASK to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("BRIEF_DATA", briefingData);
            intent.putExtra("ROSTER_DATA", rosterData);
            intent.putExtra("CREW_DATA", crewData);
            startActivity(intent);
            // Finishing this activity leaves the newly started AllianceActivity as the only
            // screen.
            finish();

        } else {
            // With only a briefing change, or none at all, the restart happens only when the
            // briefing-age rule allows it.
            if (isTimeMatchForBriefingDataUpdate()) {
                Intent intent = new Intent(this, AllianceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("BRIEF_DATA", briefingData);
                intent.putExtra("ROSTER_DATA", rosterData);
                intent.putExtra("CREW_DATA", crewData);
                startActivity(intent);
                finish();
            }
        }
    }


}
