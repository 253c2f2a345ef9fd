/*
 * Runs the subscription screen: once the view exists it reads the stored session, asks the server
 * for the subscription status and, when that succeeds, asks for the facility HTML shown in a
 * WebView. Both requests go through one RetroClient that calls back into onSuccess or onFailure,
 * and those callbacks branch on the endpoint string passed with each request. A static response
 * counter and a single progress dialog field are shared by these callbacks; the dialog closes
 * after two 200 responses or on any failure. When the server reports an expired token, a fresh
 * token is made after a short delay, saved into the session, and the request named by
 * newTokenForPage is sent again. Two nested delayed handlers fill in the price text from a shared
 * value.
 */
package com.ixdario.app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentSubscriptionBinding;
import com.ixdario.app.inapp_subscribe_util.BillingManager;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.OnSubscriptionRefreshListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.subscription_status.UserSubParent;
import com.ixdario.app.model.subscrition_facility.SubscriptionFacilityResponse;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.SubscriptionFacilityJsonRequester;
import com.ixdario.app.retrofit_classes.SubscriptionStatusRequester;
import com.ixdario.app.retrofit_classes.UpdateSubscriptionJsonRequester;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the RetroClient callback through RetrofitListener, handles the purchase button through
 * View.OnClickListener, and lets other code replace the expiry text through
 * OnSubscriptionRefreshListener.
 */
public class UpgradeSubscriptionFragment extends Fragment implements RetrofitListener, View.OnClickListener, OnSubscriptionRefreshListener {

    public static String TAG = "UpgradeSubscriptionFragment";

    private FragmentSubscriptionBinding viewBinderSubscriptionFrag;

    /**
     * Marker set just before a token refresh. saveNewTokenToSession compares it with
     * "UPDATE_SUBSCRIPTION", "SUBSCRIPTION_FACILITY" or "SUBSCRIPTION_STATUS" to pick the request
     * to send again, and an empty value sends nothing.
     */
    private String newTokenForPage = "";
    /**
     * Assigned in subscriptionStatusFetch and subscriptionUpgrade, and reused without being
     * recreated by subscriptionFacilityDataFetch, so a status or upgrade call must run first.
     */
    private RetroClient rest;
    private List<LoginModel> loggedUserList;
    /**
     * Static, so every instance of this fragment shares one count. It is reset in onViewCreated,
     * raised on each 200 response from either endpoint even when the body reports an error, and
     * read in onSuccess to decide when to close the dialog.
     */
    private static int responseCount;
    /**
     * Holds at most one dialog: progressDialogCall dismisses the previous one before it makes a
     * new one.
     */
    private ProgressDialog progressDoalog;


    OnSubscriptionRefreshListener onSubscriptionRefreshListener;

    /**
     * Filled from the "FROM_ACTIVITY" argument and stays empty when the fragment has no arguments.
     */
    private String callingPage = "";






