/*
 * Shows an invitation form with sender name, friend name, friend email and message, and posts it
 * to one of two server endpoints picked by the "FROM_PG" argument. onViewCreated reads that
 * argument, sets the HomeActivity toolbar, and fills and locks the sender name from the first
 * session entry. The invite button validates the form, then builds a request from that session
 * user and the form values. RetroClient reports back through onSuccess and onFailure, keyed by the
 * endpoint path string: these dismiss the progress dialog and show a confirmation dialog, or, when
 * the token is rejected, fetch a new token, save it to the session and resend. fromPage,
 * loggedUserList and the form-value fields are shared between the send methods and these
 * callbacks.
 */
package com.ixdario.app.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentInvitationDetailBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.InvitationReferFriendJsonRequester;
import com.ixdario.app.retrofit_classes.InvitationShareRosterJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.utils.FormValidation;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as click listener for the invite button and as the RetrofitListener that each RetroClient
 * it creates calls back, by passing this.
 */
public class InvitationDetailFragment extends Fragment implements View.OnClickListener, RetrofitListener {

    public static String TAG = "InvitationDetailFragment";
    /**
     * Set in onCreateView; every view access in this class goes through this binding.
     */
    private FragmentInvitationDetailBinding viewBinderInvitationDetail;

    /**
     * Replaced by a new RetroClient on every send.
     */
    private RetroClient rest;
    /**
     * Created fresh by progressDialogCall before each request; every callback path dismisses it if
     * it is showing.
     */
    private ProgressDialog progressDoalog;
    /**
     * Only index 0 is ever used, as the logged-in user; saveNewTokenToSession reloads it.
     */
    private List<LoginModel> loggedUserList;
    /**
     * Compared case-insensitively against the TAG fields of ReferFriendFragment and
     * ShareRosterFragment to choose toolbar, endpoint and onDetach behaviour.
     */
    private String fromPage;
    /**
     * Captured on each invite tap; friendName and friendEmail are also put into the success
     * message, and the token retry resends these same values.
     */
    private String userName, friendName, friendEmail, msg;

    public InvitationDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Returns an instance with no arguments bundle, so the caller supplies the FROM_PG value that
     * onViewCreated reads, through setArguments.
     */
    public static InvitationDetailFragment newInstance(String param1, String param2) {
        InvitationDetailFragment fragment = new InvitationDetailFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        viewBinderInvitationDetail = DataBindingUtil.inflate(inflater, R.layout.fragment_invitation_detail,
                container, false);
        return viewBinderInvitationDetail.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = this.getArguments();
        if(bundle != null) {
            fromPage = bundle.getString("FROM_PG");
        }

        // On API 21 and below the four edit fields get a transparent background in place of their
        // default one.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP){
            viewBinderInvitationDetail.etEmail.setBackgroundColor(Color.TRANSPARENT);
            viewBinderInvitationDetail.etName.setBackgroundColor(Color.TRANSPARENT);
            viewBinderInvitationDetail.etFriendName.setBackgroundColor(Color.TRANSPARENT);
            viewBinderInvitationDetail.etMsg.setBackgroundColor(Color.TRANSPARENT);
        }


        // Refer-friend mode changes the toolbar and turns each "*" in the three labels into ":",
        // so a label ending "Name*" reads "Name:"; any other FROM_PG value gets the share-roster
        // toolbar.
        if(fromPage.equalsIgnoreCase(ReferFriendFragment.TAG)) {
            ((HomeActivity) getActivity()).manageToolbarFromInvitationDetail();

            viewBinderInvitationDetail.tvName.setText(getString(R.string.key_name_with_Star).replace("*",":"));
            viewBinderInvitationDetail.tvFriendName.setText(getString(R.string.key_friend_name_with_Star).replace("*",":"));
            viewBinderInvitationDetail.tvEmail.setText(getString(R.string.key_email_with_star).replace("*",":"));
        }
        else {
            ((HomeActivity) getActivity()).manageToolbarInvitationDetailWhenShareRoster();
        }


        // Fetched once here and reused by both send methods and the token retry.
        loggedUserList = TokenGenerate.fetchSessionData();

