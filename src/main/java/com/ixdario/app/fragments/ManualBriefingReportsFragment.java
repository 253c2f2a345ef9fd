/*
 * Runs the manual briefing report check for the first logged-in user in the stored session.
 * onClick gates a tap on the stored expiration time, then briefingReportCheck sends the request,
 * and onSuccess either chains into briefingReportURLHit or finishes through checkDone or
 * requestRefused. Both requests share hitUrl, loggedUserList and one progress dialog, and
 * onSuccess tells the two replies apart by the method name string passed to makeHttpRequest. After
 * a token refresh, saveNewTokenToSession repeats the hit when hitUrl is set, and the check
 * otherwise.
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
import com.ixdario.app.databinding.FragmentManualBriefingReportsBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.BriefingReportDataForUser;
import com.ixdario.app.model.BriefingReportURLHitForUser;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.ManualBriefingReportRequester;
import com.ixdario.app.retrofit_classes.ManualBriefingReportURLHitRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.utils.DateConvertion;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Briefing report check page. A tap asks the server for the briefing report check
 * (manualbriefingreportcheck) with the stored session and password; when the reply names a URL to
 * hit, that URL is sent back through manualbriefingreporthit. Taps are spaced by the manual-check
 * interval SessionSave holds, in minutes; the time of the last check and the time the next one is
 * possible are kept there too.
 */
public class ManualBriefingReportsFragment extends Fragment implements View.OnClickListener, RetrofitListener {

    public static String TAG = "ManualBriefingReportsFragment";
    /**
     * Set to null in onDestroyView, so any code that can run after a reply arrives must check it
     * before touching a view, as showCheckTimes does.
     */
    private FragmentManualBriefingReportsBinding viewBinderBriefingReports;
    private HomeActivity homeActivity;
    /**
     * Only the first entry is read; an empty or null list makes both request methods show a server
     * failure instead of sending.
     */
    private List<LoginModel> loggedUserList;
    private RetroClient rest;
    private ProgressDialog progressDoalog;
    /**
     * URL from the check reply, kept so a token refresh can repeat the hit; null before a hit.
     */
    private String hitUrl;