    public UpgradeSubscriptionFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and no arguments are set, so an instance made here keeps
     * callingPage empty.
     */
    public static UpgradeSubscriptionFragment newInstance(String param1, String param2) {
        return new UpgradeSubscriptionFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);





    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewBinderSubscriptionFrag = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false);

        return viewBinderSubscriptionFrag.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the shared counter for this view, so the dialog-closing check in onSuccess starts
        // again from zero.
        responseCount = 0;

        mBillingManager = new BillingManager(getActivity());

        if (getArguments () != null) {
            callingPage = getArguments().getString("FROM_ACTIVITY");
        }
        if (!callingPage.equalsIgnoreCase("")) {
            if (callingPage.equalsIgnoreCase(HomeActivity.TAG)) {

            }
        }

        // Only the first stored user is used, here and in every request builder below.
        loggedUserList = TokenGenerate.fetchSessionData();

        // With no stored user the spinner stays hidden, no request is sent and the purchase button
        // gets no click listener.
        if (loggedUserList.size() > 0) {

          subscriptionReference = loggedUserList.get(0).getUserinfo().getProductid();

        viewBinderSubscriptionFrag.progressBar.setVisibility(View.VISIBLE);
            // The outer delay is 4000 ms and the inner one is 1000 ms, so the shared price value
            // is read about five seconds after the view is created. If the price is still empty at
            // that point, the spinner is hidden and no cost text is shown.
            final android.os.Handler handlerForSubscription = new android.os.Handler();
            handlerForSubscription.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final android.os.Handler handlerForSubscriptionPriceZOnFrag = new android.os.Handler();
                    handlerForSubscriptionPriceZOnFrag.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may have been detached during the five-second wait, and
                            // getResources needs it to be attached.
                            if (!isAdded()) {
                                return;
                            }
                            if (!(TextUtils.isEmpty(subscriptionReference)) || !(subscriptionReference.equalsIgnoreCase("null") )) {
                                if (!AppData.userSubscriptionPrice.equalsIgnoreCase("")) {
                                    Log.e(LOG_TAG, "Subscription Price: "+AppData.userSubscriptionPrice);
                                    viewBinderSubscriptionFrag.tvSubscriptionCost.setText(getResources().getString(R.string.key_12_months_access)
                                            + " " + AppData.userSubscriptionPrice);
                                    viewBinderSubscriptionFrag.progressBar.setVisibility(View.INVISIBLE);
                                } else {
                                    Log.e(LOG_TAG, "Subscription Price: NO "+AppData.userSubscriptionPrice);
                                    viewBinderSubscriptionFrag.progressBar.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    },1000);
                }
            }, 4000);

            // Only the status request starts here. The facility request is sent later from
            // onSuccess, and only after the status response reports success.
            if (AppData.internetOnline(getActivity())) {
                subscriptionStatusFetch(loggedUserList);
            } else {
                AppData.showAlertDialog(getActivity(), getString(R.string.key_offline_mode), getString(R.string.key_offline_mode_change_setting_alert) );
            }

            viewBinderSubscriptionFrag.tvPurchaseSubscription.setOnClickListener(this);
        }
    }








    /**
     * Builds the status request from the first user's employee number, airline, language and login
     * token, and shows a blocking dialog before the call.
     */
    private void subscriptionStatusFetch(List<LoginModel> loggedUserList) {
        LoginModel loginRef = loggedUserList.get(0);

        try {
            SubscriptionStatusRequester subscriptionStReq = new SubscriptionStatusRequester();
            subscriptionStReq.setEmpnumber(loginRef.getUserinfo().getEmpnumber());
            subscriptionStReq.setAirlinename(loginRef.getUserinfo().getAirline());
            subscriptionStReq.setLanguagecode(loginRef.getUserinfo().getLanguagecode());
            subscriptionStReq.setUsertoken(loginRef.getUserinfo().getUserLogintoken());

            // A new progress dialog is created on every call, in place of the one still showing.
            progressDialogCall();

            rest = new RetroClient(getActivity(), UpgradeSubscriptionFragment.this);
            RetroClient.RestInterface restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
            // The path string is also the tag that onSuccess compares against case-insensitively,
            // so it must match the one checked there.
            rest.makeHttpRequest(restInterface.subscriptionStatusFetch(subscriptionStReq),"AuthServices.svc/subsciptionstatus");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Both values come from the status response and are handed to subscriptionDateManipulate.
     */
    private String trialStartDate;
    private String subscriptionEndDate;







        /**
         * Parses both values in the dd/MM/yyyy HH:mm:ss format and turns their span into a whole
         * count: the negative divisor makes the count positive when the end is later than the
         * start, and the int cast truncates, so a 30-day span gives 1 and a 60-day span gives 3. A
         * count of 2 or less picks the trial messages and a larger count picks the subscription
         * messages. Within each branch, today's date compared with the end date picks one of two
         * strings. If parsing fails, the expiry text is left unchanged.
         */
        private void subscriptionDateManipulate(String endDate, String startDate) {
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date dateStartDate = null;
        Date dateEndDate= null;
        try {
            dateStartDate = sdf.parse(startDate);
            dateEndDate = sdf.parse(endDate);

            // Divisor is 30 days in milliseconds computed with int overflow
            int diffValue = (int) ((dateStartDate.getTime() -  dateEndDate.getTime()) / -1702967296L);

            // Value check for Trial or not.
            if (diffValue <= 2) {
                // Fetching date
                Date todayDate = new Date();

                // check for current date and end date
                int leftDateValue =  todayDate.compareTo(dateEndDate);
                // compareTo gives zero or a negative value when today is on or before the end
                // date.
                if (leftDateValue <= 0) {
                    showDate(getString(R.string.key_trial_expired_subs), endDate);
                } else {
                    showDate(getString(R.string.key_trial_expires_subs), endDate);
                }
            } else {
                // Fetching date
                Date todayDate = new Date();

                // check for current date and end date
                int leftDateValue =  todayDate.compareTo(dateEndDate);
                if (leftDateValue <= 0) {
                    showDate(getString(R.string.key_subsription_expired_subs), endDate);
                } else {
                    showDate(getString(R.string.key_subscription_expires_subs), endDate);
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Splitting on a space keeps only the date part before the time. formattedDate then turns
     * day/month/year into an abbreviated month name, a two-digit day and a four-digit year. An
     * input without a space is passed through whole.
     */
    private void showDate(String subsriptionMsg, String subEndDate) {
        String[] items1 = subEndDate.split(" ");
        String endDateString = items1[0];
        endDateString = formattedDate(endDateString);
        viewBinderSubscriptionFrag.tvExpireDate.setText(subsriptionMsg + " "+endDateString);
    }
       /**
        * Shows the toast before the request is sent. The session is then read again, so a token
        * that saveNewTokenToSession has just stored is the one placed in the request. This method
        * is reached when the marker is "UPDATE_SUBSCRIPTION".
        */
       private void subscriptionUpgrade() {
           Log.e("UPGRADE CALL:",  "Upgrade Call from Billing Client " );
           Toast.makeText(getActivity(), "Subscription Upgraded", Toast.LENGTH_SHORT ).show();


        loggedUserList = TokenGenerate.fetchSessionData();

        if (loggedUserList.size() > 0) {

            LoginModel loginRef = loggedUserList.get(0);

            try {
                UpdateSubscriptionJsonRequester subscriptionReq = new UpdateSubscriptionJsonRequester();
                subscriptionReq.setAirlinename(loginRef.getUserinfo().getAirline());
                subscriptionReq.setEmpnumber(loginRef.getUserinfo().getEmpnumber());
                subscriptionReq.setUsertoken(loginRef.getUserinfo().getUserLogintoken());
                // Besides the identity fields, the update request carries the subscription gap,
                // the email address and the full name taken from the session.
                subscriptionReq.setSubscriptiongap(loginRef.getUserinfo().getSubscriptiongap());
                subscriptionReq.setEmail_address(loginRef.getUserinfo().getCrewnetEmailAddress());
                subscriptionReq.setFullname(loginRef.getUserinfo().getFullname());
                subscriptionReq.setLanguagecode(loginRef.getUserinfo().getLanguagecode());

                // Replaces any dialog that is still showing with a fresh blocking one.
                progressDialogCall();

                rest = new RetroClient(getActivity(), UpgradeSubscriptionFragment.this);
                RetroClient.RestInterface restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                rest.makeHttpRequest(restInterface.subscriptionDateFetch(subscriptionReq), "AuthServices.svc/updatesubscription");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_failure));
        }
    }

    /**
     * Unlike the status call, this shows no dialog of its own, so it relies on the one opened for
     * the status request. It reads the loggedUserList field rather than the session, which is why
     * callers reload that field first after a token refresh. Any exception during the build or the
     * call is silently dropped.
     */
    private void subscriptionFacilityDataFetch() {
        if (AppData.internetOnline(getActivity())) {
            if (loggedUserList.size() > 0) {
                LoginModel loginModel = loggedUserList.get(0);

                try {
                    SubscriptionFacilityJsonRequester subscriptionReq = new SubscriptionFacilityJsonRequester();
                    subscriptionReq.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    subscriptionReq.setAirlinename(loginModel.getUserinfo().getAirline());
                    subscriptionReq.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    subscriptionReq.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    // The product id from the session tells the server which facility text to
                    // return.
                    subscriptionReq.setProductId(loginModel.getUserinfo().getProductid());


                    rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).subscriptionFacilityDataFetch(subscriptionReq), "AuthServices.svc/subscriptionfacilities");
                } catch (Exception e) {

                }
            }
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.key_offline_mode), getString(R.string.key_offline_mode_change_setting_alert));
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Dismissing first keeps a single dialog on screen. It is not cancelable, so the user waits
     * until a success count, a non-200 response or a failure closes it.
     */
    private void progressDialogCall() {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        progressDoalog = new ProgressDialog( getActivity());
        progressDoalog.setMessage( getString(R.string.key_please_wait) );
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    /**
     * The status endpoint reports success with reqStatus "1" and a token problem with "2", while
     * the facility endpoint uses "1" and "0". In both, reqVal "1" starts a token refresh and a
     * retry, and reqVal "2" asks the user to log in again.
     */
    @Override
    public void onSuccess(Call call, Response response, String tokenFor) {
        if (response != null && response.code() == 200) {
            if (tokenFor.equalsIgnoreCase("AuthServices.svc/subsciptionstatus")) {
                responseCount++;
                List<UserSubParent> subscritionFetchList = (List<UserSubParent>) response.body();
                if ( subscritionFetchList.size() > 0) {
                    UserSubParent responseSubscription = subscritionFetchList.get(0);

                    if (responseSubscription.getReqStatus().equalsIgnoreCase("1")) {

                        subscriptionEndDate = responseSubscription.getUsersub().getSubscriptionEnd();
                        trialStartDate = responseSubscription.getUsersub().getTrialStart();

                        // The dates are shown first, and then the facility request is chained,
                        // reusing the same rest client.
                        subscriptionDateManipulate(subscriptionEndDate, trialStartDate);
                        subscriptionFacilityDataFetch();

                    } else if (responseSubscription.getReqStatus().equalsIgnoreCase("2")) {

                        if (responseSubscription.getReqVal().equalsIgnoreCase("1")) {

                            if (loggedUserList.size() > 0) {

                                // GenerateNew token
                                newTokenForPage = "SUBSCRIPTION_STATUS";
                                // The marker is set before the refresh so that
                                // saveNewTokenToSession sends the status request again. Token
                                // generation runs 1000 ms later with the current session token,
                                // and its listener stores the new token.
                                AppData.fetchNewToken();

                                final android.os.Handler handlerRefreshToken = new android.os.Handler();
                                handlerRefreshToken.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel loginModel = loggedUserList.get(0);

                                        TokenGenerate tokenGen = new TokenGenerate(getActivity(), loginModel.getUserinfo().getUserLogintoken());
                                        tokenGen.newUserTokenCreate();
                                        tokenGen.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String tokenExpireTime) {
                                                saveNewTokenToSession(newToken,
                                                        tokenExpireTime);

                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (responseSubscription.getReqVal().equalsIgnoreCase("2")) {
                            // The re-login dialog replaces the waiting spinner, so the spinner is
                            // closed first.
                            if (progressDoalog != null && progressDoalog.isShowing()) {
                                progressDoalog.dismiss();
                            }
                            TokenGenerate tg = new TokenGenerate(getActivity());
                            tg.showAlertDialogForLogin(getActivity(),
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }

                    }
                } else if (progressDoalog != null && progressDoalog.isShowing()) {
                    // An empty status list closes the dialog at once, because no facility request
                    // will follow.
                    progressDoalog.dismiss();
                }
            } else if (tokenFor.equalsIgnoreCase("AuthServices.svc/subscriptionfacilities")) {

                responseCount++;
                List<SubscriptionFacilityResponse> subscriptionResponseList = (List<SubscriptionFacilityResponse>) response.body();
                if (subscriptionResponseList.size() > 0) {
                    SubscriptionFacilityResponse responseSubscription = subscriptionResponseList.get(0);

                    if (responseSubscription.getReqStatus().equalsIgnoreCase("1")) {

                        // WebView enable JavaScript
                        viewBinderSubscriptionFrag.wvFeature.getSettings().setJavaScriptEnabled(true);
                        viewBinderSubscriptionFrag.wvFeature.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        viewBinderSubscriptionFrag.wvFeature.getSettings().setPluginState(WebSettings.PluginState.ON);

                        // Text size for WebView
                        viewBinderSubscriptionFrag.wvFeature.getSettings().setTextSize(WebSettings.TextSize.SMALLER);


                        // JavaScript and the other settings are applied before loading, so scripts
                        // inside the server's HTML string can run when it is rendered.
                        viewBinderSubscriptionFrag.wvFeature.loadData(responseSubscription.getFacilitiesmessage(), "text/html", "UTF-8");
                    } else if (responseSubscription.getReqStatus().equalsIgnoreCase("0")) {

                        /*Token Expire*/
                        if (responseSubscription.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {

                                // GenerateNew token
                                newTokenForPage = "SUBSCRIPTION_FACILITY";
                                // Same refresh path as for the status call, but the marker makes
                                // the retry send the facility request instead.
                                AppData.fetchNewToken();

                                final android.os.Handler handlerRefreshToken = new android.os.Handler();
                                handlerRefreshToken.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel loginModel = loggedUserList.get(0);

                                        TokenGenerate tokenGen = new TokenGenerate(getActivity(), loginModel.getUserinfo().getUserLogintoken());
                                        tokenGen.newUserTokenCreate();
                                        tokenGen.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String tokenExpireTime) {
                                                saveNewTokenToSession(newToken,
                                                        tokenExpireTime);

                                            }
                                        });
                                    }
                                }, 1000);
                            }

                        } else if (responseSubscription.getReqVal().equalsIgnoreCase("2")) {
                            TokenGenerate tg = new TokenGenerate(getActivity());
                            tg.showAlertDialogForLogin(getActivity(),
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            }

            /*Dismiss the dialog once both API responses have arrived */
            if (responseCount >= 2) {
                // In the normal flow the second 200 response is the facility response. A retried
                // status call also raises the count, so the dialog can close before the facility
                // response arrives.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

        } else {
            // Call Alert for No server connection
            if (progressDoalog != null && progressDoalog.isShowing()) {
                // A null response or any code other than 200 lands here, and the dialog is closed
                // before the alert is shown.
                progressDoalog.dismiss();
            }
            // getString and the alert need an attached fragment, so a response that arrives after
            // detaching only closes the dialog.
            if (isAdded()) {
                AppData.showAlertDialog(getActivity(), getString(R.string.error),
                        getString(R.string.server_unreachable));
            }
        }

    }

    /**
     * Reached when RetroClient reports a failed call. It mirrors the non-200 path: close the
     * dialog, then alert only if the fragment is still attached.
     */
    @Override
    public void onFailure(String str) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        if (isAdded()) {
            AppData.showAlertDialog(getActivity(), getString(R.string.error),
                    getString(R.string.server_unreachable));
        }
    }

    /**
     * Accepts only the day/month/year part and re-renders it with the month name first, a
     * two-digit day and the year.
     */
    private String formattedDate(String convertedDt) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy");

        Date date = null;

        try {
            date = formatter.parse(convertedDt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String dateString = dateFormatter.format(date);
        return dateString;
    }

    // Save new token to session data
    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        // Reloads the session, writes the new token and its expiry onto the first user, and saves
        // the list through SessionSave with the flag true. It then uses newTokenForPage to decide
        // which request to send again.
        loggedUserList = TokenGenerate.fetchSessionData();

        if (loggedUserList.size() > 0) {
            LoginModel model = loggedUserList.get(0);

            model.getUserinfo().setUserLogintoken(newToken);
            model.getUserinfo().setUserLogintokenExp(newTokenExp);
            SessionSave.getInstance().loginResponse(loggedUserList, true);


            // Check here and forward to next Attempt
            if (newTokenForPage.equalsIgnoreCase("UPDATE_SUBSCRIPTION")) {
                subscriptionUpgrade();
            } else if (newTokenForPage.equalsIgnoreCase("SUBSCRIPTION_FACILITY")) {
                // Reloading the field matters here because subscriptionFacilityDataFetch builds
                // its request from loggedUserList, not from a fresh session read.
                loggedUserList = TokenGenerate.fetchSessionData();
                subscriptionFacilityDataFetch();

            } else if (newTokenForPage.equalsIgnoreCase("SUBSCRIPTION_STATUS")) {
                loggedUserList = TokenGenerate.fetchSessionData();
                subscriptionStatusFetch(loggedUserList);
            }
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_failure));
        }
    }

    /**
     * Tag used by the price log lines in the delayed handler.
     */
    private final static String LOG_TAG = "ROSTER_iabv3";
    private BillingManager mBillingManager;

    /**
     * Product id from the session, read in onViewCreated. The price handler and
     * subscriptionInitiate check it against an empty value and the text "null".
     */
    private String subscriptionReference = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Only the purchase button is handled. Clicks on any other view fall through without
            // effect.
            case R.id.tv_purchaseSubscription:
                subscriptionInitiate();
                break;
        }
    }
    private void subscriptionInitiate() {

        // When offline, the user only gets the no-connection alert.
        if (AppData.internetOnline(getActivity())) {

            if (TextUtils.isEmpty(subscriptionReference)
                    && (subscriptionReference.equalsIgnoreCase("null"))) {

                loggedUserList= TokenGenerate.fetchSessionData();

                if (loggedUserList.size()>0) {
                    LoginModel logModel = loggedUserList.get(0);
                    subscriptionReference = logModel.getUserinfo().getProductid();

                    if ((TextUtils.isEmpty(subscriptionReference)) && (subscriptionReference.equalsIgnoreCase("null"))) {

                    }
                }
            }
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_no_internet_connection));
        }
    }
    @Override
    public void subscriptionUpgradeRefresh(String subscriptionExp) {
        viewBinderSubscriptionFrag.tvExpireDate.setText(subscriptionExp);
    }

}