        // With an empty session the name field stays empty and editable, and the send methods stop
        // after the online check without making a request.
        if(loggedUserList.size() > 0) {
            LoginModel user = loggedUserList.get(0);
            viewBinderInvitationDetail.etName.setText(user.getUserinfo().getFullname());
            // Disabled so the sender name always comes from the session user.
            viewBinderInvitationDetail.etName.setEnabled(false);
        }

        viewBinderInvitationDetail.tvInvite.setOnClickListener(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // In refer-friend mode, asks HomeActivity to open its drawer as the fragment leaves.
        if(fromPage.equalsIgnoreCase(ReferFriendFragment.TAG)) {
            ((HomeActivity) getActivity()).drawerOpenFromInviteFriend();
        }
    }



    @Override
    public void onClick(View v) {
        // Only the invite view is registered with this listener in onViewCreated.
        if(v.getId() == R.id.tv_invite) {
            inviteFriendToShareRoster();
        }
    }


    /**
     * Trims all four fields, then checks sender name, friend name and friend email in that order,
     * stopping at the first that fails, so only one field shows an error at a time; a validator
     * returning true means the value is rejected. The message is never checked and may be empty. A
     * fromPage matching neither TAG sends nothing.
     */
    private void inviteFriendToShareRoster() {
        userName = viewBinderInvitationDetail.etName.getText().toString().trim();
        friendName = viewBinderInvitationDetail.etFriendName.getText().toString().trim();
        friendEmail = viewBinderInvitationDetail.etEmail.getText().toString().trim();
        msg = viewBinderInvitationDetail.etMsg.getText().toString().trim();


        if (FormValidation.validateUsercont(userName)) {
            viewBinderInvitationDetail.etName.setError(getString(R.string.key_request_name));
            viewBinderInvitationDetail.etName.requestFocus();
        }
        else if (FormValidation.validateUsercont(friendName)) {
            viewBinderInvitationDetail.etFriendName.setError(getString(R.string.key_Please_enter_your_friends_name));
            viewBinderInvitationDetail.etFriendName.requestFocus();
        }
        else if (FormValidation.validateEmailcont(friendEmail)) {
            viewBinderInvitationDetail.etEmail.setError(getString(R.string.key_alert_message_after_enter_friend_email_address));
            viewBinderInvitationDetail.etEmail.requestFocus();
        }
        else {
            if(fromPage.equalsIgnoreCase(ShareRosterFragment.TAG)) {
                shareRosterInviteSend(loggedUserList);
            }
            else if(fromPage.equalsIgnoreCase(ReferFriendFragment.TAG)) {
                referFriendInviteSend(loggedUserList);
            }
        }
    }


