/*
 * Shows push and email notification settings as pairs of on/off icons, and keeps them in step with
 * three server calls. The starting state comes from the fragment arguments when both states are
 * supplied, and otherwise from a get-settings request built from the first stored session entry. A
 * tap sends an update for one setting and first stores the requested value in a field, so that
 * onSuccess can redraw from it once the server reports success. onSuccess routes each reply by its
 * endpoint path string. When a reply says the token expired, a tag records which call to repeat, a
 * new token is requested after a one-second delay, and saveNewTokenToSession stores it and repeats
 * that call.
 */
package com.ixdario.app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentAdvNotificationBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.advance_option.AdvanceOptionParent;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.AdvanceOptionJsonRequester;
import com.ixdario.app.retrofit_classes.EmailStatusJsonRequester;
import com.ixdario.app.retrofit_classes.PushStatusJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The same instance handles icon clicks and the results of every request it starts, because each
 * RetroClient is given this as its listener.
 */
public class AdvNotificationFragment extends Fragment implements View.OnClickListener, RetrofitListener {

    public static String TAG = "AdvNotificationFragment";
    /**
     * Assigned in onCreateView and used by every later redraw, including the ones in network
     * callbacks.
     */
    FragmentAdvNotificationBinding viewBinderAdvNotification;
    /**
     * Replaced by a new client for each request, so it only refers to the most recent call.
     */
    private RetroClient rest;
    /**
     * Replaced by each request and dismissed by whichever callback arrives, so only the latest
     * dialog is reachable from here.
     */
    private ProgressDialog progressDoalog;
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2085;
    /**
     * Read in onViewCreated and read again in saveNewTokenToSession after a token refresh; only
     * element 0 is ever used.
     */
    private List<LoginModel> loginModelList;
    /**
     * Set in onAttach, which runs before onViewCreated, so the first status request already has a
     * context.
     */
    AdvancedOptionCategoryActivity advancedOptionCategoryActivity;
    /**
     * Tag set just before a token refresh; saveNewTokenToSession uses it to choose which request
     * to repeat.
     */
    private String newTokenGenerateFor = "";
    /**
     * Holds the value last requested for push ("0" or "1"), or the value passed in the arguments;
     * a successful update and a retry after a token refresh both read it.
     */
    private String pushStatusSave = "";
    /**
     * Same role as pushStatusSave, for the email setting.
     */
    private String emailStatusSave = "";
    private String widgetStatusSave = "";

    /**
     * Takes no arguments; a caller that wants to skip the initial fetch must set NOTI_PUSH_STATE
     * and NOTI_EMAIL_STATE with setArguments itself.
     */
    public static AdvNotificationFragment newInstance() {
        AdvNotificationFragment fragment = new AdvNotificationFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // view to the container itself.
        viewBinderAdvNotification = (FragmentAdvNotificationBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_adv_notification, container, false);
        View view = viewBinderAdvNotification.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Get Session Data
        loginModelList = TokenGenerate.fetchSessionData();

        // Arguments are optional; without them the state is fetched from the server.
        Bundle bundleValue = getArguments();
        if (bundleValue != null) {
            // Both states must be non-empty to skip the fetch. For example, push "1" with email ""
            // still goes to notificationStatusReceive.
            if (!bundleValue.getString("NOTI_PUSH_STATE", "").equalsIgnoreCase("") &&
                    !bundleValue.getString("NOTI_EMAIL_STATE", "").equalsIgnoreCase("")
            ) {
                pushStatusSave = bundleValue.getString("NOTI_PUSH_STATE", "");
                emailStatusSave = bundleValue.getString("NOTI_EMAIL_STATE", "");

                //Push on Off
                if (pushStatusSave.equalsIgnoreCase("1")) {
                    // A value of "1" (any case) shows the On icon; any other value, such as "0" or
                    // "2", shows the Off icon.
                    viewBinderAdvNotification.ivPushNotifyOff.setVisibility(View.GONE);
                    viewBinderAdvNotification.ivPushNotifyOn.setVisibility(View.VISIBLE);
                } else {
                    viewBinderAdvNotification.ivPushNotifyOff.setVisibility(View.VISIBLE);
                    viewBinderAdvNotification.ivPushNotifyOn.setVisibility(View.GONE);
                }


                //Email on Off
                if (emailStatusSave.equalsIgnoreCase("1")) {
                    viewBinderAdvNotification.ivEmailNotifyOff.setVisibility(View.GONE);
                    viewBinderAdvNotification.ivEmailNotifyOn.setVisibility(View.VISIBLE);
                } else {
                    viewBinderAdvNotification.ivEmailNotifyOff.setVisibility(View.VISIBLE);
                    viewBinderAdvNotification.ivEmailNotifyOn.setVisibility(View.GONE);
                }

            } else {
                // Also reached when only one of the two argument states is present.
                notificationStatusReceive(loginModelList);
            }
        } else {
            notificationStatusReceive(loginModelList);
        }

        //---- Click Events ----
        viewBinderAdvNotification.ivPushNotifyOn.setOnClickListener(this);
        // All four icons share one listener, and onClick tells them apart by view id.
        viewBinderAdvNotification.ivPushNotifyOff.setOnClickListener(this);
        viewBinderAdvNotification.ivEmailNotifyOn.setOnClickListener(this);
        viewBinderAdvNotification.ivEmailNotifyOff.setOnClickListener(this);
    }

