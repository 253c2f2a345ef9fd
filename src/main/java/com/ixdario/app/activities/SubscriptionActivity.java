/*
 * Shows the user's subscription state and lets them buy or renew a subscription through the
 * billing library, keeping the app server in step. onCreate reads the stored session and starts
 * two independent paths. One queries the billing library for the price of the session's product id
 * and shows it after fixed delays. The other asks the server for the subscription status, shows
 * the trial or subscription end date and, on success, fetches an HTML feature list. Tapping
 * purchase starts the billing flow, and the purchase is then reported to the server through
 * subscriptionUpgrade. All server replies come back through onSuccess or onFailure, keyed by
 * endpoint name; a token-expired reply refreshes the token and repeats the call recorded in
 * newTokenForPage.
 */
package com.ixdario.app.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.ActivitySubscriptionBinding;
import com.ixdario.app.inapp_subscribe_util.BillingManager;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.OnPurchaseUpdate;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.subscription_status.UserSubParent;
import com.ixdario.app.model.subscrition_facility.SubscriptionFacilityResponse;
import com.ixdario.app.model.update_subscription.UpdateSubscriptionParent;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.SubscriptionFacilityJsonRequester;
import com.ixdario.app.retrofit_classes.SubscriptionStatusRequester;
import com.ixdario.app.retrofit_classes.UpdateSubscriptionJsonRequester;
import com.ixdario.app.utils.DateConvertion;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is passed to BillingManager as its listener and to RetroClient as its response
 * listener, so the fields below are state shared between the billing callbacks, the server
 * callbacks and the delayed Handler runnables.
 */
public class SubscriptionActivity extends BaseActivity implements View.OnClickListener, RetrofitListener, OnPurchaseUpdate {

    public static String TAG = SubscriptionActivity.class.getSimpleName();
    ActivitySubscriptionBinding viewBinderSubscriptionFrag;
    private BillingManager mBillingManager;
    /**
     * Names the request to repeat once a fresh user token has been saved: "SUBSCRIPTION_STATUS",
     * "SUBSCRIPTION_FACILITY" or "UPDATE_SUBSCRIPTION", as read in saveNewTokenToSession.
     */
    private String newTokenForPage = "";
    private ProgressDialog progressDoalog;
    private List<LoginModel> loggedUserList;
    /**
     * Counts status and facility replies so the shared progress dialog closes only after both have
     * arrived; it is static and so outlives the activity, which is why onCreate sets it back to 0.
     */
    private static int responseCount = 0;
    private RetroClient rest;
    /**
     * Product id from the session, used to pick the matching SKU for both the price label and the
     * purchase flow; it may hold the literal text "null", which subscriptionInitiate treats as
     * empty.
     */
    private String subscriptionReference = "";
    private String subscriptionEndDate, trialStartDate;
    /**
     * Filled asynchronously by the SKU details callback; stays empty if no SKU matches or the
     * query fails, and the label then shows no price.
     */
    private String price = "";
    /**
     * True only while an update-subscription request is in flight; onFailure reads it to choose
     * between a subscription-failed message and a generic unreachable-server message.
     */
    private boolean isSubscriptionUpgradeCall=false;
    private static final String LOG_TAG = "ROSTER_iabv3";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinderSubscriptionFrag =
                DataBindingUtil.setContentView(this, R.layout.activity_subscription);

