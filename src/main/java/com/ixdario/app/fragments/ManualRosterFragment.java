/*
 * Limits manual roster checks to one per interval and sends one check for each tap that the
 * interval allows. onClick either sends the check through callDutyRosterFromOtherPage or shows an
 * alert with the last and next check times. The reply reaches onSuccess or onFailure, and both
 * dismiss the spinner first. A successful reply stores the check time and the next allowed time in
 * SessionSave, where isCheckAllowed and showCheckTimes read them back, so the spacing still holds
 * after the page is left. A rejected token starts a token refresh, and saveNewTokenToSession then
 * stores the new token and sends the same check again.
 */
package com.ixdario.app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentManualRosterBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.RosterDataForUser;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.RosterDutyRequester;
import com.ixdario.app.utils.DateConvertion;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Roster check page. A tap asks the server to check the roster now (manualcheckalert) with the
 * stored session and password; the server answers whether the roster changed (status "1") and
 * says how. Taps are spaced by the interval SessionSave holds, in minutes; the time of the last
 * check and the time the next one is possible are kept there too.
 * callDutyRosterFromOtherPage sends the same request for HomeActivity, also on an instance that is
 * never shown, so everything here goes through the activity it was given.
 */
public class ManualRosterFragment extends Fragment implements View.OnClickListener, RetrofitListener {

    public static String TAG = "ManualRosterFragment";
    private FragmentManualRosterBinding viewBinderManualRoster;
    /**
     * Set in onAttach and again by every callDutyRosterFromOtherPage call; every dialog, string
     * lookup and token call in the reply handlers goes through it, so it must be set before a
     * request is sent.
     */
    private HomeActivity homeActivity;
    /**
     * Users of the stored session; only index 0 is used, both for the request fields and as the
     * token to refresh.
     */
    private List<LoginModel> loggedUserList;
    /**
     * A new client is made for each request; this field holds the latest one.
     */
    private RetroClient rest;
    /**
     * Spinner for the request in flight; each progressDialogCall replaces it, and both reply paths
     * and onDestroy dismiss it.
     */
    private ProgressDialog progressDoalog;

