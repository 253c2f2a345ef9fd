/*
 * Lets the user view and change four calendar display settings that are stored on the server: how
 * much historic data to keep, the calendar summary layout, the duty detail field, and the duty
 * detail variant. When the view is created, the fragment loads the saved settings through
 * RetroClient, turns each server code into a localized label, and stores the code as a `_prev`
 * value. Each setting row toggles its own RecyclerView of labels, and tapping a label writes it
 * into the row's text field through selectCalendarItem. On save, the labels are turned back into
 * codes (`_new`), and the update request is sent only when at least one code differs from its
 * `_prev` value. onSuccess tells the two responses apart by their endpoint string and handles
 * token expiry by refreshing the token and retrying the save.
 */
package com.ixdario.app.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.adapters.CalendarOptionDisplayAdapter;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentCalendarDisplayOptionBinding;
import com.ixdario.app.interfaces.OnCalendarDisplayOptionItemSelectListener;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.calendar_display_option.CalendarDisplayOptionParent;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.CalendarDisplayOptionSaveJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.RosterFieldsJsonRequester;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * RetroClient reports results to this fragment through RetrofitListener, and each
 * CalendarOptionDisplayAdapter reports picks through OnCalendarDisplayOptionItemSelectListener.
 * Both requests share the same onSuccess and onFailure, so the endpoint string passed to
 * makeHttpRequest is the only thing that tells their responses apart.
 */
public class CalendarDisplayOptionFragment extends Fragment implements RetrofitListener, View.OnClickListener, OnCalendarDisplayOptionItemSelectListener {

    public static String TAG = "CalendarDisplayOptionFragment";
    /**
     * Server codes for the settings. Each code is paired with one label by position: 3M, 6M and
     * ALL match the three historicData labels in order, the four summary codes match
     * calendarSummayAry in order, and so on. onSuccess and saveTheUpdatedData must keep the same
     * pairing in both directions.
     */
    public static String TAG_3M = "3M", TAG_6M = "6M", TAG_ALL = "ALL";
    public static String TAG_SUMMARY = "SUMMARY", TAG_SIGNONSIGNOFFSUMMARY = "SIGNONSIGNOFFSUMMARY", TAG_SIGNONSUMMARYSIGNOFF = "SIGNONSUMMARYSIGNOFF", TAG_SUMMARYSIGNONSIGNOFF = "SUMMARYSIGNONSIGNOFF";
    public static String TAG_LOCATION = "LOCATION", TAG_DESCRIPTION = "DESCRIPTION";
    public static String TAG_ORIGNEWACT = "ORIGNEWACT", TAG_NOTORIGNEWACT = "NOTORIGNEWACT";

    /**
     * The label lists given to the adapters. A tapped position is looked up in the same list in
     * selectCalendarItem, so list order and adapter order must stay the same.
     */
    private ArrayList<String> historicDataList = new ArrayList<>();
    private ArrayList<String> calendarSummaryList = new ArrayList<>();
    private ArrayList<String> dutyDetailsList = new ArrayList<>();
    private ArrayList<String> calendarDutyDetailList = new ArrayList<>();
    /**
     * Arrays built from string resources in onViewCreated and copied into the lists above. The
     * labels are locale-dependent, which is why the code compares them only through getString and
     * never as literals.
     */
    private String[] historicDataAry;
    private String[] calendarSummayAry, dutyDetailsAry, calendarDutyDetailAry;
    /**
     * Replaced by a new dialog on every request. It is dismissed only in the onSuccess and
     * onFailure branches.
     */
    private ProgressDialog progressDoalog;
    private RetroClient rest;
    private LinearLayoutManager mLayoutManager;
    /**
     * Session users. Only the first entry supplies the token, airline, employee number and
     * language code for both requests.
     */
    private List<LoginModel> loggedUserList;

    /**
     * Open or closed state of each list, flipped by onClick and reset to false when an item is
     * picked in selectCalendarItem.
     */
    private boolean isHistoricDataVisible = false, isCalendarSummaryVisible = false, isDutyLocationVisible = false, isDutyDetailsVisible = false;
    /**
     * `_prev` holds the code the server returned and `_new` holds the code mapped from the current
     * label. Both start as "", so a setting the server left empty and a label that matches no
     * known option compare as equal and do not count as a change.
     */
    private String historicDataData_prev = "", historicDataData_new = "";
    private String calendarSummaryData_prev = "", calendarSummaryData_new = "";
    private String dutyLocationData_prev = "", dutyLocationData_new = "";
    private String calendarDutyDetailsData_prev = "", calendarDutyDetailsData_new = "";