    /**
     * Builds a get-settings request from the first session entry's token, employee number, airline
     * and language code. If the session list is empty, nothing is sent and no dialog is shown.
     */
    private void notificationStatusReceive(List<LoginModel> loginModel) {
        // When offline, an alert is shown and no request or progress dialog is created.
        if (AppData.internetOnline(advancedOptionCategoryActivity)) {
            if (loginModel.size() > 0) {
                LoginModel loginModel1 = loginModel.get(0);
                try {
                    AdvanceOptionJsonRequester requester = new AdvanceOptionJsonRequester();
                    requester.setUsertoken(loginModel1.getUserinfo().getUserLogintoken());
                    requester.setEmpnumber(loginModel1.getUserinfo().getEmpnumber());
                    requester.setAirlinename(loginModel1.getUserinfo().getAirline());
                    requester.setLanguagecode(loginModel1.getUserinfo().getLanguagecode());
                    // The spinner is shown before the call is built, and each onSuccess or
                    // onFailure branch dismisses it.
                    progressDialogCall();
                    rest = new RetroClient(advancedOptionCategoryActivity, this);
                    Call<List<AdvanceOptionParent>> call = rest.retrofit.create(RetroClient.RestInterface.class).advanceOptionDetail(requester);
                    // The path string passed here is the key that onSuccess compares methodNo
                    // against to choose the parsing branch.
                    rest.makeHttpRequest(call, "ProfileServices.svc/getadvancesettings");
                } catch (Exception e) {
                    // An exception from the user info getters or request building is only logged,
                    // and the icons keep their current state.
                    e.printStackTrace();
                }
            }
        } else {
            // The same offline alert is used by all three request methods.
            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert),
                    getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    /**
     * Not cancelable, so the user cannot close it while a request is running; only the callbacks
     * dismiss it.
     */
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(advancedOptionCategoryActivity);
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an AdvancedOptionCategoryActivity; any other host throws
        // ClassCastException when attached.
        advancedOptionCategoryActivity = (AdvancedOptionCategoryActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Tapping the visible icon asks for the opposite state. The value is stored before the request
     * so that a success reply or a token-refresh retry can reuse it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The Off icon is the one visible while push is off, so tapping it requests "1" (on).
            case R.id.iv_pushNotify_off:
                pushStatusSave = "1";
                updatedAdvanceSettingForPush("1");
                break;
            // Tapping the On icon requests "0" (off).
            case R.id.iv_pushNotify_on:
                pushStatusSave = "0";
                updatedAdvanceSettingForPush("0");
                break;

            case R.id.iv_emailNotify_off:
                emailStatusSave = "1";
                updatedAdvanceSettingForEmail("1");
                break;

            case R.id.iv_emailNotify_on:
                emailStatusSave = "0";
                updatedAdvanceSettingForEmail("0");
                break;
        }
    }

