/*
 * Lets the signed-in user view and change how they are asked to authorise: by SMS, by a
 * verification code from the mobile app, or by Microsoft Authenticator. When the view is created
 * it fills a three-item list from string resources and shows the current choice by mapping the
 * session's stored code to its label. Tapping the selector row shows the list, and picking an item
 * writes its label into the text field. Saving maps that label back to a code and posts it with
 * the session user's details. On a success reply it stores the code in the session, clears the
 * local calendar table and leaves the screen; if the server reports an expired token, a new token
 * is fetched and stored and the save is sent again.
 */
package com.ixdario.app.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.AuthorisationTypeAdapter;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentAuthorisationTypeBinding;
import com.ixdario.app.interfaces.OnAuthorisationTypeItemSelectListener;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.PushStatusJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The host is cast from the context in onAttach and then serves as the Context for dialogs, the
 * database and network calls. A host that is not an AdvancedOptionCategoryActivity throws
 * ClassCastException on attach.
 */
public class AuthorisationTypeFragment extends Fragment implements RetrofitListener, View.OnClickListener, OnAuthorisationTypeItemSelectListener {

    //variable define here
    FragmentAuthorisationTypeBinding viewBinderAuthorisationType;
    public static String TAG = "AuthorisationTypeFragment";
    AuthorisationTypeAdapter authorisationTypeDisplayAdapter;
    AdvancedOptionCategoryActivity advancedOptionCategoryActivity;
    /**
     * Display labels in the order SMS, mobile-app code, authenticator app. The adapter is built
     * from this list, so the positions it reports index straight back into it.
     */
    private ArrayList<String> authorisationTypeList = new ArrayList<>();
    private String[] authorisationTypeAry;
    /**
     * Session copy of the signed-in user. Only element 0 is read or updated, and the list is
     * reloaded from the session after a token refresh.
     */
    private List<LoginModel> loggedUserList;
    /**
     * Created anew by each save and dismissed by onSuccess or onFailure; the null and isShowing
     * checks there cover replies that arrive while no dialog is showing.
     */
    private ProgressDialog progressDoalog;
    private RetroClient rest;
    private LinearLayoutManager mLayoutManager;
    private AppDatabase appDB;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        advancedOptionCategoryActivity = (AdvancedOptionCategoryActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderAuthorisationType = DataBindingUtil.inflate(inflater, R.layout.fragment_authorisation_type, container, false);
        return viewBinderAuthorisationType.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //instance of database
        appDB = AppDatabase.getAppDatabase(advancedOptionCategoryActivity);

        // fetch loggedIn user data from session
        loggedUserList = TokenGenerate.fetchSessionData();


        //authorisation type data get from resource
        authorisationTypeAry = new String[]{getString(R.string.key_option_sms), getString(R.string.key_option_verification_code_from_mobile_app), getString(R.string.key_option_microsoft_authenticator_app)};


        // Copies the three labels into the adapter's list; the array is used only for this copy.
        for (String s : authorisationTypeAry) {
            authorisationTypeList.add(s);
        }


        //current authorisation type taken from the session data
        authorisationTypeDataFetch();


        viewBinderAuthorisationType.rlAuthorisationType.setOnClickListener(this);
        viewBinderAuthorisationType.rlMain.setOnClickListener(this);
        viewBinderAuthorisationType.tvSaveUpdate.setOnClickListener(this);

    }

