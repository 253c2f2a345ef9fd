/*
 * Shows the signed-in user's profile screen, with the email, the subscription or trial expiry
 * line, the employee codes and one or two new-password pairs, and sends profile changes to the
 * server. onViewCreated reads the first session LoginModel and starts two requests: subscription
 * status and profile fields. Every RetroClient reply returns through onSuccess or onFailure, which
 * branch on the endpoint path string given to makeHttpRequest. The profile-fields reply decides
 * which code and second-password rows appear, and the update button validates those fields before
 * posting them. When the server reports a stale token, the fragment gets a new one through
 * TokenGenerate, saves it to the session and reruns the request named in tokenNewForPage.
 */
package com.ixdario.app.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.IntroActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentYourDetailsBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.GetProfileFields;
import com.ixdario.app.model.airline_fields.Airlinesfield;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.subscription_status.UserSubParent;
import com.ixdario.app.retrofit_classes.GetProfileFieldsRequester;
import com.ixdario.app.retrofit_classes.LoginJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.SubscriptionStatusRequester;
import com.ixdario.app.retrofit_classes.UpdateProfileRequester;
import com.ixdario.app.retrofit_classes.UserProfileUpdateRequester;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.utils.FormValidation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves both as the update button's click handler and as the RetroClient listener, so one
 * instance receives the replies to every request it starts. Replies are told apart only by the
 * path string passed with each call, which must match, ignoring case, a string tested in
 * onSuccess.
 */
public class YourDetailsFragment extends Fragment implements View.OnClickListener, RetrofitListener {
    public static String TAG = "YourDetailsFragment";

    /**
     * Set in onCreateView and used by every method that reads or writes the form. Only the
     * subscription reply checks getActivity and isAdded before it draws into these views.
     */
    private FragmentYourDetailsBinding viewBinderYourDetail;
    /**
     * One spinner reference shared by all requests: each progressDialogCall replaces it, and any
     * reply dismisses whichever dialog it points to then. profileValueSet opens no spinner, so if
     * its reply arrives first it closes the one opened for the subscription request.
     */
    private ProgressDialog progressDoalog;
    /**
     * Replaced by a new RetroClient for every request, each built with this fragment as its
     * listener.
     */
    private RetroClient rest;
    /**
     * These hold trimmed form values read at the top of updateUserProfile or updateProfile; each
     * pass overwrites them from the views, so no value carries over from one click to the next.
     */
    private String newEmailAddress = null;
    private String newPwd = null;
    private String newPwd1 = null;
    private String confirmNewPwd = null;
    private String confirmNewPwd1 = null;
    /**
     * Set to an empty string at the start of both update methods; updateProfile also sends an
     * empty string as the old password.
     */
    private String oldPwd = null;
    /**
     * Dates from the latest successful subscription reply, in the dd/MM/yyyy HH:mm:ss form that
     * subscriptionDateManipulate parses.
     */
    private String subscriptionEndDate = null;
    private String trialStartDate = null;
    /**
     * Session snapshot taken in onViewCreated and replaced in saveNewTokenToSession; only its
     * first entry is ever read, as the current user.
     */
    private List<LoginModel> loggedUserList;
    /**
     * Read from the two code fields, which the profile-fields reply fills and disables, and sent
     * as read in the update request.
     */
    private String empcode;
    private String empcode1;

    /**
     * Field descriptors from the profile-fields reply; null until that reply succeeds.
     */
    private List<Airlinesfield> getProfileList;
    /**
     * Names the request to rerun after a token refresh, either SUBSCRIPTION_STATUS or
     * UPDATE_PROFILE. The empty value set after a successful update makes saveNewTokenToSession
     * only store the token.
     */
    private String tokenNewForPage = "";
    /**
     * Filled by getDeviceDetail from SessionSave and sent with the login request; deviceToken
     * starts empty and deviceId null.
     */
    private String deviceToken = "";
    private String deviceId = null;