    /**
     * Sends the push flag along with the same identity fields as the status request. The icons are
     * not changed here; they only change after a success reply.
     */
    private void updatedAdvanceSettingForPush(String status) {
        if (AppData.internetOnline(advancedOptionCategoryActivity)) {
            if (loginModelList.size() > 0) {
                LoginModel loginModel1 = loginModelList.get(0);
                try {
                    PushStatusJsonRequester requester = new PushStatusJsonRequester();
                    requester.setAirlinename(loginModel1.getUserinfo().getAirline());
                    requester.setEmpnumber(loginModel1.getUserinfo().getEmpnumber());
                    requester.setUsertoken(loginModel1.getUserinfo().getUserLogintoken());
                    requester.setLanguagecode(loginModel1.getUserinfo().getLanguagecode());
                    // status is "0" or "1" as set in onClick, or the stored pushStatusSave when
                    // called again after a token refresh.
                    requester.setPushset(status);
                    progressDialogCall();
                    rest = new RetroClient(advancedOptionCategoryActivity, this);
                    Call<List<CommonResponseModel>> call = rest.retrofit.create(RetroClient.RestInterface.class).pushStatusUpdate(requester);
                    // This path selects the push branch in onSuccess, which redraws only the push
                    // icons.
                    rest.makeHttpRequest(call, "ProfileServices.svc/updateadvancesettings");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert),
                    getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    /**
     * Mirrors updatedAdvanceSettingForPush for email, using a different requester type and
     * endpoint.
     */
    private void updatedAdvanceSettingForEmail(String status) {
        if (AppData.internetOnline(advancedOptionCategoryActivity)) {
            if (loginModelList.size() > 0) {
                LoginModel loginModel1 = loginModelList.get(0);
                try {
                    EmailStatusJsonRequester requester = new EmailStatusJsonRequester();
                    requester.setAirlinename(loginModel1.getUserinfo().getAirline());
                    requester.setEmpnumber(loginModel1.getUserinfo().getEmpnumber());
                    requester.setUsertoken(loginModel1.getUserinfo().getUserLogintoken());
                    requester.setLanguagecode(loginModel1.getUserinfo().getLanguagecode());
                    requester.setEmailset(status);
                    progressDialogCall();
                    rest = new RetroClient(advancedOptionCategoryActivity, this);
                    Call<List<CommonResponseModel>> call = rest.retrofit.create(RetroClient.RestInterface.class).emailStatusUpdate(requester);
                    // This path selects the email branch in onSuccess, which redraws only the
                    // email icons.
                    rest.makeHttpRequest(call, "ProfileServices.svc/updateemailstatus");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert),
                    getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    /**
     * Only an HTTP 200 with a non-null response is parsed. Each branch reads element 0 of the
     * returned list and switches on reqStatus: "1" means success, and "0" with reqVal "1" or "2"
     * means token expiry or login expiry.
     */
    @Override
    public void onSuccess(Call call, Response response, String methodNo) {
        // A null response or any other status code falls to the final else, which dismisses the
        // spinner and shows a server-unreachable error.
        if (response != null && response.code() == 200) {
            // The comparison ignores case, but the strings must otherwise match the paths passed
            // to makeHttpRequest.
            if (methodNo.equalsIgnoreCase("ProfileServices.svc/getadvancesettings")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // The unchecked cast relies on the branch key: this path is only used with the
                // call typed Call<List<AdvanceOptionParent>>.
                List<AdvanceOptionParent> list = (List<AdvanceOptionParent>) response.body();
                // An empty list leaves the icons unchanged and shows no message.
                if (list.size() > 0) {
                    AdvanceOptionParent advanceOptionParent = list.get(0);

                    //return status 1==success, 0==fail
                    if (advanceOptionParent.getReqStatus().equalsIgnoreCase("1")) { //Success

                        // Both push and email are redrawn from the server values, which replaces
                        // any state that came from the arguments.
                        if (advanceOptionParent.getAdvoption() != null) {
                            //Push Status
                            if (advanceOptionParent.getAdvoption().getPushstatus().equalsIgnoreCase("1")) {
                                viewBinderAdvNotification.ivPushNotifyOff.setVisibility(View.GONE);
                                viewBinderAdvNotification.ivPushNotifyOn.setVisibility(View.VISIBLE);
                            } else {
                                viewBinderAdvNotification.ivPushNotifyOff.setVisibility(View.VISIBLE);
                                viewBinderAdvNotification.ivPushNotifyOn.setVisibility(View.GONE);
                            }

                            //Email Status
                            if (advanceOptionParent.getAdvoption().getEmailstatus().equalsIgnoreCase("1")) {
                                viewBinderAdvNotification.ivEmailNotifyOff.setVisibility(View.GONE);
                                viewBinderAdvNotification.ivEmailNotifyOn.setVisibility(View.VISIBLE);
                            } else {
                                viewBinderAdvNotification.ivEmailNotifyOff.setVisibility(View.VISIBLE);
                                viewBinderAdvNotification.ivEmailNotifyOn.setVisibility(View.GONE);
                            }
                        }
                    } else if (advanceOptionParent.getReqStatus().equalsIgnoreCase("0")) {
                        // reqVal "1" triggers a token refresh; "2" asks the user to log in again;
                        // any other reqVal is ignored.
                        if (advanceOptionParent.getReqVal().equalsIgnoreCase("1")) { //Token Expire
                            if (loginModelList.size() > 0) {
                                // The tag must be set before the refresh starts so that
                                // saveNewTokenToSession repeats the get-settings call.
                                newTokenGenerateFor = "GET_ADVANCE_SETTING";
                                // Called before the delayed block; the one-second postDelayed
                                // below runs token creation after it.
                                AppData.fetchNewToken();
                                //Wait for 1 sec
                                final Handler handler = new Handler();
                                // After 1000 ms, a TokenGenerate is built from the current session
                                // token, creation is started, and a listener is registered that
                                // saves the new token and repeats the request.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // ---- Current Session Data ----
                                        final LoginModel loginModel1 = loginModelList.get(0);

                                        //---- Generate New Token ---
                                        final TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity,
                                                loginModel1.getUserinfo().getUserLogintoken());
                                        // newUserTokenCreate is called before the listener is
                                        // registered below.
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                // Runs only when TokenGenerate reports a new token;
                                                // it stores the token and repeats the call chosen by
                                                // newTokenGenerateFor.
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (advanceOptionParent.getReqVal().equalsIgnoreCase("2")) { //Login Expire
                            // Login expiry does not retry; it shows the login dialog with the
                            // session-expired message.
                            TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity);
                            tokenGenerate.showAlertDialogForLogin(advancedOptionCategoryActivity,
                                    getString(R.string.warning),
                                    getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (methodNo.equalsIgnoreCase("ProfileServices.svc/updateadvancesettings")) {
                // From here on the same pattern repeats for the push update; only the tag and the
                // icons redrawn differ.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // Parsed as CommonResponseModel, because the update endpoints return only a status
                // and no settings.
                List<CommonResponseModel> list = (List<CommonResponseModel>) response.body();
                if (list.size() > 0) {
                    CommonResponseModel advanceOptionParent = list.get(0);

                    //return status 1==success, 0==fail
                    if (advanceOptionParent.getReqStatus().equalsIgnoreCase("1")) { //Success
                        // Redraws from the requested value, not from the reply: "0" shows Off and
                        // anything else shows On. For example, a tap on the Off icon stored "1",
                        // so On becomes visible.
                        if (pushStatusSave.equalsIgnoreCase("0")) {
                            viewBinderAdvNotification.ivPushNotifyOff.setVisibility(View.VISIBLE);
                            viewBinderAdvNotification.ivPushNotifyOn.setVisibility(View.GONE);
                        } else {
                            viewBinderAdvNotification.ivPushNotifyOff.setVisibility(View.GONE);
                            viewBinderAdvNotification.ivPushNotifyOn.setVisibility(View.VISIBLE);
                        }
                    } else if (advanceOptionParent.getReqStatus().equalsIgnoreCase("0")) {
                        if (advanceOptionParent.getReqVal().equalsIgnoreCase("1")) { //Token Expire
                            if (loginModelList.size() > 0) {
                                // This tag makes saveNewTokenToSession resend the push update with
                                // the stored pushStatusSave.
                                newTokenGenerateFor = "UPDATED_ADVANCE_SETTINGS_PUSH";
                                AppData.fetchNewToken();
                                //Wait for 1 sec
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // ---- Current Session Data ----
                                        final LoginModel loginModel1 = loginModelList.get(0);

                                        //---- Generate New Token ---
                                        final TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity,
                                                loginModel1.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (advanceOptionParent.getReqVal().equalsIgnoreCase("2")) { //Login Expire
                            // Login expiry ends the push update without a retry.
                            TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity);
                            tokenGenerate.showAlertDialogForLogin(advancedOptionCategoryActivity,
                                    getString(R.string.warning),
                                    getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (methodNo.equalsIgnoreCase("ProfileServices.svc/updateemailstatus")) {
                // The email branch follows the push branch step by step, with emailStatusSave and
                // the email icons.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> list = (List<CommonResponseModel>) response.body();
                if (list.size() > 0) {
                    CommonResponseModel advanceOptionParent = list.get(0);

                    //return status 1==success, 0==fail
                    if (advanceOptionParent.getReqStatus().equalsIgnoreCase("1")) { //Success
                        // "0" shows the email Off icon; any other stored value shows On.
                        if (emailStatusSave.equalsIgnoreCase("0")) {
                            viewBinderAdvNotification.ivEmailNotifyOff.setVisibility(View.VISIBLE);
                            viewBinderAdvNotification.ivEmailNotifyOn.setVisibility(View.GONE);
                        } else {
                            viewBinderAdvNotification.ivEmailNotifyOff.setVisibility(View.GONE);
                            viewBinderAdvNotification.ivEmailNotifyOn.setVisibility(View.VISIBLE);
                        }
                    } else if (advanceOptionParent.getReqStatus().equalsIgnoreCase("0")) {
                        if (advanceOptionParent.getReqVal().equalsIgnoreCase("1")) { //Token Expire
                            if (loginModelList.size() > 0) {
                                // This tag makes the retry resend the email update with the stored
                                // emailStatusSave.
                                newTokenGenerateFor = "UPDATED_ADVANCE_SETTINGS_EMAIL";
                                AppData.fetchNewToken();
                                //Wait for 1 sec
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // ---- Current Session Data ----
                                        final LoginModel loginModel1 = loginModelList.get(0);

                                        //---- Generate New Token ---
                                        final TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity,
                                                loginModel1.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (advanceOptionParent.getReqVal().equalsIgnoreCase("2")) { //Login Expire
                            TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity);
                            tokenGenerate.showAlertDialogForLogin(advancedOptionCategoryActivity,
                                    getString(R.string.warning),
                                    getString(R.string.session_exp_msg2));
                        }
                    }
                }
            }
        } else {
            // The non-200 path dismisses the spinner no matter which request was running.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
        }
    }

    /**
     * Network-level failures are reported the same way as non-200 replies: the spinner is
     * dismissed and a server-unreachable alert is shown.
     */
    @Override
    public void onFailure(String errorMessage) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
    }

    /* -- Save the new token and repeat the request that needed it --- */
    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        // The session is read again instead of reusing the old list, and the new token is written
        // into element 0 of the list it returns.
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList.size() > 0) {
            LoginModel loginModel1 = loginModelList.get(0);

            //---- Save Token into session ----
            loginModel1.getUserinfo().setUserLogintoken(newToken);
            loginModel1.getUserinfo().setUserLogintokenExp(newTokenExp);
            // The updated list is saved back to the session before the retry, so the repeated
            // request and later sessions read the new token.
            SessionSave.getInstance().loginResponse(loginModelList, true);

            //---API Call ----
            if (newTokenGenerateFor == "GET_ADVANCE_SETTING") {
                // The get-settings retry shows the progress dialog again and redraws both icon
                // pairs when it succeeds.
                notificationStatusReceive(loginModelList);
            } else if (newTokenGenerateFor == "UPDATED_ADVANCE_SETTINGS_PUSH") {
                // The push update is repeated only when the stored value is "0" or "1"; any other
                // value shows a server-failure error instead.
                if (pushStatusSave.equalsIgnoreCase("0") || pushStatusSave.equalsIgnoreCase("1")) {
                    updatedAdvanceSettingForPush(pushStatusSave);
                } else {
                    // Reached when pushStatusSave is neither "0" nor "1", for example from an
                    // argument value such as "2".
                    AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.error), getString(R.string.server_failure));
                }
            } else if (newTokenGenerateFor == "UPDATED_ADVANCE_SETTINGS_EMAIL") {
                // Same guard as for push, applied to the stored email value.
                if (emailStatusSave.equalsIgnoreCase("0") || emailStatusSave.equalsIgnoreCase("1")) {
                    updatedAdvanceSettingForEmail(emailStatusSave);
                } else {
                    AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.error), getString(R.string.server_failure));
                }
            }
        } else {
            // An empty session after the refresh shows an alert and nothing is repeated.
            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert), getString(R.string.server_failure));
        }
    }

}