    /**
     * Room database. showAlert uses it to empty the stored calendar items after a successful
     * update.
     */
    private AppDatabase appDB;

    FragmentCalendarDisplayOptionBinding viewBinderCalendarDisplayOption;
    AdvancedOptionCategoryActivity advancedOptionCategoryActivity;
    CalendarOptionDisplayAdapter calendarOptionDisplayAdapter;

    /**
     * The cast requires the host to be AdvancedOptionCategoryActivity, and any other host throws
     * ClassCastException here. The stored activity is the Context for dialogs, adapters, network
     * calls and the database.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.advancedOptionCategoryActivity = (AdvancedOptionCategoryActivity) context;
    }

    /**
     * Inflates the data-binding layout. All view access in this class goes through
     * viewBinderCalendarDisplayOption.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderCalendarDisplayOption = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_display_option, container, false);
        View view = viewBinderCalendarDisplayOption.getRoot();

        return view;
    }

    /**
     * Setup order matters: the database and session users are loaded before
     * calendarOptionDataFetch reads loggedUserList, and the label lists are filled before any list
     * can be opened.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opened here rather than in showAlert, so the same instance is ready when the success
        // dialog clears the calendar table.
        appDB = AppDatabase.getAppDatabase(advancedOptionCategoryActivity);
        loggedUserList = TokenGenerate.fetchSessionData();

        /*option labels from string resources*/
        historicDataAry = new String[]{getString(R.string.key_3_month), getString(R.string.key_6_month), getString(R.string.key_all_data)};
        calendarSummayAry = new String[]{getString(R.string.key_routing_for_day), getString(R.string.key_sign_on_time), getString(R.string.key_routing_off_day), getString(R.string.key_routing_sign_on)};
        dutyDetailsAry = new String[]{getString(R.string.key_duty_details_location), getString(R.string.key_duty_details_description)};
        calendarDutyDetailAry = new String[]{getString(R.string.key_duty_details_origin), getString(R.string.key_duty_details_no_origin)};

        // The lists are fields that are appended to, not rebuilt. Each call adds the labels after
        // whatever entries are already there.
        for (String s : historicDataAry) {
            historicDataList.add(s);
        }
        for (String s : calendarSummayAry) {
            calendarSummaryList.add(s);
        }
        for (String s : dutyDetailsAry) {
            dutyDetailsList.add(s);
        }
        for (String s : calendarDutyDetailAry) {
            calendarDutyDetailList.add(s);
        }

        // Starts the load as soon as the view exists. The click listeners below are attached while
        // the request is still running, so the fields can be edited before the saved values
        // arrive.
        calendarOptionDataFetch();