    public YourDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a plain instance; param1 and param2 are not stored, and all data comes from the
     * session once the view exists.
     */
    public static YourDetailsFragment newInstance(String param1, String param2) {
        YourDetailsFragment fragment = new YourDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewBinderYourDetail = DataBindingUtil.inflate(inflater,R.layout.fragment_your_details, container, false);
        return viewBinderYourDetail.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On API 21 and lower, the four input fields get a transparent background color.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            viewBinderYourDetail.etEmail.setBackgroundColor(Color.TRANSPARENT);
            viewBinderYourDetail.etCurrentPass.setBackgroundColor(Color.TRANSPARENT);
            viewBinderYourDetail.etNewPass.setBackgroundColor(Color.TRANSPARENT);
            viewBinderYourDetail.etConfirmPass.setBackgroundColor(Color.TRANSPARENT);
        }
        // When this list is empty, both calls that follow do nothing, leaving the email, expiry
        // line and code rows as the layout defines them.
        loggedUserList = TokenGenerate.fetchSessionData();
        // Both requests are sent together, and their replies may arrive in either order; onSuccess
        // handles each one by its path. When offline, each call draws the expiry line from session
        // dates and shows the offline alert, so the alert appears twice.
        subscriptionStatusFetch(loggedUserList);
        profileValueSet(loggedUserList);
        // Only the update button is wired here; its taps go to onClick.
        viewBinderYourDetail.tvProfileUpdate.setOnClickListener(this);
    }

    /**
     * Fills the email field, then either asks the server for subscription status or, when offline,
     * draws the expiry line from the dates kept in the session record. The request carries the
     * first record's employee number, airline name, language code and login token, and its reply
     * is handled in onSuccess under the subsciptionstatus path. It is also rerun after a token
     * refresh, and again 500 ms later when a reply arrives while the fragment is detached.
     */
    private void subscriptionStatusFetch(List<LoginModel> loggedUserList) {
        if (loggedUserList.size() > 0) {
            LoginModel userModel = loggedUserList.get(0);
            // The stored email is filled in before the network check, so it shows even offline.
            viewBinderYourDetail.etEmail.setText(userModel.getUserinfo().getCrewnetEmailAddress());
            if (AppData.internetOnline(getActivity())) {
                try {
                    SubscriptionStatusRequester requester = new SubscriptionStatusRequester();
                    requester.setEmpnumber(userModel.getUserinfo().getEmpnumber());
                    requester.setAirlinename(userModel.getUserinfo().getAirline());
                    requester.setLanguagecode(userModel.getUserinfo().getLanguagecode());
                    requester.setUsertoken(userModel.getUserinfo().getUserLogintoken());
                    // The spinner is not cancelable; only onSuccess or onFailure closes it.
                    progressDialogCall();
                    rest = new RetroClient(getActivity(), this);
                    // The path string passed to makeHttpRequest is the key onSuccess uses to cast
                    // and handle this call's body.
                    Call payResponseCall = rest.retrofit.create(RetroClient.RestInterface.class)
                            .subscriptionStatusFetch(requester);
                    rest.makeHttpRequest(payResponseCall, "AuthServices.svc/subsciptionstatus");
                } catch (Exception e) {
                    // Any exception while building or sending is only printed; no alert is shown.
                    e.printStackTrace();
                }
            } else {
                // Offline, the expiry line is drawn from the end and trial dates stored in the
                // session record, not from fresh server data.
                subscriptionDateManipulate(userModel.getUserinfo().getSubscriptionEnd(),
                        userModel.getUserinfo().getTrialStart());

                AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_yours_details_page_ofline_message));
            }

        }
    }

    /**
     * Asks the server which profile fields this airline uses and what their current values are, so
     * the reply can fill the code fields and choose which extra rows to show. Unlike the other
     * requests, no spinner is shown.
     */
    private void profileValueSet(List<LoginModel> loggedUserList) {
        if (loggedUserList.size() > 0) {
            LoginModel userModel = loggedUserList.get(0);
            if (AppData.internetOnline(getActivity())) {
                try {
                    GetProfileFieldsRequester requester = new GetProfileFieldsRequester();
                    requester.setEmpnumber(userModel.getUserinfo().getEmpnumber());
                    // The airline id is the text before the first space of the stored airline
                    // name; for example "XY Sample" gives "XY", and a name with no space is sent
                    // whole. A null name throws inside the try and is only printed.
                    requester.setAirlineid(userModel.getUserinfo().getAirline().split(" ")[0]);
                    requester.setLanguagecode(userModel.getUserinfo().getLanguagecode());
                    requester.setUsertoken(userModel.getUserinfo().getUserLogintoken());
                    requester.setUseremail(userModel.getUserinfo().getCrewnetEmailAddress());
                    rest = new RetroClient(getActivity(), this);
                    Call payResponseCall = rest.retrofit.create(RetroClient.RestInterface.class)
                            .profileValueSet(requester);
                    rest.makeHttpRequest(payResponseCall, "RegistrationService.svc/getprofilefields");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, this repeats the same session-based expiry line and alert as
                // subscriptionStatusFetch.
                subscriptionDateManipulate(userModel.getUserinfo().getSubscriptionEnd(),
                        userModel.getUserinfo().getTrialStart());
                AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_yours_details_page_ofline_message));
            }

        }
    }

    /**
     * Creates a fresh spinner on every call and stores it in progressDoalog, replacing any earlier
     * reference. Because it cannot be cancelled, it stays up until a reply or failure callback
     * dismisses it.
     */
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    /**
     * Turns the day/month/year part of a server date into month-name form: day 5 of month 3 comes
     * out as "Mar 05, " followed by the year. Month names follow the default locale, because
     * neither formatter is given a locale.
     */
    private String formattedDate(String convertedDt) {
        DateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
        Date date = null;
        try {
            date = originalFormat.parse(convertedDt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedDate = targetFormat.format(date);
        return formattedDate;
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
     * Only the update button is handled. It runs updateUserProfile with the session list and
     * whatever profile fields have arrived so far.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_profileUpdate:
                updateUserProfile(loggedUserList, getProfileList);
                break;
        }
    }

    /**
     * Single-password update: it checks that a new password is entered, differs from oldPwd, is
     * confirmed and matches its confirmation, then posts it with the chosen email to
     * updateprofile. The checks stop at the first failure, which gets an error and focus.
     */
    private void updateProfile(List<LoginModel> loggedUserList) {
        oldPwd = "";
        newPwd = viewBinderYourDetail.etNewPass.getText().toString().trim();
        confirmNewPwd = viewBinderYourDetail.etConfirmPass.getText().toString().trim();
        newEmailAddress = viewBinderYourDetail.etEmail.getText().toString().trim();
        // A true result from validatePasswordcont is handled as a missing entry, which sets the
        // enter-password error on that field.
        if (FormValidation.validatePasswordcont(newPwd)) {
            //Change and update the new password
            viewBinderYourDetail.etNewPass.setError(getString(R.string.key_enter_new_password));
            viewBinderYourDetail.etNewPass.requestFocus();
        } else if (oldPwd.equals(newPwd)) {
            viewBinderYourDetail.etNewPass.setError(getString(R.string.key_new_password_should_not_same_with_current_password));
            viewBinderYourDetail.etNewPass.requestFocus();
        } else if (FormValidation.validatePasswordcont(confirmNewPwd)) {
            viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_enter_confirmed_new_password));
            viewBinderYourDetail.etConfirmPass.requestFocus();
        } else if (!newPwd.equals(confirmNewPwd)) {
            viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
            viewBinderYourDetail.etConfirmPass.requestFocus();
        } else {
            if (loggedUserList.size() > 0) {
                LoginModel userModel = loggedUserList.get(0);
                if (AppData.internetOnline(getActivity())) {
                    try {
                        UpdateProfileRequester requester = new UpdateProfileRequester();
                        requester.setEmpnumber(userModel.getUserinfo().getEmpnumber());
                        requester.setAirlinename(userModel.getUserinfo().getAirline());
                        requester.setLanguagecode(userModel.getUserinfo().getLanguagecode());
                        requester.setUsertoken(userModel.getUserinfo().getUserLogintoken());
                        // Both sides are trimmed and lower-cased before comparing, so typing the
                        // stored address in capitals counts as unchanged and the stored form is
                        // sent.
                        if (!newEmailAddress.trim().toLowerCase().equals(userModel.getUserinfo().getCrewnetEmailAddress().trim().toLowerCase())) {
                            requester.setUseremail(newEmailAddress);
                        } else {
                            requester.setUseremail(userModel.getUserinfo().getCrewnetEmailAddress());
                        }
                        // The old password is sent as an empty string; only the new one carries a
                        // value.
                        requester.setUseroldpassword("");
                        requester.setUsernewpassword(newPwd);
                        progressDialogCall();
                        rest = new RetroClient(getActivity(), this);
                        Call payResponseCall = rest.retrofit.create(RetroClient.RestInterface.class)
                                .updateProfile(requester);
                        rest.makeHttpRequest(payResponseCall, "ProfileServices.svc/updateprofile");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_yours_details_page_ofline_message));
                }

            }
        }
    }

    /**
     * Validates the email and the two password pairs, then posts codes, passwords and email to
     * updateuserprofile. validate turns true only on a branch that accepts the password fields;
     * every other branch marks one field with an error and focus, and leaves validate false so
     * nothing is sent. After a token refresh it runs again from saveNewTokenToSession and reads
     * the form as it is at that moment.
     */
    private void updateUserProfile(List<LoginModel> loggedUserList, List<Airlinesfield> getProfileList) {
        oldPwd = "";
        newPwd = viewBinderYourDetail.etNewPass.getText().toString().trim();
        confirmNewPwd = viewBinderYourDetail.etConfirmPass.getText().toString().trim();
        newPwd1 = viewBinderYourDetail.etNewPass1.getText().toString().trim();
        confirmNewPwd1 = viewBinderYourDetail.etConfirmPass1.getText().toString().trim();
        newEmailAddress = viewBinderYourDetail.etEmail.getText().toString().trim();
        // The code fields are read even when disabled, so a value filled from the profile-fields
        // reply is sent back unchanged.
        empcode = viewBinderYourDetail.etEmpcode.getText().toString().trim();
        empcode1 = viewBinderYourDetail.etEmpcode1.getText().toString().trim();
        boolean validate = false;
        // A false result from both email checks counts as a valid address; otherwise only the
        // email field is flagged and no password check runs.
        if (!FormValidation.validateEmailcont(newEmailAddress) && !FormValidation.validateOptionalEmailPattern(newEmailAddress)) {
            // This branch handles an unchanged email (trimmed, case ignored); the else branch
            // handles a changed one. The two chains differ only in this first test, which rejects
            // leaving both new passwords empty, so an email-only change is allowed but an empty
            // submit with the same email is not.
            if (newEmailAddress.trim().toLowerCase()
                    .equals(loggedUserList.get(0).getUserinfo().getCrewnetEmailAddress().trim().toLowerCase())) {
                if (FormValidation.validatePasswordcont(newPwd) && FormValidation.validatePasswordcont(newPwd1)) {
                    //Change and update the new password
                    viewBinderYourDetail.etNewPass.setError(getString(R.string.key_enter_new_password));
                    viewBinderYourDetail.etNewPass.requestFocus();
                } else if (!FormValidation.validatePasswordcont(newPwd) && FormValidation.validatePasswordcont(newPwd1)) {
                    if (!FormValidation.validatePasswordcont(confirmNewPwd1)) {
                        //Change and update the new password
                        viewBinderYourDetail.etNewPass1.setError(getString(R.string.key_enter_new_password));
                        viewBinderYourDetail.etNewPass1.requestFocus();
                    } else if (FormValidation.validatePasswordcont(confirmNewPwd)) {
                        viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_enter_confirmed_new_password));
                        viewBinderYourDetail.etConfirmPass.requestFocus();
                    } else if (!newPwd.equals(confirmNewPwd)) {
                        viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                        viewBinderYourDetail.etConfirmPass.requestFocus();
                    } else {
                        validate = true;
                    }
                } else if (FormValidation.validatePasswordcont(newPwd) && !FormValidation.validatePasswordcont(newPwd1)) {
                    if (!FormValidation.validatePasswordcont(confirmNewPwd)) {
                        //Change and update the new password
                        viewBinderYourDetail.etNewPass.setError(getString(R.string.key_enter_new_password));
                        viewBinderYourDetail.etNewPass.requestFocus();
                    } else if (FormValidation.validatePasswordcont(confirmNewPwd1)) {
                        viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_enter_confirmed_new_password));
                        viewBinderYourDetail.etConfirmPass1.requestFocus();
                    } else if (!newPwd1.equals(confirmNewPwd1)) {
                        viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                        viewBinderYourDetail.etConfirmPass1.requestFocus();
                    } else {
                        validate = true;
                    }
                } else if (FormValidation.validatePasswordcont(newPwd) && FormValidation.validatePasswordcont(newPwd1)) {
                    validate = true;
                } else if (FormValidation.validatePasswordcont(confirmNewPwd)) {
                    viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_enter_confirmed_new_password));
                    viewBinderYourDetail.etConfirmPass.requestFocus();
                } else if (!newPwd.equals(confirmNewPwd)) {
                    viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                    viewBinderYourDetail.etConfirmPass.requestFocus();
                } else if (FormValidation.validatePasswordcont(confirmNewPwd1)) {
                    viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_enter_confirmed_new_password));
                    viewBinderYourDetail.etConfirmPass1.requestFocus();
                } else if (!newPwd1.equals(confirmNewPwd1)) {
                    viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                    viewBinderYourDetail.etConfirmPass1.requestFocus();
                } else {
                    validate = true;
                }

            } else {
                // Changed email: the same pair checks as above, except that both passwords empty
                // is accepted further down.
                if (!FormValidation.validatePasswordcont(newPwd) && FormValidation.validatePasswordcont(newPwd1)) {
                    //Change and update the new password
                    if (!FormValidation.validatePasswordcont(confirmNewPwd1)) {
                        //Change and update the new password
                        viewBinderYourDetail.etNewPass1.setError(getString(R.string.key_enter_new_password));
                        viewBinderYourDetail.etNewPass1.requestFocus();
                    } else if (FormValidation.validatePasswordcont(confirmNewPwd)) {
                        viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_enter_confirmed_new_password));
                        viewBinderYourDetail.etConfirmPass.requestFocus();
                    } else if (!newPwd.equals(confirmNewPwd)) {
                        viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                        viewBinderYourDetail.etConfirmPass.requestFocus();
                    } else {
                        validate = true;
                    }
                } else if (FormValidation.validatePasswordcont(newPwd) && !FormValidation.validatePasswordcont(newPwd1)) {
                    if (!FormValidation.validatePasswordcont(confirmNewPwd)) {
                        //Change and update the new password
                        viewBinderYourDetail.etNewPass.setError(getString(R.string.key_enter_new_password));
                        viewBinderYourDetail.etNewPass.requestFocus();
                    } else if (FormValidation.validatePasswordcont(confirmNewPwd1)) {
                        viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_enter_confirmed_new_password));
                        viewBinderYourDetail.etConfirmPass1.requestFocus();
                    } else if (!newPwd1.equals(confirmNewPwd1)) {
                        viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                        viewBinderYourDetail.etConfirmPass1.requestFocus();
                    } else {
                        validate = true;
                    }
                } else if (FormValidation.validatePasswordcont(newPwd) && FormValidation.validatePasswordcont(newPwd1)) {
                    // With a changed email and both passwords blank, the request is sent with
                    // empty passwords, the new address and the codes.
                    validate = true;
                } else if (FormValidation.validatePasswordcont(confirmNewPwd)) {
                    viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_enter_confirmed_new_password));
                    viewBinderYourDetail.etConfirmPass.requestFocus();
                } else if (!newPwd.equals(confirmNewPwd)) {
                    viewBinderYourDetail.etConfirmPass.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                    viewBinderYourDetail.etConfirmPass.requestFocus();
                } else if (FormValidation.validatePasswordcont(confirmNewPwd1)) {
                    viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_enter_confirmed_new_password));
                    viewBinderYourDetail.etConfirmPass1.requestFocus();
                } else if (!newPwd1.equals(confirmNewPwd1)) {
                    viewBinderYourDetail.etConfirmPass1.setError(getString(R.string.key_new_password_mismatch_with_confirm_password));
                    viewBinderYourDetail.etConfirmPass1.requestFocus();
                } else {
                    validate = true;
                }
            }
        } else {
            // An invalid email stops everything; validate stays false, so no request is sent.
            viewBinderYourDetail.etEmail.setError(getString(R.string.key_alert_message_after_enter_invalid_email_address));
            viewBinderYourDetail.etEmail.requestFocus();
        }

        // Sends only after an accepting branch; the size check guards get(0) for building the
        // request.
        if (validate && loggedUserList.size() > 0) {
            LoginModel userModel = loggedUserList.get(0);
            if (AppData.internetOnline(getActivity())) {
                try {
                    UserProfileUpdateRequester requester = new UserProfileUpdateRequester();
                    // Codes and both passwords go out exactly as read, as empty strings for any
                    // field left blank.
                    requester.setEmpcode(empcode);
                    requester.setEmpcode1(empcode1);
                    requester.setPassword(newPwd);
                    requester.setPassword1(newPwd1);
                    requester.setAirlinename(userModel.getUserinfo().getAirline());
                    requester.setLanguagecode(userModel.getUserinfo().getLanguagecode());
                    requester.setUsertoken(userModel.getUserinfo().getUserLogintoken());
                    // Sends the typed address only when it differs from the stored one after
                    // trimming and ignoring case; otherwise the stored address is sent.
                    if (!newEmailAddress.trim().toLowerCase().equals(userModel.getUserinfo().getCrewnetEmailAddress().trim().toLowerCase())) {
                        requester.setEmpemail(newEmailAddress);
                    } else {
                        requester.setEmpemail(userModel.getUserinfo().getCrewnetEmailAddress());
                    }

                    progressDialogCall();
                    rest = new RetroClient(getActivity(), this);
                    Call payResponseCall = rest.retrofit.create(RetroClient.RestInterface.class)
                            .userupdateProfile(requester);
                    rest.makeHttpRequest(payResponseCall, "ProfileServices.svc/updateuserprofile");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_yours_details_page_ofline_message));
            }

        }

    }

    /**
     * Handles the reply to every request. A null or non-200 response closes the spinner and shows
     * the server-unreachable alert. For a 200, the body is cast to the list type that endpoint
     * returns and only its first element is read. A reqStatus of 1 means success; 0 means failure,
     * where reqVal 1 triggers a token refresh and retry and reqVal 2 asks the user to log in
     * again.
     */
    @Override
    public void onSuccess(Call call, Response response, String methodname) {
        if (response != null && response.code() == 200) {
            // The spinner is closed before branching, so every 200 reply clears it, even one for a
            // path with no branch below.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            if (methodname.equalsIgnoreCase("AuthServices.svc/subsciptionstatus")) {
                // An empty list falls through and leaves the screen unchanged.
                List<UserSubParent> userSubChildList = (List<UserSubParent>) response.body();
                if (userSubChildList.size() > 0) {
                    UserSubParent userSubParent = userSubChildList.get(0);
                    if (userSubParent.getReqStatus().equalsIgnoreCase("1")) { //Success Condition
                        subscriptionEndDate = userSubParent.getUsersub().getSubscriptionEnd();
                        trialStartDate = userSubParent.getUsersub().getTrialStart();
                        // Drawing the date needs the activity for string lookups. When the
                        // fragment is detached, the whole status request is sent again after 500
                        // ms instead.
                        if (getActivity() != null && isAdded()) {
                            subscriptionDateManipulate(subscriptionEndDate, trialStartDate);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    subscriptionStatusFetch(loggedUserList);
                                }
                            }, 500);
                        }

                    } else if (userSubParent.getReqStatus().equalsIgnoreCase("0")) { //Failure  Condition
                        if (userSubParent.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                // Records which request saveNewTokenToSession should rerun once
                                // the refreshed token is stored.
                                tokenNewForPage = "SUBSCRIPTION_STATUS";
                                // AppData.fetchNewToken is called first; the TokenGenerate request
                                // is posted 1000 ms later on the main looper.
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        LoginModel userModel = loggedUserList.get(0);
                                        // TokenGenerate is built with the current login token from
                                        // the first session record, and its listener receives the
                                        // new token and expiry.
                                        TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), userModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                //Save the newly generated token to session
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);

                            }
                        } else if (userSubParent.getReqVal().equalsIgnoreCase("2")) {
                            // reqVal 2 does no refresh; the TokenGenerate dialog asks the user to
                            // log in again.
                            TokenGenerate generateToken = new TokenGenerate(getActivity());
                            generateToken.showAlertDialogForLogin(getActivity(), getString(R.string.warning),
                                    getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (methodname.equalsIgnoreCase("ProfileServices.svc/updateprofile")) {
                List<CommonResponseModel> commonList = (List<CommonResponseModel>) response.body();
                if (commonList.size() > 0) {
                    CommonResponseModel commonResMod = commonList.get(0);
                    if (commonResMod.getReqStatus().equalsIgnoreCase("1")) { //Success Condition
                        // Cleared so that the refresh after a successful update only stores the
                        // token and does not send the update again.
                        tokenNewForPage = "";
                        AppData.fetchNewToken();
                        // This runnable and the alert runnable below are posted with the same 1000
                        // ms delay on the main looper, so they run in posting order: the token
                        // refresh starts first, then the success alert appears.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoginModel userModel = loggedUserList.get(0);
                                TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), userModel.getUserinfo().getUserLogintoken());
                                tokenGenerate.newUserTokenCreate();
                                tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                    @Override
                                    public void generateNewToken(String newToken, String newTokenExp) {
                                        //Save the newly generated token to session
                                        saveNewTokenToSession(newToken, newTokenExp);
                                    }
                                });
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showAlert(getActivity(), getString(R.string.success), getString(R.string.update_pass_msg));
                            }
                        }, 1000);

                    } else if (commonResMod.getReqStatus().equalsIgnoreCase("0")) { //Failure  Condition
                        if (commonResMod.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                // UPDATE_PROFILE makes saveNewTokenToSession call
                                // updateUserProfile, so after a refresh the two-password update is
                                // sent, whichever update request came first.
                                tokenNewForPage = "UPDATE_PROFILE";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        LoginModel userModel = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), userModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                //Save the newly generated token to session
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);

                            }
                        } else if (commonResMod.getReqVal().equalsIgnoreCase("2")) {
                            TokenGenerate generateToken = new TokenGenerate(getActivity());
                            generateToken.showAlertDialogForLogin(getActivity(), getString(R.string.warning),
                                    getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (methodname.equalsIgnoreCase("ProfileServices.svc/updateuserprofile")) {
                // Handled the same way as the updateprofile reply: success refreshes the token and
                // shows the alert, reqVal 1 refreshes and resends, and reqVal 2 asks for login.
                List<CommonResponseModel> commonList = (List<CommonResponseModel>) response.body();
                if (commonList.size() > 0) {
                    CommonResponseModel commonResMod = commonList.get(0);
                    if (commonResMod.getReqStatus().equalsIgnoreCase("1")) { //Success Condition
                        tokenNewForPage = "";
                        AppData.fetchNewToken();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoginModel userModel = loggedUserList.get(0);
                                TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), userModel.getUserinfo().getUserLogintoken());
                                tokenGenerate.newUserTokenCreate();
                                tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                    @Override
                                    public void generateNewToken(String newToken, String newTokenExp) {
                                        //Save the newly generated token to session
                                        saveNewTokenToSession(newToken, newTokenExp);
                                    }
                                });
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showAlert(getActivity(), getString(R.string.success), getString(R.string.update_pass_msg));
                            }
                        }, 1000);

                    } else if (commonResMod.getReqStatus().equalsIgnoreCase("0")) { //Failure  Condition
                        if (commonResMod.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                tokenNewForPage = "UPDATE_PROFILE";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        LoginModel userModel = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), userModel.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                //Save the newly generated token to session
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);

                            }
                        } else if (commonResMod.getReqVal().equalsIgnoreCase("2")) {
                            TokenGenerate generateToken = new TokenGenerate(getActivity());
                            generateToken.showAlertDialogForLogin(getActivity(), getString(R.string.warning),
                                    getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (methodname.equalsIgnoreCase("RegistrationService.svc/getprofilefields")) {
                List<GetProfileFields> profileChildList = (List<GetProfileFields>) response.body();
                if (profileChildList.size() > 0) {
                    GetProfileFields profileMod = profileChildList.get(0);
                    if (profileMod.getReqStatus().equalsIgnoreCase("1")) { //Success Condition
                        // Each descriptor is matched by its service parameter name, ignoring case;
                        // names other than the four below are skipped.
                        getProfileList = profileMod.getAirlinesfield();
                        for (int i = 0; i < getProfileList.size(); i++) {
                            // An empcode1 entry fills and locks the second code, then shows both
                            // code rows and the second password pair. Without it, those rows keep
                            // their layout visibility.
                            if (getProfileList.get(i).getService_param_name().equalsIgnoreCase("empcode1")) {
                                viewBinderYourDetail.etEmpcode1.setText(getProfileList.get(i).getFieldvalue());
                                viewBinderYourDetail.etEmpcode1.setEnabled(false);
                                viewBinderYourDetail.rlEmpcode.setVisibility(View.VISIBLE);
                                viewBinderYourDetail.rlEmpcode1.setVisibility(View.VISIBLE);
                                viewBinderYourDetail.rlNewPass1.setVisibility(View.VISIBLE);
                                viewBinderYourDetail.rlConfirmPass1.setVisibility(View.VISIBLE);

                            } else if (getProfileList.get(i).getService_param_name().equalsIgnoreCase("empcode")) {
                                // The first code is filled and locked, but its row's visibility is
                                // not changed here.
                                viewBinderYourDetail.etEmpcode.setText(getProfileList.get(i).getFieldvalue());
                                viewBinderYourDetail.etEmpcode.setEnabled(false);
                            } else if (getProfileList.get(i).getService_param_name().equalsIgnoreCase("password")) {
                                // The hint is the first word of the field's display name in upper
                                // case, then " - " and the localized label; for example "Crew
                                // portal password" gives "CREW - " followed by the new-password
                                // text.
                                viewBinderYourDetail.etNewPass.setHint(getProfileList.get(i).getFieldname().split(" ")[0].toUpperCase() + " - " + getString(R.string.key_new_password));
                                viewBinderYourDetail.etConfirmPass.setHint(getProfileList.get(i).getFieldname().split(" ")[0].toUpperCase() + " - " + getString(R.string.key_confirm_password));
                            } else if (getProfileList.get(i).getService_param_name().equalsIgnoreCase("password1")) {
                                viewBinderYourDetail.etNewPass1.setHint(getProfileList.get(i).getFieldname().split(" ")[0].toUpperCase() + " - " + getString(R.string.key_new_password));
                                viewBinderYourDetail.etConfirmPass1.setHint(getProfileList.get(i).getFieldname().split(" ")[0].toUpperCase() + " - " + getString(R.string.key_confirm_password));
                            }
                        }

                        // The details section is shown only after a successful fields reply; when
                        // reqStatus is 0 nothing changes.
                        viewBinderYourDetail.rlYourDetails.setVisibility(View.VISIBLE);

                    } else if (profileMod.getReqStatus().equalsIgnoreCase("0")) { //Failure  Condition

                    }
                }
            }
        } else {
            // Non-200 path: the same cleanup and alert as onFailure.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            if (isAdded()) {
                AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_unreachable));
            }
        }
    }

    /**
     * Called for a failed request of any kind. It closes the spinner and, while the page is still
     * attached, shows the server-unreachable alert; the failure text in the argument is not displayed.
     */
    @Override
    public void onFailure(String string) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        if (isAdded()) {
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_unreachable));
        }
    }

    /**
     * Picks one of four labels from the trial start and subscription end, both parsed as
     * dd/MM/yyyy HH:mm:ss, and shows the label with the end date. A parse failure is printed and
     * leaves the expiry line as it was.
     */
    private void subscriptionDateManipulate(String subscriptionEndDate, String trialStartDate) {
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date date1 = simpleDateFormat.parse(trialStartDate);
            Date date2 = simpleDateFormat.parse(subscriptionEndDate);

            // The 30-day divisor is computed in int arithmetic and wraps to a negative value
            int monthCount = (int) ((date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24 * 30));
            // A monthCount of 2 or less selects the trial wording, and a larger value the
            // subscription wording. In both cases the end date reads as expired only once the
            // current time is past it; an end exactly equal to now still reads as expires.
            if (monthCount <= 2) {
                Date d3 = new Date();// this will give you current date
                if (d3.compareTo(date2) > 0) {
                    //Trial Expired
                    showDate(getString(R.string.key_trial_expired_on), subscriptionEndDate);
                } else {
                    //Trial Expires on
                    showDate(getString(R.string.key_trial_expires_on), subscriptionEndDate);
                }
            } else {
                Date d4 = new Date();// this will give you current date
                if (d4.compareTo(date2) > 0) {
                    //Subscription Expired
                    showDate(getString(R.string.key_subs_expired_on), subscriptionEndDate);
                } else {
                    //Subscription Expires on
                    showDate(getString(R.string.key_subs_expires_on), subscriptionEndDate);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the part of the end value before its first space, which is the date without the time,
     * reformats it through formattedDate and writes the label, a space and that date into the
     * expiry text view.
     */
    private void showDate(String subsriptionMsg, String subsriptionExpDate) {
        String[] splited = subsriptionExpDate.split(" ");
        splited[0] = formattedDate(splited[0]);

        viewBinderYourDetail.tvSubscriptionExpDate.setText(subsriptionMsg + " " + splited[0]);
    }

    /**
     * Shows the success dialog. Its OK button leaves this screen through redirectToAfterLogin,
     * then clears only the first password pair and hides the keyboard. Touching outside does not
     * close it, because that is disabled right after show.
     */
    private void showAlert(final Context context, String errorMessageHead, String message) {
        AlertDialog.Builder alertDialog;
        alertDialog = new AlertDialog.Builder(context);
        AlertDialog ad = alertDialog.create();
        ad.setTitle(errorMessageHead);
        ad.setMessage(message);
        ad.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_ok),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    if (ad != null && ad.isShowing()) {
                        ad.dismiss();
                    }
                    redirectToAfterLogin();
                    viewBinderYourDetail.etNewPass.setText("");
                    viewBinderYourDetail.etConfirmPass.setText("");

                    //Hide soft keyboard while alert show
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(inputMethodManager.isActive()){
                        hideSoftKeyboard((Activity) getContext(), inputMethodManager);
                    }

                });
        ad.show();
        ad.setCanceledOnTouchOutside(false);
    }

    /**
     * Logs the session out, releases the database instance and starts IntroActivity; the flags
     * from the last setFlags call, CLEAR_TASK and NEW_TASK, clear the back stack.
     */
    private void redirectToIntro() {
        SessionSave.getInstance().logoutUser();
        AppDatabase.destroyInstance(getActivity());
        Intent intent = new Intent(getActivity(), IntroActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Same as redirectToIntro except that SessionSave is not logged out, so the stored login, with
     * any refreshed token, is still there after the restart.
     */
    private void redirectToAfterLogin() {
        AppDatabase.destroyInstance(getActivity());
        Intent intent = new Intent(getActivity(), IntroActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    //This method is used to login the user
    private void userLogin() {
        String userName = viewBinderYourDetail.etEmail.getText().toString().trim();
        String passWord = viewBinderYourDetail.etNewPass.getText().toString().trim();

        if (AppData.internetOnline(getActivity())) {
            try {
                // The login request carries the email and first new password from the form, device
                // type Android, an empty ff_email, frstLogin "0", and the device fields loaded by
                // getDeviceDetail.
                LoginJsonRequester requester = new LoginJsonRequester();
                requester.setEmpEmail(viewBinderYourDetail.etEmail.getText().toString().trim());
                requester.setFf_email("");
                requester.setPassword(viewBinderYourDetail.etNewPass.getText().toString().trim());
                requester.setDeviceType("Android");
                requester.setDeviceId(deviceId);
                requester.setFrstLogin("0");
                requester.setDeviceToken(deviceToken);
                progressDialogCall();
                rest = new RetroClient(getActivity(), this);
                Call payResponseCall = rest.retrofit.create(RetroClient.RestInterface.class)
                        .signIn(requester);
                rest.makeHttpRequest(payResponseCall, "AuthServices.svc/login");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.key_offline_mode_logIn_alert));

        }
    }

    /**
     * Rereads the session instead of trusting the held list, writes the new token and expiry into
     * the first record and saves the list, then reruns the request named by tokenNewForPage. After
     * that, loggedUserList refers to the reread list. An empty session shows the server-failure
     * alert and reruns nothing.
     */
    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        //Save new token to session
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel userModel = loggedUserList.get(0);
            userModel.getUserinfo().setUserLogintoken(newToken);
            userModel.getUserinfo().setUserLogintokenExp(newTokenExp);
            SessionSave.getInstance().loginResponse(loggedUserList, true); //SAVE THE NEW TOKEN TO SESSION

            if (tokenNewForPage.equalsIgnoreCase("UPDATE_PROFILE")) {
                updateUserProfile(loggedUserList, getProfileList);
            } else if (tokenNewForPage.equalsIgnoreCase("SUBSCRIPTION_STATUS")) {
                subscriptionStatusFetch(loggedUserList);
            }
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_failure));
        }
    }

    private void hideSoftKeyboard(Activity activity, InputMethodManager inputManager) {
        // The keyboard is hidden by the window token of the view that currently has focus.
        inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Loads the push device token. If the stored token is empty, it calls AppData.fetchNewToken
     * and reads again at once, so it gets whatever that call has stored by then. deviceId is
     * replaced only when the session holds a non-null id.
     */
    private void getDeviceDetail() {
        deviceToken = SessionSave.getInstance().getDeviceToken();
        Log.e(TAG, "Device token loaded");
        if ("".equals(deviceToken)) {
            AppData.fetchNewToken();
            deviceToken = SessionSave.getInstance().getDeviceToken();
            Log.e(TAG, "Reg --:: Device Token refreshed");
        }
        String deviceIdLocal = SessionSave.getInstance().getDeviceId();
        if (deviceIdLocal != null) {
            deviceId = SessionSave.getInstance().getDeviceId();
        }
    }
}