    public ManualRosterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderManualRoster = DataBindingUtil.inflate(inflater, R.layout.fragment_manual_roster, container, false);
        return viewBinderManualRoster.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read from session storage each time the view is built, so a token written by
        // saveNewTokenToSession is picked up.
        loggedUserList = TokenGenerate.fetchSessionData();
        // Fills in the last and next check times at once when an earlier check, even one from a
        // past session, is stored.
        showCheckTimes();
        viewBinderManualRoster.tvCheckRoster.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding gone, showCheckTimes skips the text update when a reply arrives after
        // the view is destroyed.
        viewBinderManualRoster = null;
    }

    @Override
    public void onDestroy() {
        // The spinner is built on the activity rather than on this fragment's view, so it is
        // dismissed here so that it does not stay up after the fragment goes.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_roster:
                // Example: with a 15 minute interval and a last check at 10:00, the stored
                // expiration is 10:15; a tap at 10:10 gets the alert with both times, and a tap at
                // 10:15 or later sends the check.
                if (isCheckAllowed()) {
                    callDutyRosterFromOtherPage(homeActivity, loggedUserList);
                } else {
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), checkTimesText());
                }
                break;
        }
    }

    /**
     * Sends the manual roster check for the first session user. The reply comes back to this
     * fragment whether or not it has been attached.
     */
    public void callDutyRosterFromOtherPage(HomeActivity activity, List<LoginModel> userList) {
        // Kept on this instance so that the reply handlers, the spinner and the retry after a
        // token refresh use the caller's activity and list, even when onAttach never ran.
        homeActivity = activity;
        loggedUserList = userList;
        // When offline, only the offline-mode alert is shown and nothing is sent; a null or empty
        // user list gets the server failure alert instead.
        if (AppData.internetOnline(activity)) {
            if (userList != null && userList.size() > 0) {
                // Only the first session user's token, language, employee number, airline and
                // email go into the request.
                LoginModel model = userList.get(0);
                try {
                    RosterDutyRequester requester = new RosterDutyRequester();
                    requester.setUsertoken(model.getUserinfo().getUserLogintoken());
                    requester.setLanguagecode(model.getUserinfo().getLanguagecode());
                    requester.setEmpnumber(model.getUserinfo().getEmpnumber());
                    requester.setPassword(SessionSave.getInstance().getLoggedUserPassword());
                    requester.setAirlinename(model.getUserinfo().getAirline());
                    requester.setEmail_address(model.getUserinfo().getCrewnetEmailAddress());
                    requester.setDevicetoken(SessionSave.getInstance().getDeviceToken());
                    requester.setDevicetype("Android");

                    // The spinner is shown before the request so that onSuccess or onFailure has
                    // one to dismiss; it cannot be cancelled, so the user waits for one of them.
                    progressDialogCall();
                    // This fragment is passed as the listener, so the reply comes back to this
                    // instance's onSuccess or onFailure.
                    rest = new RetroClient(activity, this);
                    Call<RosterDataForUser> call = rest.retrofit.create(RetroClient.RestInterface.class).rosterDutyData(requester);
                    // onSuccess matches this same path string to choose its handler.
                    rest.makeHttpRequest(call, "RosterServices.svc/manualcheckalert");
                } catch (Exception e) {
                    // Any exception while building or sending the request is only printed; no
                    // alert is shown.
                    e.printStackTrace();
                }
            } else {
                AppData.showAlertDialog(activity, activity.getString(R.string.error), activity.getString(R.string.server_failure));
            }
        } else {
            AppData.showAlertDialog(activity, activity.getString(R.string.alert), activity.getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String methodName) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        // A missing response or any code other than 200 shows server-unreachable; the body is read
        // only for 200.
        if (response != null && response.code() == 200) {
            if (methodName.equalsIgnoreCase("RosterServices.svc/manualcheckalert")) {
                RosterDataForUser rosterData = (RosterDataForUser) response.body();
                // A body without req_status counts as a server failure.
                if (rosterData == null || rosterData.getReqStatus() == null) {
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_failure));
                } else if (rosterData.getReqStatus().equalsIgnoreCase("1")) {
                    // Example: an interval of "15" gives 900000 ms, so a check at time T stores T
                    // as the last check and T+900000 as the next allowed time; an interval that
                    // cannot be parsed gives 0, so the next tap is allowed at once.
                    long now = System.currentTimeMillis();
                    SessionSave.getInstance().setManualRosterCheckTime(now);
                    SessionSave.getInstance().setManualRosterExpirationTime(String.valueOf(now + checkIntervalMillis()));
                    showCheckTimes();
                    // status "1": the roster changed, so the calendar reloads from the server when next shown
                    if ("1".equals(rosterData.getStatus())) {
                        SessionSave.getInstance().setCheckCalStatus("1");
                    }
                    // The reply's message is preferred; req_message is used when it is null or
                    // empty.
                    String msg = TextUtils.isEmpty(rosterData.getMessage()) ? rosterData.getReqMessage() : rosterData.getMessage();
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), msg);
                } else if ("1".equalsIgnoreCase(rosterData.getReqVal())) {
                    // Token rejected: get a new one, save it, then send the check again.
                    AppData.fetchNewToken();
                    // One second later, TokenGenerate is built with user 0's current token; its
                    // listener receives the new token and its expiry, and saveNewTokenToSession
                    // stores them and sends the check again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TokenGenerate tokenGenerate = new TokenGenerate(homeActivity, loggedUserList.get(0).getUserinfo().getUserLogintoken());
                            tokenGenerate.newUserTokenCreate();
                            tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                @Override
                                public void generateNewToken(String userLogintoken, String userLogintokenExp) {
                                    saveNewTokenToSession(userLogintoken, userLogintokenExp);
                                }
                            });
                        }
                    }, 1000);
                } else if ("2".equalsIgnoreCase(rosterData.getReqVal())) {
                    // req_val "2" shows the login dialog for an expired session and does not
                    // retry.
                    new TokenGenerate(homeActivity).showAlertDialogForLogin(homeActivity,
                            homeActivity.getString(R.string.warning), homeActivity.getString(R.string.session_exp_msg2));
                } else {
                    // Any other req_status is shown with the server's req_message as it stands.
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), rosterData.getReqMessage());
                }
            }
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
        }
    }

    @Override
    public void onFailure(String failureMessage) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        // On a transport failure no check time is stored, so the next tap is allowed again.
        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
    }

    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        // Re-reads the stored session instead of using the list in memory, updates user 0 and
        // writes the whole list back before resending; an empty session sends nothing.
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel model = loggedUserList.get(0);
            model.getUserinfo().setUserLogintoken(newToken);
            model.getUserinfo().setUserLogintokenExp(newTokenExp);
            SessionSave.getInstance().loginResponse(loggedUserList, true);
            callDutyRosterFromOtherPage(homeActivity, loggedUserList);
        }
    }

    /**
     * A check is allowed once the stored expiration time has passed, or when none is stored.
     */
    private boolean isCheckAllowed() {
        // A missing or unparsable expiration gives 0, which every current time passes.
        return System.currentTimeMillis() >= expirationTime();
    }

    private long expirationTime() {
        try {
            return Long.parseLong(SessionSave.getInstance().getManualRosterExpirationTime());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private long checkIntervalMillis() {
        try {
            // The interval is stored as text in minutes; 15 * 60 is computed as an int (900), and
            // the 1000L factor makes the result a long, 900000.
            return Integer.parseInt(SessionSave.getInstance().getTimeIntervalForManualaCheck()) * 60 * 1000L;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String checkTimesText() {
        // Formats the last check time and the next allowed time into one string resource, used
        // both on the page and in the refusal alert.
        return homeActivity.getString(R.string.key_manual_check_times,
                DateConvertion.getDate(SessionSave.getInstance().getManualRosterCheckTime()),
                DateConvertion.getDate(expirationTime()));
    }

    /**
     * Shows when the roster was last checked, once a check has been made.
     */
    private void showCheckTimes() {
        // Needs both the view and a stored check time above 0; otherwise the text stays as the
        // layout set it.
        if (viewBinderManualRoster != null && SessionSave.getInstance().getManualRosterCheckTime() > 0) {
            viewBinderManualRoster.tvRosterCheckMsg.setText(checkTimesText());
        }
    }

    private void progressDialogCall() {
        // Built on the activity, so it can show even when this instance has no view.
        progressDoalog = new ProgressDialog(homeActivity);
        progressDoalog.setMessage(homeActivity.getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }
}