        responseCount = 0;
        // The activity is both the context and the purchase listener, so a completed purchase
        // arrives in subscriptionUpgrade.
        mBillingManager =  new BillingManager(this,this);
        // Everything else in this screen reads index 0 of this list, so an empty session leaves
        // the screen with no data, no price and no click handlers.
        loggedUserList = TokenGenerate.fetchSessionData();
        initViews();
        callSubsPage();
    }

    private void initViews() {
        viewBinderSubscriptionFrag.toolbarInflate.ivBack.setVisibility(View.INVISIBLE);
        viewBinderSubscriptionFrag.toolbarInflate.ivCross.setVisibility(View.VISIBLE);
        viewBinderSubscriptionFrag.toolbarInflate.tvMenuItem.setText(getString(R.string.key_subscription));
    }

    /**
     * Does nothing when the session list is empty, including not wiring the purchase and close
     * buttons.
     */
    private void callSubsPage(){
        if (loggedUserList.size() > 0) {
            LoginModel userDetail = loggedUserList.get(0);
            subscriptionReference = userDetail.getUserinfo().getProductid();
            viewBinderSubscriptionFrag.progressBar.setVisibility(View.VISIBLE);
            // The SKU query starts after 3 s and the price is read 2 s after that; because price
            // is written by an async callback, the label shows only the bare text if the billing
            // reply takes longer than those 2 s.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    subscriptionDetails(mBillingManager, subscriptionReference);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!price.equalsIgnoreCase("")) {
                                Log.e(LOG_TAG, "Subscription Price: " + price);
                                viewBinderSubscriptionFrag.tvSubscriptionCost.setText(getResources().getString(R.string.key_12_months_access) + " " + price);
                                viewBinderSubscriptionFrag.progressBar.setVisibility(View.INVISIBLE);

                            } else {
                                viewBinderSubscriptionFrag.tvSubscriptionCost.setText(getResources().getString(R.string.key_12_months_access) + " ");
                                viewBinderSubscriptionFrag.progressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    },2000);

                }
            },3000);


            // Runs immediately, in parallel with the delayed SKU work above, so the status dialog
            // and the price spinner can be visible together.
            if (AppData.internetOnline(this))
                subscriptionStatusFetch(loggedUserList);
            else
                AppData.showAlertDialog(this, getString(R.string.key_offline_mode), getString(R.string.key_offline_mode_change_setting_alert));
            // The click listeners are set only after a non-empty session is found, so onClick
            // never runs without loggedUserList.get(0) being available.
            viewBinderSubscriptionFrag.tvPurchaseSubscription.setOnClickListener(SubscriptionActivity.this);
            viewBinderSubscriptionFrag.toolbarInflate.ivCross.setOnClickListener(SubscriptionActivity.this);
        }
    }



    /**
     * Asks the billing manager for details of all of its subscription SKUs and keeps only the
     * price of the one whose id equals subscriptionReference; with several matches the last one
     * wins.
     */
    private void subscriptionDetails(final BillingManager mBillingManager, final String subscriptionReference) {
        mBillingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS,
                mBillingManager.getSkus(BillingClient.SkuType.SUBS),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailsList) {
                        // A response code of 0 is the billing library's OK code; any other code
                        // leaves price unchanged.
                        if (responseCode.getResponseCode() == 0) {
                            if (skuDetailsList != null) {
                                for (SkuDetails details : skuDetailsList) {
                                    Log.e(LOG_TAG, "Got a SKU: " + details);
                                    if (details.getSku().equals(subscriptionReference)) {
                                        price = details.getPrice();
                                        Log.e(LOG_TAG, "Subscription Price: " + details.getPrice());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends employee number, airline, language code and login token to the status endpoint; the
     * reply is handled in onSuccess under the same endpoint name.
     */
    private void subscriptionStatusFetch(List<LoginModel> loginModelList) {
        LoginModel loginmodel = loginModelList.get(0);
        try {
            SubscriptionStatusRequester subscriptionStatusRequestBody = new SubscriptionStatusRequester();
            subscriptionStatusRequestBody.setEmpnumber(loginmodel.getUserinfo().getEmpnumber());
            subscriptionStatusRequestBody.setAirlinename(loginmodel.getUserinfo().getAirline());
            subscriptionStatusRequestBody.setLanguagecode(loginmodel.getUserinfo().getLanguagecode());
            subscriptionStatusRequestBody.setUsertoken(loginmodel.getUserinfo().getUserLogintoken());
            // Every request except the update clears this flag so that a later failure is not
            // reported as a failed subscription.
            isSubscriptionUpgradeCall=false;
            progressDialogCall(getString(R.string.key_please_wait));
            // A new RetroClient is created here and kept in rest, and
            // subscriptionFacilityDataFetch reuses it, so the status fetch must have run at least
            // once before the facility fetch.
            rest = new RetroClient(this, this);
            Call<List<UserSubParent>> call = rest.retrofit.create(RetroClient.RestInterface.class).subscriptionStatusFetch(subscriptionStatusRequestBody);
            rest.makeHttpRequest(call, "AuthServices.svc/subsciptionstatus");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dates must be in dd/MM/yyyy HH:mm:ss; if either fails to parse, the ParseException is
     * only printed and the expiry label keeps its previous text.
     */
    private void subscriptionDateManipulate(String subEndDate, String trialStartDate) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date trialStart_Date, subEnd_Date;
        try {
            trialStart_Date = formatter.parse(trialStartDate);
            subEnd_Date = formatter.parse(subEndDate);
            // diff is negative when the trial start comes before the subscription end, and
            // dividing by the negative constant below makes days positive. For a 30-day span, diff
            // is -2,592,000,000 ms, which divided by -1,702,967,296 gives 1, so days is 1; a
            // 365-day span gives 31,536,000,000 / 1,702,967,296, which truncates to 18.
            long diff = trialStart_Date.getTime() - subEnd_Date.getTime();
            // -1702967296 is 30 * 24 * 60 * 60 * 1000 overflowed to int
            int days = (int) (diff / -1702967296L);
            // A small value of days selects the trial wording and a larger one selects the
            // paid-subscription wording; within each branch the current time decides between
            // "expired" and "expires".
            if (days <= 2) {
                //if System Date is greater than subscription end
                if (new Date().compareTo(subEnd_Date) > 0) {
                    showDate(getString(R.string.key_trial_expired_subs), subEndDate);
                } else {
                    showDate(getString(R.string.key_trial_expires_subs), subEndDate);
                }

            } else {
                //if System Date is greater than subscription end
                if (new Date().compareTo(subEnd_Date) > 0) {
                    showDate(getString(R.string.key_subsription_expired_subs), subEndDate);
                } else {
                    showDate(getString(R.string.key_subscription_expires_subs), subEndDate);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the text before the first space of the end date, that is the date without the
     * time, reformats it and shows it after the message.
     */
    private void showDate(String subsriptionMsg, String subsEndDate) {
        String strArr[] = subsEndDate.split(" ");
        strArr[0] = formattedDate(strArr[0]);
        viewBinderSubscriptionFrag.tvExpireDate.setText(subsriptionMsg + " " + strArr[0]);
    }

    /**
     * Turns a dd/MM/yyyy string into the MMM dd, yyyy form used in the expiry label; month names
     * come from the device's default locale because no locale is passed.
     */
    private String formattedDate(String converted_dt) {
        SimpleDateFormat original_format = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat new_format = new SimpleDateFormat("MMM dd, yyyy");
        Date date = null;
        try {
            date = original_format.parse(converted_dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new_format.format(date);
    }

    /*Get Subscription desiring facilities information*/

    private void subscriptionFacilityDataFetch() {
        // Sends the same user fields as the status call plus the product id; it is reached after a
        // successful status reply or after a token refresh for this call.
        if (AppData.internetOnline(this)) {
            if (loggedUserList.size() > 0) {
                LoginModel loginModel = loggedUserList.get(0);
                try {
                    SubscriptionFacilityJsonRequester subscriptionFacilityJsonRequester = new SubscriptionFacilityJsonRequester();
                    subscriptionFacilityJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    subscriptionFacilityJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                    subscriptionFacilityJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    subscriptionFacilityJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    subscriptionFacilityJsonRequester.setProductId(loginModel.getUserinfo().getProductid());
                    isSubscriptionUpgradeCall=false;
                    // Uses the rest client created by the last status or update call rather than a
                    // new one; responses still come back to this activity's onSuccess.
                    Call<List<SubscriptionFacilityResponse>> call = rest.retrofit.create(RetroClient.RestInterface.class).subscriptionFacilityDataFetch(subscriptionFacilityJsonRequester);

                    rest.makeHttpRequest(call, "AuthServices.svc/subscriptionfacilities");

                } catch (Exception e) {

                }
            }
        } else
            AppData.showAlertDialog(this, getString(R.string.key_offline_mode), getString(R.string.key_offline_mode_change_setting_alert));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Switching on resource ids is why the NonConstantResourceId lint warning is suppressed
        // above.
        switch (view.getId()) {
            case R.id.tv_purchaseSubscription:
                subscriptionInitiate();
                break;
            case R.id.iv_cross:
                // The activity's own onBackPressed only calls super, so this finishes the screen,
                // and the explicit finish and slide-up animation then set how it closes.
                super.onBackPressed();
                finish();
                this.overridePendingTransition(0, R.anim.slide_up);
                break;
        }
    }

    /*Method for Subscription Update */

    private void subscriptionInitiate() {

        if (AppData.internetOnline(this)) {
            // When the cached product id is missing, the session is read again before giving up;
            // if it is still empty or "null", the tap does nothing and shows no message.
            if (TextUtils.isEmpty(subscriptionReference) || subscriptionReference.equalsIgnoreCase("null")) {

                loggedUserList = TokenGenerate.fetchSessionData();
                if (loggedUserList.size() > 0) {
                    LoginModel loginModel = loggedUserList.get(0);
                    subscriptionReference = loginModel.getUserinfo().getProductid();
                    if (!TextUtils.isEmpty(subscriptionReference) && !subscriptionReference.equalsIgnoreCase("null")) {
                        rosterSubscritionUpgrade(mBillingManager, subscriptionReference);
                    }
                }


            } else {
                rosterSubscritionUpgrade(mBillingManager, subscriptionReference);
            }
        } else
            AppData.showAlertDialog(this, getString(R.string.alert), getString(R.string.key_no_internet_connection));
    }
    /**
     * Looks up the SKU with the given id and starts the purchase flow for it; the purchase result
     * comes back through subscriptionUpgrade, not through this method.
     */
    private void rosterSubscritionUpgrade(final BillingManager mBillingManager, final String subscriptionReference){

        mBillingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS,
                mBillingManager.getSkus(BillingClient.SkuType.SUBS),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailsList) {
                        if (responseCode.getResponseCode() == 0) {// "0" indicated fetching sku Details successful
                            if (skuDetailsList != null) {
                                for (SkuDetails details : skuDetailsList) {
                                    Log.e(LOG_TAG, "Got a SKU: " + details);
                                    // Every SKU whose id matches starts a purchase flow; if none
                                    // matches, the tap has no visible effect.
                                    if(details.getSku().equals(subscriptionReference)) {
                                        Log.e(LOG_TAG, "Subscription PRICE:: fetch On tap upgrade Purchase" + details.getPrice());
                                        mBillingManager.startPurchaseFlow(details);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Each call creates and shows a new non-cancelable dialog and overwrites progressDoalog, so
     * only the most recent dialog can be dismissed by the code below.
     */
    private void progressDialogCall(String message) {
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage(message);
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    /*API success Call*/
    @Override
    public void onSuccess(Call call, Response response, String callName) {
        // Calls the base activity first, then routes by endpoint name; a response with any code
        // other than 200 falls through to the error branch at the bottom.
        super.onSuccess(call, response, callName);

        if (response != null && response.code() == 200) {
            if (callName.equalsIgnoreCase("AuthServices.svc/subsciptionstatus")) {
                // Counted before the body is read, so a status reply always counts toward the two
                // replies needed to close the dialog, whatever its content.
                responseCount++;
                List<UserSubParent> userSubscriptionDetailsList = (List<UserSubParent>) response.body();
                isSubscriptionUpgradeCall=false;
                if (userSubscriptionDetailsList.size() > 0) {
                    UserSubParent userSubscriptionDetail = userSubscriptionDetailsList.get(0);
                    // The reply protocol is shared by all three endpoints: reqStatus "1" means
                    // success; reqStatus "0" with reqVal "1" means the token must be refreshed and
                    // the call repeated; reqVal "2" means the session is over and the user is
                    // asked to log in again.
                    if (userSubscriptionDetail.getReqStatus().equalsIgnoreCase("1")) {
                        subscriptionEndDate = userSubscriptionDetail.getUsersub().getSubscriptionEnd();
                        trialStartDate = userSubscriptionDetail.getUsersub().getTrialStart();
                        subscriptionDateManipulate(subscriptionEndDate, trialStartDate);
                        subscriptionFacilityDataFetch();
                    } else if (userSubscriptionDetail.getReqStatus().equalsIgnoreCase("0")) {
                        if (userSubscriptionDetail.getReqVal().equalsIgnoreCase("1")) {
                            //call for usertoken
                            if (loggedUserList.size() > 0) {
                                // Records which call to repeat; saveNewTokenToSession reads this
                                // value after the new token has been stored.
                                newTokenForPage = "SUBSCRIPTION_STATUS";
                                AppData.fetchNewToken();
                                // After AppData.fetchNewToken, waits one second, then builds a
                                // TokenGenerate from the current login token and saves whatever
                                // token its listener delivers.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel loginModel = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate = new TokenGenerate(SubscriptionActivity.this, loginModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String userToken, String userTokenExp) {
                                                saveNewTokenToSession(userToken, userTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (userSubscriptionDetail.getReqVal().equalsIgnoreCase("2")) {
                            // show msg to Logout
                            TokenGenerate tokenGenerate = new TokenGenerate(this);
                            tokenGenerate.showAlertDialogForLogin(this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (callName.equalsIgnoreCase("AuthServices.svc/subscriptionfacilities")) {
                // The second counted reply; with the status reply it brings responseCount to 2,
                // which closes the dialog opened by the status fetch.
                responseCount++;
                isSubscriptionUpgradeCall=false;
                List<SubscriptionFacilityResponse> facilityDetailList = (List<SubscriptionFacilityResponse>) response.body();
                if (facilityDetailList.size() > 0) {
                    SubscriptionFacilityResponse facilityDetail = facilityDetailList.get(0);
                    // On success the feature list arrives as an HTML string and is shown in the
                    // WebView with scripts enabled and smaller text.
                    if (facilityDetail.getReqStatus().equalsIgnoreCase("1")) {
                        WebSettings settings = viewBinderSubscriptionFrag.wvFeature.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        settings.setPluginState(WebSettings.PluginState.ON);
                        settings.setTextSize(WebSettings.TextSize.SMALLER);
                        viewBinderSubscriptionFrag.wvFeature.loadData(facilityDetail.getFacilitiesmessage(), "text/html", "UTF-8");
                    } else if (facilityDetail.getReqStatus().equalsIgnoreCase("0")) {
                        if (facilityDetail.getReqVal().equalsIgnoreCase("1")) {
                            //call for usertoken
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "SUBSCRIPTION_FACILITY";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel loginModel = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate = new TokenGenerate(SubscriptionActivity.this, loginModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String userToken, String userTokenExp) {
                                                saveNewTokenToSession(userToken, userTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (facilityDetail.getReqVal().equalsIgnoreCase("2")) {
                            // show msg to Logout
                            TokenGenerate tokenGenerate = new TokenGenerate(this);
                            tokenGenerate.showAlertDialogForLogin(this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (callName.equalsIgnoreCase("AuthServices.svc/updatesubscription")) {
                // The update call does not count toward responseCount, so its own dialog is
                // dismissed here directly.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                isSubscriptionUpgradeCall=false;
                List<UpdateSubscriptionParent> updatesubscriptionList = (List<UpdateSubscriptionParent>) response.body();
                if (updatesubscriptionList.size() > 0) {
                    UpdateSubscriptionParent updatesubscription = updatesubscriptionList.get(0);
                    // On success the new end date is written into the cached session and saved,
                    // the expiry label switches to the paid "expires" wording, and the renewed
                    // flag is set in SessionSave.
                    if (updatesubscription.getReqStatus().equalsIgnoreCase("1")) {
                        //Update session with newly updated subscriptionendDate
                        String subsNewEndDate = updatesubscription.getUserinfo().getSubscriptionEnd();
                        loggedUserList.get(0).getUserinfo().setSubscriptionEnd(subsNewEndDate);
                        // Saving the whole list with the changed first entry keeps later screens,
                        // which read the session, in step with the new end date.
                        SessionSave.getInstance().loginResponse(loggedUserList, true);
                        String newEndSubsDate[] = subsNewEndDate.split(" ");
                        newEndSubsDate[0] = formattedDate(newEndSubsDate[0]);
                        viewBinderSubscriptionFrag.tvExpireDate.setText(getString(R.string.key_subscription_expires_subs) + " " + newEndSubsDate[0]);
                        SessionSave.getInstance().setSubscriptionRenewed(true);
                        AppData.showAlertDialog(this, getString(R.string.success), getString(R.string.key_subscription_updated_successfully));

                    } else if (updatesubscription.getReqStatus().equalsIgnoreCase("0")) {
                        if (updatesubscription.getReqVal().equalsIgnoreCase("1")) {
                            //call for usertoken
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "UPDATE_SUBSCRIPTION";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel loginModel = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate = new TokenGenerate(SubscriptionActivity.this, loginModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String userToken, String userTokenExp) {
                                                saveNewTokenToSession(userToken, userTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (updatesubscription.getReqVal().equalsIgnoreCase("2")) {
                            // show msg to Logout
                            TokenGenerate tokenGenerate = new TokenGenerate(this);
                            tokenGenerate.showAlertDialogForLogin(this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }

            }
            // Checked after every 200 reply, so the status and facility replies together close the
            // dialog whatever order they arrive in.
            if (responseCount >= 2) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
        } else {
            // A missing response or a non-200 code closes any dialog and shows an error chosen by
            // endpoint: the update call gets the subscription-failed text and the other calls get
            // the unreachable-server text.
            isSubscriptionUpgradeCall=false;
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            if (callName.equalsIgnoreCase("AuthServices.svc/updatesubscription")) {
                AppData.showAlertDialog(SubscriptionActivity.this, getString(R.string.error), getString(R.string.key_subscription_failed_due_to_server_error));
            } else {
                AppData.showAlertDialog(SubscriptionActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
            }
        }

    }

    /**
     * Reached when a request fails without a response; the flag set before the update request
     * tells which error text applies.
     */
    @Override
    public void onFailure(String failureCalled) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        if(isSubscriptionUpgradeCall){
            AppData.showAlertDialog(SubscriptionActivity.this, getString(R.string.error), getString(R.string.key_subscription_failed_due_to_server_error));
        }else {
            AppData.showAlertDialog(SubscriptionActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
        }
    }



    /**
     * Reloads the session, stores the new token and its expiry, then repeats the call named by
     * newTokenForPage; an empty session shows a server-failure alert instead.
     */
    private void saveNewTokenToSession(String usertoken, String usertokenExpiry) {
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel loginModel = loggedUserList.get(0);
            loginModel.getUserinfo().setUserLogintoken(usertoken);
            loginModel.getUserinfo().setUserLogintokenExp(usertokenExpiry);
            SessionSave.getInstance().loginResponse(loggedUserList, true); // Refreshed session user token & userTokenExp in sessionSave
            // The purchase token, auto-renew flag and purchase time are read from the billing
            // manager's purchaseMap, and only the update-subscription retry uses them.
            mBillingManager.queryPurchases();
            HashMap<String, Object> purchaseMap = mBillingManager.purchaseMap != null ? mBillingManager.purchaseMap : new HashMap<>(); //hashMap received from Purchase manaher class, null when billing found no purchase
            String purchaseToken = (String) purchaseMap.get("purchaseToken");  //null when there is no purchase
            Boolean isAutoRenewing = (Boolean) purchaseMap.get("isAutoRenewing");   //Converting object to Boolean
            Long purchaseTime = (Long) purchaseMap.get("purchaseTime");

            if (newTokenForPage.equalsIgnoreCase("UPDATE_SUBSCRIPTION")) {
                subscriptionUpgrade(purchaseToken, isAutoRenewing, purchaseTime);
            } else if (newTokenForPage.equalsIgnoreCase("SUBSCRIPTION_FACILITY")) {
                // The session is read again so the repeated request carries the token just saved
                // above.
                loggedUserList = TokenGenerate.fetchSessionData();
                subscriptionFacilityDataFetch();
            } else if (newTokenForPage.equalsIgnoreCase("SUBSCRIPTION_STATUS")) {
                loggedUserList = TokenGenerate.fetchSessionData();
                subscriptionStatusFetch(loggedUserList);
            }
        } else {
            AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.server_failure));
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from being left attached to a destroyed window.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * OnPurchaseUpdate callback that reports a purchase to the server, with the user's profile
     * fields and the purchase details; it is also called from saveNewTokenToSession to repeat the
     * update after a token refresh.
     */
    @Override
    public void subscriptionUpgrade(String purchase_token, Boolean auto_renewal, Long purchase_time) {

        Log.e("UPGRADE CALL:","Upgrade Call from Billing Client ");

        // The session list is reloaded when it is empty or null so a purchase can still be
        // reported.
        if(loggedUserList==null||loggedUserList.size()==0)
        {
            loggedUserList=TokenGenerate.fetchSessionData();
        }
        if (AppData.internetOnline(SubscriptionActivity.this)) {
            if (loggedUserList.size() > 0) {
                LoginModel loginModel = loggedUserList.get(0);
                try {
                    UpdateSubscriptionJsonRequester updateSubscriptionJsonRequester = new UpdateSubscriptionJsonRequester();
                    updateSubscriptionJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                    updateSubscriptionJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    updateSubscriptionJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    updateSubscriptionJsonRequester.setSubscriptiongap(loginModel.getUserinfo().getSubscriptiongap());
                    updateSubscriptionJsonRequester.setEmail_address(loginModel.getUserinfo().getCrewnetEmailAddress());
                    updateSubscriptionJsonRequester.setFullname(loginModel.getUserinfo().getFullname());
                    updateSubscriptionJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    // Null purchase values are sent as an empty token, false for auto-renewal and
                    // an empty time, so every field in the request is always set.
                    if(purchase_token==null){
                        updateSubscriptionJsonRequester.setPurchase_token("");
                    }else {
                        updateSubscriptionJsonRequester.setPurchase_token(purchase_token);
                    }
                    if (auto_renewal == null) {
                        updateSubscriptionJsonRequester.setAuto_renewal(false);
                    } else {
                        updateSubscriptionJsonRequester.setAuto_renewal(auto_renewal);
                    }
                    if (purchase_time == null) {
                        updateSubscriptionJsonRequester.setPurchase_time("");
                    } else {
                        // The purchase time is passed as a Long and converted to text by
                        // DateConvertion before it is sent.
                        updateSubscriptionJsonRequester.setPurchase_time(DateConvertion.getDate(purchase_time));
                    }
                    // Set just before the request so that onFailure reports a failed subscription
                    // update rather than a generic server error.
                    isSubscriptionUpgradeCall=true;
                    progressDialogCall(getString(R.string.key_roster_alert_for_subscription_update_loader));
                    // A separate RetroClient built with an extra argument is used for this call
                    // and replaces the one kept in rest.
                    rest = new RetroClient(this, this,1000);
                    Call<List<UpdateSubscriptionParent>> call = rest.retrofit.create(RetroClient.RestInterface.class).subscriptionDateFetch(updateSubscriptionJsonRequester);
                    rest.makeHttpRequest(call, "AuthServices.svc/updatesubscription");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                AppData.showAlertDialog(SubscriptionActivity.this, getString(R.string.error), getString(R.string.key_subscription_failed_due_to_server_error));

        } else
            AppData.showAlertDialog(SubscriptionActivity.this, getString(R.string.alert), getString(R.string.key_subscription_failed_due_to_no_internet_error));
    }

    /**
     * Required by the activity's interface hierarchy and left empty because pointer capture is not
     * used on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

}