    private void shareRosterInviteSend(List<LoginModel> userList) {
        // Pattern check on the email; it runs both after the form checks in
        // inviteFriendToShareRoster and on the retry from saveNewTokenToSession.
        if (FormValidation.validateEmailpattern(friendEmail)) {
            viewBinderInvitationDetail.etEmail.setError("Please Enter Valid Email");
            viewBinderInvitationDetail.etEmail.requestFocus();
        }
        else {
            // Offline shows an alert and never opens the progress dialog.
            if(AppData.internetOnline(getActivity())) {
                if (userList.size() > 0) {
                    LoginModel userLoggedIn = userList.get(0);
                    try {
                        // Sender fields come from the first session user: airline, crew email,
                        // full name, employee number, token and language code; friend fields come
                        // from the form.
                        InvitationShareRosterJsonRequester is = new InvitationShareRosterJsonRequester();
                        is.setAirlinename(userLoggedIn.getUserinfo().getAirline());
                        is.setEmp_email(userLoggedIn.getUserinfo().getCrewnetEmailAddress());
                        is.setEmp_name(userLoggedIn.getUserinfo().getFullname());
                        is.setEmpnumber(userLoggedIn.getUserinfo().getEmpnumber());
                        is.setFf_name(friendName);
                        is.setFf_email(friendEmail);
                        is.setMessage_for_friend(msg);

                        is.setUsertoken(userLoggedIn.getUserinfo().getUserLogintoken());
                        is.setLanguagecode(userLoggedIn.getUserinfo().getLanguagecode());

                        // Shown non-cancelable before the request so it stays up until onSuccess
                        // or onFailure dismisses it.
                        progressDialogCall();
                        rest = new RetroClient(getActivity(), this);
                        // The path string given here is the same literal onSuccess compares
                        // urlCall against, so the two must stay identical.
                        rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class)
                                .shareRosterInvite(is), "ContactServices.svc/familyfriend");

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            else {
                AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
            }
        }
    }


    /**
     * Same flow as shareRosterInviteSend, but the request carries no emp_name, the sender's full
     * name goes into referred_name, and it posts to the referfriend path.
     */
    private void referFriendInviteSend(List<LoginModel> userList) {
        if (FormValidation.validateEmailpattern(friendEmail)) {
            viewBinderInvitationDetail.etEmail.setError("Please Enter Valid Email");
            viewBinderInvitationDetail.etEmail.requestFocus();
        }
        else {
            if(AppData.internetOnline(getActivity())) {
                if (userList.size() > 0) {
                    LoginModel userLoggedIn = userList.get(0);
                    try {
                        InvitationReferFriendJsonRequester irf = new InvitationReferFriendJsonRequester();
                        irf.setAirlinename(userLoggedIn.getUserinfo().getAirline());
                        irf.setEmpnumber(userLoggedIn.getUserinfo().getEmpnumber());

                        irf.setUsertoken(userLoggedIn.getUserinfo().getUserLogintoken());
                        irf.setLanguagecode(userLoggedIn.getUserinfo().getLanguagecode());

                        irf.setReferred_name(userLoggedIn.getUserinfo().getFullname());
                        irf.setEmp_email(userLoggedIn.getUserinfo().getCrewnetEmailAddress());

                        irf.setFriend_name(friendName);
                        irf.setFriend_email(friendEmail);
                        irf.setMessage_for_friend(msg);

                        progressDialogCall();
                        rest = new RetroClient(getActivity(), this);
                        rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class)
                                .referFriendInvite(irf), "ContactServices.svc/referfriend");

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            else {
                AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
            }
        }
    }


    private void progressDialogCall() {
        // A new dialog each call; the field keeps only the most recent one.
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }


    @Override
    public void onSuccess(Call response, Response res, String urlCall) {
        // Only HTTP 200 with a non-null response is parsed; anything else, null included, drops to
        // the generic server-unreachable branch below.
        if(res != null && res.code() == 200) {
            if(urlCall.equalsIgnoreCase("ContactServices.svc/familyfriend")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // The body is cast to CommonResponseModel for both endpoints.
                CommonResponseModel responseFriend = (CommonResponseModel) res.body();
                if (responseFriend.getReqStatus().equalsIgnoreCase("1")) { //Success
                    // replace is case-sensitive, so this template is filled through lowercase
                    // "fname" and "femail"; with friendName "Ana" every "fname" becomes "Ana", and
                    // friendEmail fills "femail" the same way.
                    String msg = getString(R.string.key_roster_alert_message_for_send_invitation).replace("fname", friendName).replace("femail", friendEmail);

                    showAlert(getActivity(), getResources().getString(R.string.key_roster_alert_title_for_send_invitation), msg);
                }
                else if (responseFriend.getReqStatus().equalsIgnoreCase("0")) { // No Success...
                    if(responseFriend.getReqVal().equalsIgnoreCase("1")) { // Invalid token, refresh and retry
                        if(loggedUserList.size() > 0) {
                            // After fetchNewToken, waits 1000 ms on this thread's Handler, then
                            // builds a TokenGenerate from the token in the first entry of
                            // loggedUserList at that moment and requests a new one; the listener
                            // then saves it and resends the invite.
                            AppData.fetchNewToken();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final LoginModel loggedUserList1 = loggedUserList.get(0);

                                    TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), loggedUserList1.getUserinfo().getUserLogintoken());
                                    tokenGenerate.newUserTokenCreate();
                                    tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                        @Override
                                        public void generateNewToken(String newToken, String newTokenExpire) {
                                            saveNewTokenToSession(newToken, newTokenExpire);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    }
                    else if(responseFriend.getReqVal().equalsIgnoreCase("2")) { // Session expired
                        // Session expired leads to a login prompt with no retry; a reqStatus or
                        // reqVal not handled here only dismisses the dialog.
                        new TokenGenerate(getActivity()).showAlertDialogForLogin(getActivity(), getString(R.string.warning), getString(R.string.session_exp_msg2));
                    }
                }
            }

            else if(urlCall.equalsIgnoreCase("ContactServices.svc/referfriend")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                CommonResponseModel responseFriend = (CommonResponseModel) res.body();
                // Same status handling as the familyfriend branch above, but success opens the
                // two-button showAlertToInvite dialog.
                if (responseFriend.getReqStatus().equalsIgnoreCase("1")) { //Success

                    // This referral template uses uppercase "FNAME" and "FEMAIL" placeholders,
                    // unlike the share-roster message.
                    String str = getString(R.string.key_invitation_success_alert).replace("FNAME", friendName).replace("FEMAIL", friendEmail);
                    showAlertToInvite(getActivity(), getString(R.string.app_name), str);
                }
                else if (responseFriend.getReqStatus().equalsIgnoreCase("0")) { // No Success...
                    if(responseFriend.getReqVal().equalsIgnoreCase("1")) { // Invalid token, refresh and retry
                        if(loggedUserList.size() > 0) {
                            AppData.fetchNewToken();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final LoginModel loggedUserList1 = loggedUserList.get(0);

                                    TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), loggedUserList1.getUserinfo().getUserLogintoken());
                                    tokenGenerate.newUserTokenCreate();
                                    tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                        @Override
                                        public void generateNewToken(String newToken, String newTokenExpire) {
                                            saveNewTokenToSession(newToken, newTokenExpire);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    }
                    else if(responseFriend.getReqVal().equalsIgnoreCase("2")) { // Session expired
                        new TokenGenerate(getActivity()).showAlertDialogForLogin(getActivity(), getString(R.string.warning), getString(R.string.session_exp_msg2));
                    }
                }
            }
        }
        else {
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            // getString and getActivity are used only while the fragment is still attached.
            if (isAdded()) {
                AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_unreachable));
            }
        }
    }


