/*
 * Collects a written suggestion from the logged-in user and posts it to the server, refreshing the
 * login token and sending again when the server asks for it. When the view is created, the stored
 * session user is loaded and their email and name are shown. A text watcher turns the length hint
 * red or dark blue around a 50-character threshold. Submitting checks length and connectivity,
 * shows a non-cancelable progress dialog and posts through RetroClient, which reports back to
 * onSuccess or onFailure with the web method name. Status "1" shows an alert that leaves the
 * screen. Status "0" with value "1" fetches a new token, saves it to the session and calls
 * newIdeaShare again, while value "2" shows a login prompt.
 */
package com.ixdario.app.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.ixdario.app.databinding.FragmentHaveSuggestionBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.HaveSuggestionJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SuggestionFragment extends Fragment implements View.OnTouchListener, TextWatcher, View.OnClickListener, RetrofitListener {
    public static String TAG = "SuggestionFragment";

    private FragmentHaveSuggestionBinding viewBinderSuggestionFrag;
    AdvancedOptionCategoryActivity advancedOptionCategoryActivity;

    /**
     * Session users loaded in onViewCreated; only the first entry is used, and
     * saveNewTokenToSession replaces the list after a token refresh.
     */
    private List<LoginModel> loggedUserList;

    /**
     * A fresh client is created for each submission, with this fragment as its callback listener.
     */
    private RetroClient rest;
    private ProgressDialog progressDoalog;

    public static SuggestionFragment newInstance(String param1, String param2) {
        SuggestionFragment fragment = new SuggestionFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewBinderSuggestionFrag = DataBindingUtil.inflate(inflater, R.layout.fragment_have_suggestion, container, false);
        return viewBinderSuggestionFrag.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loggedUserList = TokenGenerate.fetchSessionData();
        // The hint starts red, since an empty description is below the 50-character minimum.
        viewBinderSuggestionFrag.tvMsg3.setTextColor(getResources().getColor(R.color.red));

        // With no session user the fields stay blank, and a later submit sends nothing.
        if (loggedUserList.size() > 0) {
            LoginModel loginUserModel = loggedUserList.get(0);
            viewBinderSuggestionFrag.tvEmail.setText(loginUserModel.getUserinfo().getCrewnetEmailAddress());
            viewBinderSuggestionFrag.tvUserName.setText(loginUserModel.getUserinfo().getFullname());
        }
        viewBinderSuggestionFrag.etDescription.addTextChangedListener(this);
        viewBinderSuggestionFrag.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        advancedOptionCategoryActivity = (AdvancedOptionCategoryActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Returns false, so any touch it receives is passed on without being consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The trimmed text is measured, so leading and trailing spaces do not count toward the 50
        // characters. A length of 49 turns the hint red, 50 or more turns it dark blue, and an
        // empty field leaves the colour as it was.
        String msg = viewBinderSuggestionFrag.etDescription.getText().toString().trim();

        int msgLength = msg.length();

        if (msgLength >= 50) {
            viewBinderSuggestionFrag.tvMsg3.setTextColor(getResources().getColor(R.color.darkBlue));
        } else if ((msgLength >= 1) && (msgLength < 50)) {
            viewBinderSuggestionFrag.tvMsg3.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The session list is passed in as an argument so saveNewTokenToSession can resend
                // with its refreshed list.
                newIdeaShare(loggedUserList);
                break;
            default:
                break;
        }
    }

    private void newIdeaShare(List<LoginModel> loggedUserLIst) {
        String message = viewBinderSuggestionFrag.etDescription.getText().toString().trim();

        // Any message under 50 trimmed characters, an empty one included, is rejected by turning
        // the hint red, and nothing is sent.
        if ((TextUtils.isEmpty(message)) || ((message.length() >= 0) && (message.length() < 50))) {
            viewBinderSuggestionFrag.tvMsg3.setTextColor(getResources().getColor(R.color.red));
        } else {
            // When offline, an alert is shown instead of sending a request.
            if (AppData.internetOnline(advancedOptionCategoryActivity)) {

                if (loggedUserLIst.size() > 0) {
                    LoginModel loginUserModel = loggedUserLIst.get(0);
                    try {
                        // Every account field of the request comes from the first session user,
                        // including the current login token; the suggestion is the trimmed text.
                        HaveSuggestionJsonRequester requester = new HaveSuggestionJsonRequester();
                        requester.setAirlinename(loginUserModel.getUserinfo().getAirline());
                        requester.setEmp_email(loginUserModel.getUserinfo().getCrewnetEmailAddress());
                        requester.setFf_email(loginUserModel.getUserinfo().getFfEmail());
                        requester.setEmpnumber(loginUserModel.getUserinfo().getEmpnumber());
                        requester.setLanguagecode(loginUserModel.getUserinfo().getLanguagecode());
                        requester.setUsertoken(loginUserModel.getUserinfo().getUserLogintoken());
                        requester.setSuggestion(message);

                        // This name is passed to makeHttpRequest and comes back in onSuccess,
                        // where it selects the response handling, so the two strings must stay
                        // equal.
                        String webMethod = "ContactServices.svc/newideas";
                        // The dialog cannot be cancelled, so it stays up until onSuccess or
                        // onFailure dismisses it.
                        progressDialogCall();
                        rest = new RetroClient(advancedOptionCategoryActivity, this);
                        Call apiService = rest.retrofit.create(RetroClient.RestInterface.class).sendNewIdea(requester);
                        rest.makeHttpRequest(apiService, webMethod);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert), getString(R.string
                        .key_have_suggestion_page_ofline_msg));
            }
        }
    }

    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(advancedOptionCategoryActivity);
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onSuccess(Call call, Response response, String webMethod) {
        // Only a non-null response with HTTP 200 is read; any other result dismisses the dialog
        // and shows the server-unreachable alert.
        if ((response != null) && (response.code() == 200)) {
            // Responses for other web methods fall through without any handling.
            if (webMethod.equalsIgnoreCase("ContactServices.svc/newideas")) {
                if (progressDoalog != null) {
                    if (progressDoalog.isShowing()) {
                        progressDoalog.dismiss();
                    }
                }
                // The body is treated as a list of status models, and only its first entry is
                // checked; an empty list leaves the screen without a message.
                List<CommonResponseModel> apiResponse1 = (List<CommonResponseModel>) response.body();

                if (apiResponse1.size() > 0) {
                    CommonResponseModel commonResponseModel = apiResponse1.get(0);
                    if (commonResponseModel.getReqStatus().equalsIgnoreCase("1")) {
                        showAlert(advancedOptionCategoryActivity, getString(R.string.success), getString(R.string.key_new_idea__alert));
                    } else if (commonResponseModel.getReqStatus().equalsIgnoreCase("0")) {
                        // Status "0" with value "1": after fetchNewToken, a one-second delay runs
                        // before a new token is requested using the current one, and the listener
                        // then stores it and resends.
                        if (commonResponseModel.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel loggedUserModel = loggedUserList.get(0);

                                        TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity, loggedUserModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();

                                        // The listener is registered after newUserTokenCreate is
                                        // called; generateNewToken delivers the new token and its
                                        // expiry time.
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String tokenExpireTime) {
                                                saveNewTokenToSession(newToken, tokenExpireTime);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (commonResponseModel.getReqVal().equalsIgnoreCase("2")) {
                            // Value "2" shows a login prompt instead of retrying.
                            TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity);
                            tokenGenerate.showAlertDialogForLogin(advancedOptionCategoryActivity, getString(R.string.warning), getString(R.string
                                    .session_exp_msg2));
                        }
                    }

                }

            }

        } else {
            if (progressDoalog != null) {
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

            AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string
                    .server_unreachable));
        }

    }

    @Override
    public void onFailure(String error) {
        // Any failure dismisses the dialog if it is showing and shows the same server-unreachable
        // alert as a non-200 response.
        if (progressDoalog != null) {
            if (progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        }


        AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string
                .server_unreachable));
    }

    private void saveNewTokenToSession(String newToken, String newTokenExp) {

        // Re-reads the session so the update starts from the stored copy, then writes the new
        // token and expiry into its first user and saves the whole list back.
        loggedUserList = TokenGenerate.fetchSessionData();

        if (loggedUserList.size()>0){
            LoginModel userModel = loggedUserList.get(0);
            userModel.getUserinfo().setUserLogintoken(newToken);
            userModel.getUserinfo().setUserLogintokenExp(newTokenExp);
            SessionSave.getInstance().loginResponse(loggedUserList,true);
            // Resends using the current text field, so the user does not need to tap submit again.
            // If the server again answers with value "1", the refresh and resend repeat.
            newIdeaShare(loggedUserList);
        } else {
            AppData.showAlertDialog(advancedOptionCategoryActivity,getString(R.string.error),getString(R.string
                    .server_failure));
        }

    }

    /**
     * Success alert with no cancel path: touching outside does nothing, and its only button
     * dismisses it and sends the host activity back, leaving the form.
     */
    private void showAlert(Context context, String title, String msg) {
        AlertDialog ad = new AlertDialog.Builder(context).create();
        ad.setTitle(title);
        ad.setMessage(msg);
        ad.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.key_roster_done), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (ad != null) {
                    if (ad.isShowing()) {
                        ad.dismiss();
                    }
                }
                advancedOptionCategoryActivity.onBackPressed();
            }
        });

        ad.show();
        ad.setCanceledOnTouchOutside(false);
    }
}