    // authorisation type fetch from session
    @SuppressLint("SetTextI18n")
    private void authorisationTypeDataFetch() {
        // The current choice is shown only while the device is online. Offline, the user gets an
        // alert and the field keeps its layout text.
        if (AppData.internetOnline(advancedOptionCategoryActivity)) {
            if (loggedUserList.size() > 0) {

                LoginModel loginModel = loggedUserList.get(0);

                try {

                    // The stored code is compared case-insensitively, so "sms" also selects the
                    // SMS label. A code that matches none of the three leaves the field unchanged,
                    // and an exception such as a missing user info object is printed and
                    // swallowed.
                    if (loginModel.getUserinfo().getAuthorizationtype().equalsIgnoreCase("SMS")) {
                        viewBinderAuthorisationType.etAuthorisationType.setText(getString(R.string.key_option_sms));
                    } else if (loginModel.getUserinfo().getAuthorizationtype().equalsIgnoreCase("VerificationCodeFromMobileApp")) {
                        viewBinderAuthorisationType.etAuthorisationType.setText(getString(R.string.key_option_verification_code_from_mobile_app));
                    } else if (loginModel.getUserinfo().getAuthorizationtype().equalsIgnoreCase("MicrosoftAuthenticatorApp")) {
                        viewBinderAuthorisationType.etAuthorisationType.setText(getString(R.string.key_option_microsoft_authenticator_app));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {

            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));

        }
    }

    /**
     * Non-cancellable spinner that blocks the screen until a reply callback dismisses it.
     */
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(advancedOptionCategoryActivity);
        progressDoalog.setMessage("Please wait...");
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    // API response receive here
    @SuppressLint("NewApi")
    @Override
    public void onSuccess(Call call, Response response, String methodName) {

        // A null or non-200 response dismisses the spinner and reports the server as unreachable,
        // whatever method the call was for.
        if (response != null && response.code() == 200) {

            // Matches the tag passed to makeHttpRequest in saveTheUpdatedData, so both strings
            // must change together.
            if (methodName.equalsIgnoreCase("ProfileServices.svc/updateadvancesettings")) {

                if (progressDoalog != null && progressDoalog.isShowing())
                    progressDoalog.dismiss();

                List<CommonResponseModel> responseDataList = (List<CommonResponseModel>) response.body();

                if (responseDataList.size() > 0) {

                    CommonResponseModel dataItm = responseDataList.get(0);

                    // reqStatus "1" with reqVal "0" is a saved update. reqStatus "0" carries the
                    // failure reason in reqVal: "1" is handled as an expired token and "2" as an
                    // expired session. Any other combination ends here with the spinner already
                    // dismissed and no message.
                    if (dataItm.getReqStatus().equalsIgnoreCase("1")) {

                        // reqVal - 0 : success

                        if (dataItm.getReqVal().equalsIgnoreCase("0")) {

                            // Recomputes the code from the field text rather than from the
                            // request, using the same label-to-code mapping as saveTheUpdatedData.
                            // For example, a field showing the SMS label gives "SMS", and text
                            // matching no label gives an empty string.
                            String authorisationTypeFlag = viewBinderAuthorisationType.etAuthorisationType.getText().toString().equalsIgnoreCase(getString(R.string.key_option_sms)) ? "SMS" :
                                    viewBinderAuthorisationType.etAuthorisationType.getText().toString().equalsIgnoreCase(getString(R.string.key_option_verification_code_from_mobile_app)) ? "VerificationCodeFromMobileApp" :
                                            viewBinderAuthorisationType.etAuthorisationType.getText().toString().equalsIgnoreCase(getString(R.string.key_option_microsoft_authenticator_app)) ? "MicrosoftAuthenticatorApp" : "";


                            loggedUserList.get(0).getUserinfo().setAuthorizationtype(authorisationTypeFlag);
                            // Writes the changed user list back to the session, so later reads
                            // through fetchSessionData return the new authorisation type.
                            SessionSave.getInstance().loginResponse(loggedUserList, true);

                            showAlert(advancedOptionCategoryActivity, getString(R.string.success), getString(R.string.key_authorisation_type_options_update_success_msg));
                        }

                    } else if (dataItm.getReqStatus().equalsIgnoreCase("0")) {

                        // 0 : failure

                        if (dataItm.getReqVal().equalsIgnoreCase("1")) {   // token expired, generate a new token and retry

                            if (loggedUserList.size() > 0) {
                                // Starts fetching a new token, then waits 1000 ms on a Handler
                                // bound to the current thread's looper. Only then does it build
                                // the TokenGenerate request from the user's current login token.
                                AppData.fetchNewToken();
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {

                                        LoginModel loginModel = loggedUserList.get(0);

                                        TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity, loginModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String tokenExpTime) {

                                                // Reloads the session so that the new token is
                                                // written into the latest stored user rather than
                                                // into the list captured before the refresh.
                                                loggedUserList = TokenGenerate.fetchSessionData();

                                                if (loggedUserList.size() > 0) {
                                                    LoginModel loginModel = loggedUserList.get(0);
                                                    // The new token and its expiry are stored and the
                                                    // session is saved before resending, because
                                                    // saveTheUpdatedData reads the token from element 0
                                                    // of loggedUserList.
                                                    loginModel.getUserinfo().setUserLogintoken(newToken);
                                                    loginModel.getUserinfo().setUserLogintokenExp(tokenExpTime);
                                                    SessionSave.getInstance().loginResponse(loggedUserList, true);

                                                    //send the update again with the new token
                                                    saveTheUpdatedData();

                                                } else {
                                                    AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.error), getString(R.string.server_failure));
                                                }

                                            }
                                        });


                                    }
                                }, 1000L);
                            }

                        } else if (dataItm.getReqVal().equalsIgnoreCase("2")) {   // session expired user login again error message
                            // Session expired: the user is asked to log in again and no retry is
                            // made.
                            TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity);
                            tokenGenerate.showAlertDialogForLogin(advancedOptionCategoryActivity, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }

                    }

                }

            }

        } else {

            if (progressDoalog != null && progressDoalog.isShowing())
                progressDoalog.dismiss();

            AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
        }

    }

    @Override
    public void onFailure(String message) {

        if (progressDoalog != null && progressDoalog.isShowing())
            progressDoalog.dismiss();

        AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
    }

    /**
     * Builds the dropdown adapter over authorisationTypeList, tagged "AUTHORISATION_TYPE", so that
     * selections come back through selectAuthorisationTypeItem with that item type.
     */
    private void setDataToAuthorisationTypeList() {
        // This runs on every tap of the selector, so each tap builds a new adapter, while the
        // divider decoration is added to the RecyclerView only once.
        authorisationTypeDisplayAdapter = new AuthorisationTypeAdapter(advancedOptionCategoryActivity, authorisationTypeList, "AUTHORISATION_TYPE");
        mLayoutManager = new LinearLayoutManager(advancedOptionCategoryActivity, LinearLayoutManager.VERTICAL, false);
        authorisationTypeDisplayAdapter.selectedItemTriger(this);
        if (viewBinderAuthorisationType.recycleListAuthorisationType.getItemDecorationCount() == 0)
            viewBinderAuthorisationType.recycleListAuthorisationType.addItemDecoration(new SimpleDividerItemDecoration(advancedOptionCategoryActivity));
        viewBinderAuthorisationType.recycleListAuthorisationType.setLayoutManager(mLayoutManager);
        viewBinderAuthorisationType.recycleListAuthorisationType.setAdapter(authorisationTypeDisplayAdapter);
    }

    // Action perform
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // Tapping the selector row shows the list, tapping elsewhere in the main layout hides it,
        // and the save button sends whatever the field currently shows.
        switch (v.getId()) {
            case R.id.rl_authorisationType:
                setDataToAuthorisationTypeList();
                viewBinderAuthorisationType.recycleListAuthorisationType.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_main:
                viewBinderAuthorisationType.recycleListAuthorisationType.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_saveUpdate:
                saveTheUpdatedData();
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void selectAuthorisationTypeItem(int position, String itemType) {
        if (itemType.equalsIgnoreCase("AUTHORISATION_TYPE")) {
            // The position indexes authorisationTypeList, so the field gets the exact label that
            // the save and success mappings compare against.
            viewBinderAuthorisationType.etAuthorisationType.setText(authorisationTypeList.get(position));
            viewBinderAuthorisationType.recycleListAuthorisationType.setVisibility(View.INVISIBLE);
        }
    }

    // save the selected authorisation type to server
    @SuppressLint("NewApi")
    private void saveTheUpdatedData() {

        // Maps label to code by comparing the field text case-insensitively with each option
        // label. Unmatched text, such as an empty field, sends an empty authorization type.
        String authorisationTypeFlag = viewBinderAuthorisationType.etAuthorisationType.getText().toString().equalsIgnoreCase(getString(R.string.key_option_sms)) ? "SMS" :
                viewBinderAuthorisationType.etAuthorisationType.getText().toString().equalsIgnoreCase(getString(R.string.key_option_verification_code_from_mobile_app)) ? "VerificationCodeFromMobileApp" :
                        viewBinderAuthorisationType.etAuthorisationType.getText().toString().equalsIgnoreCase(getString(R.string.key_option_microsoft_authenticator_app)) ? "MicrosoftAuthenticatorApp" : "";


        if (AppData.internetOnline(advancedOptionCategoryActivity)) {

            // With no session user, nothing is sent and no spinner is shown.
            if (loggedUserList.size() > 0) {

                LoginModel userinfo = loggedUserList.get(0);

                try {
                    PushStatusJsonRequester pushStatusJsonRequester = new PushStatusJsonRequester();
                    pushStatusJsonRequester.setAirlinename(userinfo.getUserinfo().getAirline());
                    pushStatusJsonRequester.setEmpnumber(userinfo.getUserinfo().getEmpnumber());
                    pushStatusJsonRequester.setUsertoken(userinfo.getUserinfo().getUserLogintoken());
                    pushStatusJsonRequester.setLanguagecode(userinfo.getUserinfo().getLanguagecode());
                    pushStatusJsonRequester.setAuthorizationtypeset(authorisationTypeFlag);

                    // The spinner is shown before the request goes out so that the reply callbacks
                    // can dismiss it. A new RetroClient is built for each save, with this fragment
                    // as its listener.
                    progressDialogCall();
                    rest = new RetroClient(advancedOptionCategoryActivity, AuthorisationTypeFragment.this);
                    RetroClient.RestInterface service = rest.retrofit.create(RetroClient.RestInterface.class);
                    Call pushStatusSubmitCall = service.pushStatusUpdate(pushStatusJsonRequester);
                    rest.makeHttpRequest(pushStatusSubmitCall, "ProfileServices.svc/updateadvancesettings");

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        } else {

            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert), getString(R.string.key_no_internet_connection));
        }

    }

    // After the authorisation type is updated a custom alert is shown and its action performed
    private void showAlert(Context context, String titleStr, String messageStr) {
        // Success dialog with a single button whose handler runs the post-save steps, so leaving
        // the screen depends on the user pressing it.
        AlertDialog ad = new AlertDialog.Builder(context).create();
        ad.setTitle(titleStr);
        ad.setMessage(messageStr);
        ad.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_done),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // After dismissing, the handler marks the calendar as changed with "1" and
                        // empties the local calendar item table, then returns to the previous
                        // screen through the host activity.
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }

                        // set calendar is  changed
                        SessionSave.getInstance().setCheckCalStatus("1");
                        // Delete al the calendar item local storage
                        appDB.calendarItemDao().emptyTable();

                        advancedOptionCategoryActivity.onBackPressed();

                    }
                });
        ad.show();
        // Outside taps cannot close the dialog. The dialog stays cancelable, so the back key can
        // still dismiss it without running the button handler.
        ad.setCanceledOnTouchOutside(false);
    }


}