    @Override
    public void onFailure(String msg) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        if (isAdded()) {
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_unreachable));
        }
    }


    /**
     * Reloads the session, writes the new token and expiry into its first entry, saves the list
     * through SessionSave, then resends with the same fromPage choice and the last tapped form
     * values. If the resent request is again rejected with reqVal "1", onSuccess runs this same
     * refresh once more.
     */
    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        loggedUserList = TokenGenerate.fetchSessionData();

        if(loggedUserList.size() > 0) {
            LoginModel userLoggedIn = loggedUserList.get(0);
            userLoggedIn.getUserinfo().setUserLogintoken(newToken);
            userLoggedIn.getUserinfo().setUserLogintokenExp(newTokenExp);

            SessionSave.getInstance().loginResponse(loggedUserList, true);

            // Retry the invitation with the refreshed token
            if (fromPage.equalsIgnoreCase(ShareRosterFragment.TAG)) {
                shareRosterInviteSend(loggedUserList);
            } else if (fromPage.equalsIgnoreCase(ReferFriendFragment.TAG)) {
                referFriendInviteSend(loggedUserList);
            }
        }
        else {
            // Shown when the session holds no user, in which case nothing is resent.
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_failure));
        }
    }



    /**
     * Share-roster success dialog with one button: it dismisses the dialog, tells HomeActivity to
     * update its view, and pops the back stack at once to leave this fragment.
     */
    private void showAlert(Context context, String title, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);

        // setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_done),
                new DialogInterface.OnClickListener() {
                    // The listener captures the local alertDialog, which is effectively final.
                    public void onClick(DialogInterface dialog, int id) {
                        if(alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        ((HomeActivity) getActivity()).shareRosterBackViewManageRequest();
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                });

        alertDialog.show();
        // Set after show, so taps outside the dialog do not close it.
        alertDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Referral success dialog with two choices: finish and leave the fragment, or stay and send
     * another invite.
     */
    private void showAlertToInvite(Context context, String title, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);

        // setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_done),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        ((HomeActivity) getActivity()).inviteReferFriendRequest();
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                });

        // setting "send another invitation" Button, clears the form
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.key_roster_send_another_invitation),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        // Clears only the friend fields and message; the locked sender name is
                        // kept, and the fragment stays open for the next invite.
                        viewBinderInvitationDetail.etFriendName.setText("");
                        viewBinderInvitationDetail.etEmail.setText("");
                        viewBinderInvitationDetail.etMsg.setText("");
                    }
                });
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
    }


}