        // One handler for all six targets. onClick switches on the view id.
        viewBinderCalendarDisplayOption.rlHistoricData.setOnClickListener(this);
        viewBinderCalendarDisplayOption.rlCalendarSummary.setOnClickListener(this);
        viewBinderCalendarDisplayOption.rlDutyDetail.setOnClickListener(this);
        viewBinderCalendarDisplayOption.rlCalendarDutyDetail.setOnClickListener(this);
        viewBinderCalendarDisplayOption.rlMain.setOnClickListener(this);
        viewBinderCalendarDisplayOption.tvSaveUpdate.setOnClickListener(this);
    }

    /**
     * call the api getcalandersettings to fetch the data
     */
    private void calendarOptionDataFetch() {
        // Sends the settings request only when the device is online and at least one session user
        // exists. With no user, nothing is sent and no dialog appears. When offline, the user sees
        // an alert instead.
        boolean isOnline = AppData.internetOnline(advancedOptionCategoryActivity);
        if (isOnline) {
            // The body uses the first session user's credentials. The response is handled in the
            // getcalandersettings branch of onSuccess.
            if (loggedUserList.size() > 0) {
                LoginModel user = loggedUserList.get(0);
                try {
                    RosterFieldsJsonRequester jsonInput = new RosterFieldsJsonRequester();
                    jsonInput.setUsertoken(user.getUserinfo().getUserLogintoken());
                    jsonInput.setAirlinename(user.getUserinfo().getAirline());
                    jsonInput.setEmpnumber(user.getUserinfo().getEmpnumber());
                    jsonInput.setLanguagecode(user.getUserinfo().getLanguagecode());

                    // The spinner is shown before the call is built. If an exception is thrown
                    // after this point, it is only printed.
                    progressDialogCall();

                    // A new RetroClient is created per request, with this fragment as its
                    // listener, so the callback reaches onSuccess or onFailure below.
                    rest = new RetroClient(advancedOptionCategoryActivity, this);
                    RetroClient.RestInterface service = rest.retrofit.create(RetroClient.RestInterface.class);

                    Call<List<CalendarDisplayOptionParent>> call = service.fetchCalendarDisplayOption(jsonInput);
                    // The endpoint string passed here must exactly match the one onSuccess tests,
                    // or the response is ignored apart from the dialog handling.
                    rest.makeHttpRequest(call, "ProfileServices.svc/getcalandersettings");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // In offline mode the saved values are never loaded, so all `_prev` codes stay "".
            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    /**
     * calling the progress dialog to show the http call progress
     */
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(advancedOptionCategoryActivity);
        progressDoalog.setMessage("Please wait...");
        // Not cancelable, so the user cannot dismiss the spinner. The network callbacks are the
        // only place it is closed.
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    /**
     * Any non-200 status, or a null response, takes the final else branch, which dismisses the
     * spinner and shows the server-unreachable alert.
     */
    @Override
    public void onSuccess(Call call, Response response, String method) {
        /*getting the response from the server*/
        if (response != null && response.code() == 200) {

            // Load response. Only the first element of the returned list is read. A reqStatus of
            // "1" with a reqVal of "0" means saved settings are present.
            if (method.equalsIgnoreCase("ProfileServices.svc/getcalandersettings")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // Unchecked cast. The list type comes from the fetchCalendarDisplayOption call
                // that produced this response.
                List<CalendarDisplayOptionParent> calendarDisplayOptionResList = (List<CalendarDisplayOptionParent>) response.body();
                if (calendarDisplayOptionResList.size() > 0) {
                    CalendarDisplayOptionParent calendarDisplayOptionParent = calendarDisplayOptionResList.get(0);
                    String reqStatus = calendarDisplayOptionParent.getReqStatus();
                    String reqVal = calendarDisplayOptionParent.getReqVal();

                    if (reqStatus.equalsIgnoreCase("1")) {
                        if (reqVal.equalsIgnoreCase("0")) {
                            // showing the saved calendar options
                            if (!TextUtils.isEmpty(calendarDisplayOptionParent.getCalDetails().getHistoricdata())) {
                                // Matching ignores case, so "3m" from the server also selects the
                                // three-month label. A non-empty code that matches none of the
                                // three leaves the field text unchanged, but the code is still
                                // stored as `_prev` below.
                                if (calendarDisplayOptionParent.getCalDetails().getHistoricdata().equalsIgnoreCase(TAG_3M)) {
                                    viewBinderCalendarDisplayOption.etHistoricData.setText(getString(R.string.key_3_month));
                                } else if (calendarDisplayOptionParent.getCalDetails().getHistoricdata().equalsIgnoreCase(TAG_6M)) {
                                    viewBinderCalendarDisplayOption.etHistoricData.setText(getString(R.string.key_6_month));
                                } else if (calendarDisplayOptionParent.getCalDetails().getHistoricdata().equalsIgnoreCase(TAG_ALL)) {
                                    viewBinderCalendarDisplayOption.etHistoricData.setText(getString(R.string.key_all_data));
                                }
                                // Records the server code for the comparison in
                                // saveTheUpdatedData. For example, a server value of "6M" shows
                                // key_6_month and sets historicDataData_prev to "6M".
                                historicDataData_prev = calendarDisplayOptionParent.getCalDetails().getHistoricdata();
                            }
                            if (!TextUtils.isEmpty(calendarDisplayOptionParent.getCalDetails().getDisplaysummary())) {
                                // The four summary codes map to the four calendarSummayAry labels
                                // in array order: SUMMARY to index 0, SIGNONSIGNOFFSUMMARY to 1,
                                // SIGNONSUMMARYSIGNOFF to 2, and SUMMARYSIGNONSIGNOFF to 3.
                                if (calendarDisplayOptionParent.getCalDetails().getDisplaysummary().equalsIgnoreCase(TAG_SUMMARY)) {
                                    viewBinderCalendarDisplayOption.etCalendarSummary.setText(getString(R.string.key_routing_for_day));
                                } else if (calendarDisplayOptionParent.getCalDetails().getDisplaysummary().equalsIgnoreCase(TAG_SIGNONSIGNOFFSUMMARY)) {
                                    viewBinderCalendarDisplayOption.etCalendarSummary.setText(getString(R.string.key_sign_on_time));
                                } else if (calendarDisplayOptionParent.getCalDetails().getDisplaysummary().equalsIgnoreCase(TAG_SIGNONSUMMARYSIGNOFF)) {
                                    viewBinderCalendarDisplayOption.etCalendarSummary.setText(getString(R.string.key_routing_off_day));
                                } else if (calendarDisplayOptionParent.getCalDetails().getDisplaysummary().equalsIgnoreCase(TAG_SUMMARYSIGNONSIGNOFF)) {
                                    viewBinderCalendarDisplayOption.etCalendarSummary.setText(getString(R.string.key_routing_sign_on));
                                }
                                // Stored as `_prev` only when the server value is non-empty.
                                // Otherwise it keeps its initial "".
                                calendarSummaryData_prev = calendarDisplayOptionParent.getCalDetails().getDisplaysummary();
                            }
                            if (!TextUtils.isEmpty(calendarDisplayOptionParent.getCalDetails().getDutylocation())) {
                                // LOCATION and DESCRIPTION map to dutyDetailsAry indexes 0 and 1.
                                if (calendarDisplayOptionParent.getCalDetails().getDutylocation().equalsIgnoreCase(TAG_LOCATION)) {
                                    viewBinderCalendarDisplayOption.etDutyDetail.setText(getString(R.string.key_duty_details_location));
                                } else if (calendarDisplayOptionParent.getCalDetails().getDutylocation().equalsIgnoreCase(TAG_DESCRIPTION)) {
                                    viewBinderCalendarDisplayOption.etDutyDetail.setText(getString(R.string.key_duty_details_description));
                                }
                                // Stored for the change check made on save.
                                dutyLocationData_prev = calendarDisplayOptionParent.getCalDetails().getDutylocation();
                            }
                            if (!TextUtils.isEmpty(calendarDisplayOptionParent.getCalDetails().getDutydetails())) {
                                // ORIGNEWACT and NOTORIGNEWACT map to calendarDutyDetailAry
                                // indexes 0 and 1.
                                if (calendarDisplayOptionParent.getCalDetails().getDutydetails().equalsIgnoreCase(TAG_ORIGNEWACT)) {
                                    viewBinderCalendarDisplayOption.etCalendarDutyDetail.setText(getString(R.string.key_duty_details_origin));
                                } else if (calendarDisplayOptionParent.getCalDetails().getDutydetails().equalsIgnoreCase(TAG_NOTORIGNEWACT)) {
                                    viewBinderCalendarDisplayOption.etCalendarDutyDetail.setText(getString(R.string.key_duty_details_no_origin));
                                }
                                calendarDutyDetailsData_prev = calendarDisplayOptionParent.getCalDetails().getDutydetails();
                            }
                        }
                    }
                }
            }

            // Update response. This is a separate if, not else-if, but the two endpoint strings
            // differ, so at most one branch runs for a given response.
            if (method.equalsIgnoreCase("ProfileServices.svc/updatecalandersettings")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // The update returns CommonResponseModel entries, and only the first one is read.
                // "1"/"0" means the save succeeded; "0"/"1" means the token expired; "0"/"2" means
                // the session has ended.
                List<CommonResponseModel> commonResponseModelList = (List<CommonResponseModel>) response.body();
                if (commonResponseModelList.size() > 0) {
                    CommonResponseModel commonResponseModel = commonResponseModelList.get(0);
                    String reqStatus = commonResponseModel.getReqStatus();
                    String reqVal = commonResponseModel.getReqVal();

                    // On success, the alert's Done button clears the cached calendar and leaves
                    // the screen (see showAlert).
                    if (reqStatus.equalsIgnoreCase("1")) {
                        if (reqVal.equalsIgnoreCase("0")) {
                            showAlert(advancedOptionCategoryActivity, getString(R.string.success), getString(R.string.key_calendar_options_update_success_msg));
                        }
                    } else if (reqStatus.equalsIgnoreCase("0")) {
                        // Token expiry: a new token is requested and the save is repeated once it
                        // arrives.
                        if (reqVal.equalsIgnoreCase("1")) {
                            // token expired: generate a new token and call saveTheUpdatedData() again
                            if (loggedUserList.size() > 0) {
                                // Called before the delayed runnable. The refresh below waits one
                                // second after this call.
                                AppData.fetchNewToken();
                                // taking the handler class to run after 1sec
                                Handler handler = new Handler();
                                // The runnable builds a TokenGenerate from the current token and
                                // registers a listener that receives the replacement token and its
                                // expiry time.
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel user = loggedUserList.get(0);

                                        // Built with the expired token, which newUserTokenCreate
                                        // is called to replace.
                                        TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity, user.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        // The listener is registered after newUserTokenCreate is
                                        // called. The retry happens only if generateNewToken is
                                        // invoked afterwards.
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newUserToken, String tokenExpTime) {
                                                // Reloads the session so the new token is written
                                                // into the current session entry before it is saved.
                                                loggedUserList = TokenGenerate.fetchSessionData();
                                                // after the new user token generate, call the saveTheUpdatedData() method
                                                if (loggedUserList.size() > 0) {
                                                    LoginModel loginModel = loggedUserList.get(0);
                                                    // Updates the first user's token and expiry, then
                                                    // persists the whole list to the session.
                                                    loginModel.getUserinfo().setUserLogintoken(newUserToken);
                                                    loginModel.getUserinfo().setUserLogintokenExp(tokenExpTime);
                                                    // saving the updated login token in the session
                                                    SessionSave.getInstance().loginResponse(loggedUserList, true);
                                                    // Repeats the save. saveTheUpdatedData maps the
                                                    // labels again, and because `_prev` has not changed,
                                                    // the same differing codes are sent with the new
                                                    // token.
                                                    saveTheUpdatedData();
                                                } else {
                                                    // No session user after the refresh, so nothing is
                                                    // retried and a server-failure alert is shown.
                                                    AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.error), getString(R.string.server_failure));
                                                }
                                            }
                                        });
                                    }
                                };
                                // Runs the refresh one second later, on the looper of the thread
                                // that created this Handler.
                                handler.postDelayed(runnable, 1000);
                            }
                        } else if (reqVal.equalsIgnoreCase("2")) {
                            // Session ended: shows a dialog, from TokenGenerate, that prompts for
                            // login. Nothing is retried.
                            TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity);
                            tokenGenerate.showAlertDialogForLogin(advancedOptionCategoryActivity, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            }
        } else {
            // Error path for a null response or any status other than 200. Neither response branch
            // runs.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
        }
    }

    /**
     * Transport-level failure from RetroClient. This closes the spinner the same way as a bad
     * response and shows the server-unreachable alert.
     */
    @Override
    public void onFailure(String errorMessage) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
    }

    /**
     * The four setting rows toggle their own lists, the background (rl_main) hides all lists, and
     * the save button starts the update.
     */
    @Override
    public void onClick(View v) {
        // Each row case follows the same pattern. When its flag is false, the case rebuilds that
        // list's adapter, shows the list and hides the other three lists. When its flag is true,
        // it hides the list again.
        switch (v.getId()) {
            case R.id.rl_historicData:
                // Opening a list always creates a fresh adapter, so the list shows the current
                // contents of historicDataList.
                if (!isHistoricDataVisible) {
                    isHistoricDataVisible = true;
                    setDataToHistoricDataList();
                    viewBinderCalendarDisplayOption.recycleListHistoricData.setVisibility(View.VISIBLE);
                    // hide the remaining list
                    viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListDutyDetail.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setVisibility(View.INVISIBLE);
                } else {
                    // A second tap on the same row closes its list without changing the field
                    // text.
                    isHistoricDataVisible = false;
                    viewBinderCalendarDisplayOption.recycleListHistoricData.setVisibility(View.INVISIBLE);
                }
                break;

            // Same toggle pattern, for the calendar summary list.
            case R.id.rl_calendarSummary:
                if (!isCalendarSummaryVisible) {
                    isCalendarSummaryVisible = true;
                    setDataToCalendarSummaryList();
                    viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setVisibility(View.VISIBLE);
                    // hide the remaining list
                    viewBinderCalendarDisplayOption.recycleListHistoricData.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListDutyDetail.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setVisibility(View.INVISIBLE);
                } else {
                    isCalendarSummaryVisible = false;
                    viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.rl_dutyDetail:
                if (!isDutyLocationVisible) {
                    isDutyLocationVisible = true;
                    setDataToDutyDetailList();
                    viewBinderCalendarDisplayOption.recycleListDutyDetail.setVisibility(View.VISIBLE);
                    // hide the remaining list
                    viewBinderCalendarDisplayOption.recycleListHistoricData.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setVisibility(View.INVISIBLE);
                } else {
                    isDutyLocationVisible = false;
                    viewBinderCalendarDisplayOption.recycleListDutyDetail.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.rl_calendarDutyDetail:
                if (!isDutyDetailsVisible) {
                    isDutyDetailsVisible = true;
                    setDataToCalendarDutyDetailsList();
                    viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setVisibility(View.VISIBLE);
                    // hide the remaining list
                    viewBinderCalendarDisplayOption.recycleListHistoricData.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setVisibility(View.INVISIBLE);
                    viewBinderCalendarDisplayOption.recycleListDutyDetail.setVisibility(View.INVISIBLE);
                } else {
                    isDutyDetailsVisible = false;
                    viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setVisibility(View.INVISIBLE);
                }
                break;

            // Tapping outside the rows hides every list. It only changes visibility.
            case R.id.rl_main:
                viewBinderCalendarDisplayOption.recycleListHistoricData.setVisibility(View.INVISIBLE);
                viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setVisibility(View.INVISIBLE);
                viewBinderCalendarDisplayOption.recycleListDutyDetail.setVisibility(View.INVISIBLE);
                viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setVisibility(View.INVISIBLE);
                break;

            // Saves explicitly. Nothing is sent when a value is picked from a list.
            case R.id.tv_saveUpdate:
                saveTheUpdatedData();
                break;
        }
    }

    /**
     * set the data to historic data list view using list adapter
     */
    private void setDataToHistoricDataList() {
        // The "HISTORIC_DATA" tag is passed back to selectCalendarItem and must match the string
        // tested there.
        calendarOptionDisplayAdapter = new CalendarOptionDisplayAdapter(advancedOptionCategoryActivity, historicDataList, "HISTORIC_DATA");
        mLayoutManager = new LinearLayoutManager(advancedOptionCategoryActivity, LinearLayoutManager.VERTICAL, false);
        // Registers this fragment to receive item picks from the new adapter.
        calendarOptionDisplayAdapter.selectedItemTriger(this);

        // The divider is added only when the RecyclerView has no decorations yet, so opening the
        // list repeatedly does not stack dividers.
        if (viewBinderCalendarDisplayOption.recycleListHistoricData.getItemDecorationCount() == 0)
            viewBinderCalendarDisplayOption.recycleListHistoricData.addItemDecoration(new SimpleDividerItemDecoration(advancedOptionCategoryActivity));
        viewBinderCalendarDisplayOption.recycleListHistoricData.setLayoutManager(mLayoutManager);
        viewBinderCalendarDisplayOption.recycleListHistoricData.setAdapter(calendarOptionDisplayAdapter);
    }

    /**
     * set the data to calendar summary list view
     */
    private void setDataToCalendarSummaryList() {
        // Same setup as the historic list, with the "CALENDAR_SUMMARY" tag and its own
        // RecyclerView.
        calendarOptionDisplayAdapter = new CalendarOptionDisplayAdapter(advancedOptionCategoryActivity, calendarSummaryList, "CALENDAR_SUMMARY");
        mLayoutManager = new LinearLayoutManager(advancedOptionCategoryActivity, LinearLayoutManager.VERTICAL, false);
        calendarOptionDisplayAdapter.selectedItemTriger(this);

        if (viewBinderCalendarDisplayOption.recycleListCalendarSummmary.getItemDecorationCount() == 0)
            viewBinderCalendarDisplayOption.recycleListCalendarSummmary.addItemDecoration(new SimpleDividerItemDecoration(advancedOptionCategoryActivity));
        viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setLayoutManager(mLayoutManager);
        viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setAdapter(calendarOptionDisplayAdapter);
    }

    /**
     * set the data to duty details list view
     */
    private void setDataToDutyDetailList() {
        calendarOptionDisplayAdapter = new CalendarOptionDisplayAdapter(advancedOptionCategoryActivity, dutyDetailsList, "DUTY_DETAILS");
        mLayoutManager = new LinearLayoutManager(advancedOptionCategoryActivity, LinearLayoutManager.VERTICAL, false);
        calendarOptionDisplayAdapter.selectedItemTriger(this);

        if (viewBinderCalendarDisplayOption.recycleListDutyDetail.getItemDecorationCount() == 0)
            viewBinderCalendarDisplayOption.recycleListDutyDetail.addItemDecoration(new SimpleDividerItemDecoration(advancedOptionCategoryActivity));
        viewBinderCalendarDisplayOption.recycleListDutyDetail.setLayoutManager(mLayoutManager);
        viewBinderCalendarDisplayOption.recycleListDutyDetail.setAdapter(calendarOptionDisplayAdapter);
    }

    /**
     * set the data to calendar duty details list view
     */
    private void setDataToCalendarDutyDetailsList() {
        calendarOptionDisplayAdapter = new CalendarOptionDisplayAdapter(advancedOptionCategoryActivity, calendarDutyDetailList, "CALENDAR_DUTY_DETAILS");
        mLayoutManager = new LinearLayoutManager(advancedOptionCategoryActivity, LinearLayoutManager.VERTICAL, false);
        calendarOptionDisplayAdapter.selectedItemTriger(this);

        if (viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.getItemDecorationCount() == 0)
            viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.addItemDecoration(new SimpleDividerItemDecoration(advancedOptionCategoryActivity));
        viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setLayoutManager(mLayoutManager);
        viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setAdapter(calendarOptionDisplayAdapter);
    }

    /**
     * Called by an adapter when an item is picked. typeName selects which list, field and flag to
     * update, and position indexes the same list the adapter was built from.
     */
    @Override
    public void selectCalendarItem(int position, String typeName) {
        // The tag strings here must match the ones passed to each adapter constructor. An unknown
        // tag changes nothing.
        if (typeName.equalsIgnoreCase("HISTORIC_DATA")) {
            isHistoricDataVisible = false;
            // Copies the label into the field, closes the list and clears its flag, so the next
            // tap on the row opens the list again.
            viewBinderCalendarDisplayOption.etHistoricData.setText(historicDataList.get(position));
            viewBinderCalendarDisplayOption.recycleListHistoricData.setVisibility(View.INVISIBLE);
        } else if (typeName.equalsIgnoreCase("CALENDAR_SUMMARY")) {
            isCalendarSummaryVisible = false;
            viewBinderCalendarDisplayOption.etCalendarSummary.setText(calendarSummaryList.get(position));
            viewBinderCalendarDisplayOption.recycleListCalendarSummmary.setVisibility(View.INVISIBLE);
        } else if (typeName.equalsIgnoreCase("DUTY_DETAILS")) {
            isDutyLocationVisible = false;
            viewBinderCalendarDisplayOption.etDutyDetail.setText(dutyDetailsList.get(position));
            viewBinderCalendarDisplayOption.recycleListDutyDetail.setVisibility(View.INVISIBLE);
        } else if (typeName.equalsIgnoreCase("CALENDAR_DUTY_DETAILS")) {
            isDutyDetailsVisible = false;
            viewBinderCalendarDisplayOption.etCalendarDutyDetail.setText(calendarDutyDetailList.get(position));
            viewBinderCalendarDisplayOption.recycleListCalendarDutyDetail.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the four field labels, maps them back to server codes, and sends an update only when
     * any code differs from the value loaded from the server.
     */
    private void saveTheUpdatedData() {
        // mapping the selected string data corresponding constant value ///////
        if (viewBinderCalendarDisplayOption.etHistoricData.getText().toString().equalsIgnoreCase(getString(R.string.key_3_month))) {
            // Reverse of the onSuccess mapping. A label that matches none of the options leaves
            // historicDataData_new at its previous value, which is "" on the first save.
            historicDataData_new = TAG_3M;
        } else if (viewBinderCalendarDisplayOption.etHistoricData.getText().toString().equalsIgnoreCase(getString(R.string.key_6_month))) {
            historicDataData_new = TAG_6M;
        } else if (viewBinderCalendarDisplayOption.etHistoricData.getText().toString().equalsIgnoreCase(getString(R.string.key_all_data))) {
            historicDataData_new = TAG_ALL;
        }

        // Labels map to the four summary codes in calendarSummayAry order.
        if (viewBinderCalendarDisplayOption.etCalendarSummary.getText().toString().equalsIgnoreCase(getString(R.string.key_routing_for_day))) {
            calendarSummaryData_new = TAG_SUMMARY;
        } else if (viewBinderCalendarDisplayOption.etCalendarSummary.getText().toString().equalsIgnoreCase(getString(R.string.key_sign_on_time))) {
            calendarSummaryData_new = TAG_SIGNONSIGNOFFSUMMARY;
        } else if (viewBinderCalendarDisplayOption.etCalendarSummary.getText().toString().equalsIgnoreCase(getString(R.string.key_routing_off_day))) {
            calendarSummaryData_new = TAG_SIGNONSUMMARYSIGNOFF;
        } else if (viewBinderCalendarDisplayOption.etCalendarSummary.getText().toString().equalsIgnoreCase(getString(R.string.key_routing_sign_on))) {
            calendarSummaryData_new = TAG_SUMMARYSIGNONSIGNOFF;
        }

        // Duty detail field: location label to LOCATION, description label to DESCRIPTION.
        if (viewBinderCalendarDisplayOption.etDutyDetail.getText().toString().equalsIgnoreCase(getString(R.string.key_duty_details_location))) {
            dutyLocationData_new = TAG_LOCATION;
        } else if (viewBinderCalendarDisplayOption.etDutyDetail.getText().toString().equalsIgnoreCase(getString(R.string.key_duty_details_description))) {
            dutyLocationData_new = TAG_DESCRIPTION;
        }

        // Calendar duty detail field: origin label to ORIGNEWACT, no-origin label to
        // NOTORIGNEWACT.
        if (viewBinderCalendarDisplayOption.etCalendarDutyDetail.getText().toString().equalsIgnoreCase(getString(R.string.key_duty_details_origin))) {
            calendarDutyDetailsData_new = TAG_ORIGNEWACT;
        } else if (viewBinderCalendarDisplayOption.etCalendarDutyDetail.getText().toString().equalsIgnoreCase(getString(R.string.key_duty_details_no_origin))) {
            calendarDutyDetailsData_new = TAG_NOTORIGNEWACT;
        }
        // mapping the selected string data corresponding constant value ///////

        if (historicDataData_new.equalsIgnoreCase(historicDataData_prev) && calendarSummaryData_new.equalsIgnoreCase(calendarSummaryData_prev) && dutyLocationData_new.equalsIgnoreCase(dutyLocationData_prev) && calendarDutyDetailsData_new.equalsIgnoreCase(calendarDutyDetailsData_prev)) {
            // All four codes equal their `_prev` values (ignoring case), so no request is sent.
            // For example, loading "3M" and saving with the three-month label still shown gives
            // "3M" on both sides, and only this log line runs.
            Log.e(TAG, "NO Changes, so no update");
        } else {
            /* check the internet avialable status */
            boolean isOnline = AppData.internetOnline(advancedOptionCategoryActivity);
            // At least one setting changed. The request goes out only when online and a session
            // user exists.
            if (isOnline) {
                // With a user present, all four `_new` codes are sent, including unchanged ones,
                // with the first user's credentials.
                if (loggedUserList.size() > 0) {
                    LoginModel user = loggedUserList.get(0);
                    try {
                        CalendarDisplayOptionSaveJsonRequester jsonInput = new CalendarDisplayOptionSaveJsonRequester();
                        jsonInput.setUsertoken(user.getUserinfo().getUserLogintoken());
                        jsonInput.setAirlinename(user.getUserinfo().getAirline());
                        jsonInput.setEmpnumber(user.getUserinfo().getEmpnumber());
                        jsonInput.setLanguagecode(user.getUserinfo().getLanguagecode());
                        jsonInput.setHistoricdata(historicDataData_new);
                        jsonInput.setDisplaysummary(calendarSummaryData_new);
                        jsonInput.setDutylocation(dutyLocationData_new);
                        jsonInput.setDutydetails(calendarDutyDetailsData_new);

                        // The spinner is shown before the request. It is closed in the
                        // updatecalandersettings branch of onSuccess or in onFailure.
                        progressDialogCall();

                        rest = new RetroClient(advancedOptionCategoryActivity, this);
                        RetroClient.RestInterface service = rest.retrofit.create(RetroClient.RestInterface.class);

                        Call<List<CommonResponseModel>> call = service.updateCalendarDisplayOption(jsonInput);
                        // The endpoint string routes the response to the update branch of
                        // onSuccess.
                        rest.makeHttpRequest(call, "ProfileServices.svc/updatecalandersettings");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // No session user: reloads the session and sends nothing, so the user has to
                    // tap save again.
                    loggedUserList = TokenGenerate.fetchSessionData();
                }
            } else {
                // Offline: shows an alert and sends nothing. The `_new` codes stay set in the
                // fields.
                AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert), getString(R.string.key_no_internet_connection));
            }
        }
    }

    /**
     * showing the common alert dialog for the given message
     *
     * @param context is caller activity/class
     * @param title   is the heading of the alert dialog
     * @param message is the content of the alert dialog
     */
    private void showAlert(Context context, String title, String message) {
        /*Use AlertDialog.Builder class*/
        final AlertDialog ad = new AlertDialog.Builder(context).create();
        // Shows the update success message. The refresh steps are attached only to its positive
        // button.
        ad.setTitle(title);
        ad.setMessage(message);
        // Done button handler: closes the dialog, sets the calendar check status to "1", empties
        // the stored calendar items and returns to the previous screen, in that order.
        ad.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ad is final and assigned before the button can be pressed, so the null check
                // always passes. isShowing prevents a second dismiss.
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
                // mark the calendar for a refresh and clear the stored calendar items
                SessionSave.getInstance().setCheckCalStatus("1");
                appDB.calendarItemDao().emptyTable();
                // Leaves the fragment through the host activity's back handling, after the cache
                // has been cleared.
                advancedOptionCategoryActivity.onBackPressed();
            }
        });
        ad.show();
        // Called after show. Touches outside the dialog do not close it, so the Done button is the
        // way to reach the refresh steps.
        ad.setCanceledOnTouchOutside(false);
    }
}