    public ManualBriefingReportsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any other activity, since every
        // dialog and string lookup below goes through homeActivity.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderBriefingReports = DataBindingUtil.inflate(inflater, R.layout.fragment_manual_briefing_reports, container, false);
        return viewBinderBriefingReports.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded once here and reloaded only in saveNewTokenToSession after a token refresh.
        loggedUserList = TokenGenerate.fetchSessionData();
        showCheckTimes();
        viewBinderBriefingReports.tvCheckBriefingReport.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view tree is not kept alive by the fragment.
        viewBinderBriefingReports = null;
    }

    @Override
    public void onDestroy() {
        // A request still in flight could leave the non-cancelable spinner showing, so it is
        // dismissed before the fragment goes away.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_briefing_report:
                if (isCheckAllowed()) {
                    // Reset before each check so that a token refresh during the check repeats the
                    // check and not a hit left from an earlier run.
                    hitUrl = null;
                    briefingReportCheck();
                } else {
                    // A tap before the expiration time only shows when the last check ran and when
                    // the next is possible.
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), checkTimesText());
                }
                break;
        }
    }

    private void briefingReportCheck() {
        if (AppData.internetOnline(homeActivity)) {
            if (loggedUserList != null && loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                try {
                    ManualBriefingReportRequester requester = new ManualBriefingReportRequester();
                    requester.setUsertoken(model.getUserinfo().getUserLogintoken());
                    requester.setLanguagecode(model.getUserinfo().getLanguagecode());
                    requester.setEmpnumber(model.getUserinfo().getEmpnumber());
                    // The stored login password is sent with the request body, along with the
                    // session token.
                    requester.setPassword(SessionSave.getInstance().getLoggedUserPassword());
                    requester.setAirlinename(model.getUserinfo().getAirline());
                    requester.setEmail_address(model.getUserinfo().getCrewnetEmailAddress());
                    requester.setDevicetoken(SessionSave.getInstance().getDeviceToken());
                    requester.setDevicetype("Android");

                    // Shown before the request is made; onSuccess and onFailure each dismiss it.
                    progressDialogCall();
                    // A new client per request, with this fragment as its RetrofitListener, so
                    // replies come back to onSuccess or onFailure.
                    rest = new RetroClient(homeActivity, this);
                    Call<BriefingReportDataForUser> call = rest.retrofit.create(RetroClient.RestInterface.class).briefingreportDutyData(requester);
                    // This exact path string is what onSuccess compares, ignoring case, to know
                    // which reply it received; changing one without the other drops the reply
                    // silently.
                    rest.makeHttpRequest(call, "RosterServices.svc/manualbriefingreportcheck");
                } catch (Exception e) {
                    // Any exception while building or sending, for example from missing user info,
                    // is only printed; no alert is shown.
                    e.printStackTrace();
                }
            } else {
                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_failure));
            }
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    private void briefingReportURLHit() {
        if (AppData.internetOnline(homeActivity)) {
            if (loggedUserList != null && loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                try {
                    ManualBriefingReportURLHitRequester requester = new ManualBriefingReportURLHitRequester();
                    requester.setUsertoken(model.getUserinfo().getUserLogintoken());
                    requester.setLanguagecode(model.getUserinfo().getLanguagecode());
                    requester.setEmpnumber(model.getUserinfo().getEmpnumber());
                    requester.setPassword(SessionSave.getInstance().getLoggedUserPassword());
                    requester.setAirlinename(model.getUserinfo().getAirline());
                    requester.setEmail_address(model.getUserinfo().getCrewnetEmailAddress());
                    requester.setDevicetoken(SessionSave.getInstance().getDeviceToken());
                    requester.setDevicetype("Android");
                    // hitUrl was set from the check reply just before this call, or kept across a
                    // token refresh.
                    requester.setBriefingreporturl(hitUrl);

                    progressDialogCall();
                    rest = new RetroClient(homeActivity, this);
                    Call<BriefingReportURLHitForUser> call = rest.retrofit.create(RetroClient.RestInterface.class).briefingreportURLHitData(requester);
                    rest.makeHttpRequest(call, "RosterServices.svc/manualbriefingreporthit");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_failure));
            }
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String methodName) {
        // Dismissed before inspecting the reply so every branch below leaves no spinner behind.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        // Any status other than 200, or a null response, is reported as the server being
        // unreachable.
        if (response != null && response.code() == 200) {
            if (methodName.equalsIgnoreCase("RosterServices.svc/manualbriefingreportcheck")) {
                BriefingReportDataForUser reportData = (BriefingReportDataForUser) response.body();
                // A missing body or status cannot be interpreted, so it is shown as a server
                // failure and no check time is recorded.
                if (reportData == null || reportData.getReqStatus() == null) {
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_failure));
                } else if (reportData.getReqStatus().equalsIgnoreCase("1")) {
                    if (!TextUtils.isEmpty(reportData.getHit_url())) {
                        hitUrl = reportData.getHit_url();
                        briefingReportURLHit();
                    } else {
                        checkDone(reportData.getMessage(), reportData.getReqMessage());
                    }
                } else {
                    // Any other status is passed to requestRefused, which branches on req_val.
                    requestRefused(reportData.getReqVal(), reportData.getReqMessage());
                }
            } else if (methodName.equalsIgnoreCase("RosterServices.svc/manualbriefingreporthit")) {
                // The hit reply follows the same rules as the check reply: "1" records the check,
                // and anything else goes to requestRefused.
                BriefingReportURLHitForUser hitData = (BriefingReportURLHitForUser) response.body();
                if (hitData == null || hitData.getReqStatus() == null) {
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_failure));
                } else if (hitData.getReqStatus().equalsIgnoreCase("1")) {
                    checkDone(hitData.getMessage(), hitData.getReqMessage());
                } else {
                    requestRefused(hitData.getReqVal(), hitData.getReqMessage());
                }
            }
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
        }
    }

    /**
     * Records the check and shows the server's message.
     */
    private void checkDone(String message, String reqMessage) {
        // Worked example: with an interval of "15" minutes, checkIntervalMillis gives 900000, so
        // the stored expiration is now plus 900000 ms, written as a decimal string.
        long now = System.currentTimeMillis();
        SessionSave.getInstance().setManualBriefingReportCheckTime(now);
        SessionSave.getInstance().setManualBriefingReportExpirationTime(String.valueOf(now + checkIntervalMillis()));
        // Refreshes the on-screen times before the alert appears, using the values just stored.
        showCheckTimes();
        // Falls back to the request message when the server's message is empty or null.
        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), TextUtils.isEmpty(message) ? reqMessage : message);
    }

    /**
     * req_val "1": the token was rejected, so a new one is fetched and the last request repeated.
     * "2": the session has ended and the user is asked to log in again.
     */
    private void requestRefused(String reqVal, String reqMessage) {
        if ("1".equalsIgnoreCase(reqVal)) {
            // The new token is requested one second after fetchNewToken, on a Handler bound to the
            // calling thread's looper.
            AppData.fetchNewToken();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Uses the first user's current token; the listener below saves the new one
                    // and repeats the last request, so a second refusal with req_val "1" starts
                    // this again.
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
        } else if ("2".equalsIgnoreCase(reqVal)) {
            // The session cannot be renewed here, so the user is asked to log in again and no
            // request is repeated.
            new TokenGenerate(homeActivity).showAlertDialogForLogin(homeActivity,
                    homeActivity.getString(R.string.warning), homeActivity.getString(R.string.session_exp_msg2));
        } else {
            // Any other req_val, including null, just shows the server's request message.
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), reqMessage);
        }
    }

    @Override
    public void onFailure(String failureMessage) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        // Any network-level failure gets the same message as a non-200 reply, and nothing is
        // recorded.
        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
    }

    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        // Reloaded so the token is written into the current session data rather than a copy held
        // since onViewCreated.
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel model = loggedUserList.get(0);
            model.getUserinfo().setUserLogintoken(newToken);
            model.getUserinfo().setUserLogintokenExp(newTokenExp);
            // Persists the updated list before the request is repeated, so the retry sends the new
            // token.
            SessionSave.getInstance().loginResponse(loggedUserList, true);
            if (hitUrl != null) {
                // hitUrl non-null means the refusal came during the hit, so the hit is repeated
                // with the same URL; otherwise the check is repeated.
                briefingReportURLHit();
            } else {
                briefingReportCheck();
            }
        }
    }

    /**
     * A check is allowed once the stored expiration time has passed, or when none is stored.
     */
    private boolean isCheckAllowed() {
        // Example: a stored expiration of 0, or none, is always in the past, so the first check is
        // allowed.
        return System.currentTimeMillis() >= expirationTime();
    }

    private long expirationTime() {
        try {
            // Long.parseLong throws NumberFormatException on null as well as on bad text, so a
            // missing or unreadable value falls back to 0 and allows the check.
            return Long.parseLong(SessionSave.getInstance().getManualBriefingReportExpirationTime());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private long checkIntervalMillis() {
        try {
            // The stored value is in minutes: "15" gives 15 * 60 * 1000 = 900000 ms. An unreadable
            // or null value gives 0, so the next check is allowed at once.
            return Integer.parseInt(SessionSave.getInstance().getTimeIntervalForManualaCheck()) * 60 * 1000L;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String checkTimesText() {
        // The format string takes two dates: the last check time and the stored expiration time.
        return homeActivity.getString(R.string.key_manual_check_times,
                DateConvertion.getDate(SessionSave.getInstance().getManualBriefingReportCheckTime()),
                DateConvertion.getDate(expirationTime()));
    }

    /**
     * Shows when the briefing report was last checked, once a check has been made.
     */
    private void showCheckTimes() {
        // A check time of 0 means no check was recorded, so the message keeps its layout text; the
        // null test covers a reply that arrives after the view is gone.
        if (viewBinderBriefingReports != null && SessionSave.getInstance().getManualBriefingReportCheckTime() > 0) {
            viewBinderBriefingReports.tvBriefingReportMsg.setText(checkTimesText());
        }
    }

    private void progressDialogCall() {
        // Each request makes a new dialog and replaces the reference, so only the latest one is
        // dismissed later.
        progressDoalog = new ProgressDialog(homeActivity);
        progressDoalog.setMessage(homeActivity.getString(R.string.key_please_wait));
        // Not cancelable, so the user cannot tap again while a request is running; only a reply or
        // failure removes it.
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }
}
