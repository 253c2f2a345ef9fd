/*
 * Shows the signed-in user's family and friend list and lets them resend an invitation to an entry
 * or delete it. On view creation it reads the session and posts the list request through
 * RetroClient, and this fragment receives every reply in onSuccess or onFailure, which tell the
 * two services apart by service name. List replies are filtered into friendList and bound to the
 * RecyclerView. The adapter calls back with a row position, and a confirmation dialog then sends
 * the update request. A status reply of "0" with value "1" starts a delayed token regeneration, a
 * session save and a new list request.
 */
package com.ixdario.app.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.adapters.ManageFriendListAdapter;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentManageFiendListBinding;
import com.ixdario.app.interfaces.OnFriendDeleteListener;
import com.ixdario.app.interfaces.OnFriendEmailUpdateListener;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.manage_family_friend.FamilyFriendDetail;
import com.ixdario.app.model.manage_family_friend.ManageFFParent;
import com.ixdario.app.retrofit_classes.ManageFamilyFrendRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.UpdateFamilyFriendRequester;
import com.ixdario.app.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ManageFiendListFragment extends Fragment implements RetrofitListener, OnFriendEmailUpdateListener, OnFriendDeleteListener {
    public static String TAG = "ManageFiendListFragment";
    /**
     * Binding for the inflated layout; set in onCreateView and used for rvFriendList, so it is
     * only valid between view creation and destruction.
     */
    FragmentManageFiendListBinding viewBinderManageFriendList;
    /**
     * Filtered copy of the server list that backs the adapter; row positions from the adapter
     * callbacks index this list, not familyFriendList.
     */
    private ArrayList<FamilyFriendDetail> friendList;
    private ManageFriendListAdapter manageFriendListAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ProgressDialog progressDoalog;
    private List<LoginModel> loggedUserList;
    private RetroClient rest;
    /**
     * Raw list from the last successful list reply, before entries with an empty name are dropped.
     */
    private List<FamilyFriendDetail> familyFriendList;
    /**
     * Row chosen in deleteFriend; removed from friendList only when the update reply reports
     * status "1" and statusGlobal is still "delete".
     */
    private int itemPos;
    /**
     * Last action chosen by the user, "resend" or "delete"; the update reply handler reads it to
     * decide whether a row must be removed.
     */
    private String statusGlobal = "";


    public ManageFiendListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewBinderManageFriendList = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_fiend_list, container, false);
        return viewBinderManageFriendList.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.key_family_and_friend_List));

        // Session data must be read before the request, because fetchListOfFriends and later
        // updates take the user details from its first entry.
        loggedUserList = TokenGenerate.fetchSessionData();
        fetchListOfFriends(loggedUserList);
    }

    /**
     * Fetching list of fiends to display on screen
     *
     * @param loggedUserList list of user
     */
    private void fetchListOfFriends(List<LoginModel> loggedUserList) {

        // Offline shows an alert and sends nothing; an empty session list also sends nothing and
        // shows no message.
        if (AppData.internetOnline(getActivity())) {
            if (loggedUserList.size() > 0) {

                LoginModel loginModel = loggedUserList.get(0);

                try {
                    ManageFamilyFrendRequester manageFamilyFrendRequester = new ManageFamilyFrendRequester();
                    manageFamilyFrendRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                    manageFamilyFrendRequester.setEmp_email(loginModel.getUserinfo().getCrewnetEmailAddress());
                    manageFamilyFrendRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    manageFamilyFrendRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    manageFamilyFrendRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());

                    // The spinner is not cancelable, so it stays up until onSuccess or onFailure
                    // dismisses it.
                    progressDialogCall();
                    // This client is kept in rest and reused by updateFriendList, so the update
                    // path relies on a list request having been made first.
                    rest = new RetroClient(getActivity(), this);
                    rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).familyFriendList(manageFamilyFrendRequester), "ContactServices.svc/familyfriendlist");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    /**
     * Creates a new dialog on each call and keeps only the newest in progressDoalog, which both
     * reply handlers dismiss.
     */
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }


    @Override
    public void onSuccess(Call call, Response response, String serviceName) {

        // Any response other than HTTP 200, including null, drops to the generic
        // unreachable-server alert below.
        if (response != null && response.code() == 200) {
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            if (serviceName.equalsIgnoreCase("ContactServices.svc/familyfriendlist")) {

                ManageFFParent manageFFParent = (ManageFFParent) response.body();

                // reqStatus is compared as text: "1" fills the list, while "0" is split further by
                // reqVal; any other value leaves the screen unchanged.
                if (manageFFParent.getReqStatus().equalsIgnoreCase("1")) {
                    familyFriendList = manageFFParent.getFamilyFriendDetails();
                    if (familyFriendList.size() > 0) {
                        // Builds fresh objects holding only name, email and resend. For example,
                        // three server entries whose names are "A", "" and "B" give two rows, and
                        // their positions 0 and 1 no longer match the server indexes.
                        friendList = new ArrayList<>();
                        for (int i = 0; i < familyFriendList.size(); i++) {
                            if (!TextUtils.isEmpty(familyFriendList.get(i).getFfName())) {
                                FamilyFriendDetail alertCountryModel = new FamilyFriendDetail();

                                alertCountryModel.setFfName(familyFriendList.get(i).getFfName());
                                alertCountryModel.setFfEmail(familyFriendList.get(i).getFfEmail());
                                alertCountryModel.setResend(familyFriendList.get(i).getResend());

                                friendList.add(alertCountryModel);
                            }
                        }

                        // Adapter, divider and layout manager are rebuilt each time a non-empty
                        // list arrives; an empty reply leaves any earlier adapter in place.
                        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                        manageFriendListAdapter = new ManageFriendListAdapter(getActivity(), friendList);
                        viewBinderManageFriendList.rvFriendList.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
                        // Registers this fragment as the target of the adapter's row callbacks,
                        // which lead to resendEmailToFriend and deleteFriend.
                        manageFriendListAdapter.mailResendToFriend(this);
                        manageFriendListAdapter.deletePaticularFriend(this);
                        viewBinderManageFriendList.rvFriendList.setLayoutManager(mLayoutManager);
                        viewBinderManageFriendList.rvFriendList.setAdapter(manageFriendListAdapter);
                    }
                } else if (manageFFParent.getReqStatus().equalsIgnoreCase("0")) {
                    if (manageFFParent.getReqVal().equalsIgnoreCase("1")) {

                        // Regeneration needs the stored login token of the first session user;
                        // with no session entry an error dialog is shown instead.
                        if (loggedUserList.size() > 0) {

                            /*call method to fetch new token*/
                            AppData.fetchNewToken();

                            /*wait before generating the new user token*/
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Reads the list captured by the fragment when the one-second
                                    // delay ends, not a fresh session read.
                                    LoginModel loginModel = loggedUserList.get(0);

                                    /*generate a new user token and store it in the session*/
                                    TokenGenerate tokenGenerate = new TokenGenerate(getActivity(), loginModel.getUserinfo().getUserLogintoken());
                                    tokenGenerate.newUserTokenCreate();
                                    tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                        @Override
                                        public void generateNewToken(String token, String tokenExp) {
                                            // The callback's token and expiry are stored and then
                                            // used to repeat the list request.
                                            saveNewTokenToSession(token, tokenExp);
                                        }
                                    });
                                }
                            }, 1000);
                        } else {
                            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_failure));
                        }
                    } else if (manageFFParent.getReqVal().equalsIgnoreCase("2")) {

                        // For reqVal "2" no retry is made; the user is shown a dialog from
                        // TokenGenerate with the session-expired message.
                        TokenGenerate tokenGenerate = new TokenGenerate(getActivity());
                        tokenGenerate.showAlertDialogForLogin(getActivity(), getString(R.string.warning), getString(R.string.session_exp_msg2));
                    }
                }

            } else if (serviceName.equalsIgnoreCase("ContactServices.svc/updatefamilyfriendlist")) {

                CommonResponseModel commonResponseModel = (CommonResponseModel) response.body();
                if (commonResponseModel.getReqStatus().equalsIgnoreCase("1")) {
                    // A resend reply changes no row; only a delete with reqStatus "1" updates the
                    // screen.
                    if (statusGlobal.equalsIgnoreCase("delete")) {
                        // itemPos was set in deleteFriend before the dialog was shown, so this
                        // removes the row the user confirmed.
                        friendList.remove(itemPos);
                        manageFriendListAdapter.notifyDataSetChanged();
                    }
                }
            }

        } else {
            // The spinner must be dismissed here as well, because the branch above only dismisses
            // it on HTTP 200.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            // The isAdded check stops getString and the alert from running after the fragment has
            // left its activity.
            if (isAdded()) {
                AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_unreachable));
            }
        }
    }

    /**
     * Network-level failure of either request; it is handled the same way as a non-200 response.
     */
    @Override
    public void onFailure(String errorMessage) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        if (isAdded()) {
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_unreachable));
        }
    }

    /**
     * Save new token to session
     *
     * @param token    token code
     * @param tokenExp expire code
     */
    private void saveNewTokenToSession(String token, String tokenExp) {

        /*Call to fetch user data from session*/
        loggedUserList = TokenGenerate.fetchSessionData();

        // Reloads the session so the new token is written into the stored user object, then saves
        // the whole list back before fetching again.
        if (loggedUserList.size() > 0) {

            LoginModel loginModel = loggedUserList.get(0);

            loginModel.getUserinfo().setUserLogintoken(token);
            loginModel.getUserinfo().setUserLogintokenExp(tokenExp);

            SessionSave.getInstance().loginResponse(loggedUserList, true);
            // Repeats the list request with the refreshed token; if this reply again asks for a
            // token, the cycle runs once more.
            fetchListOfFriends(loggedUserList);
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.server_failure));
        }
    }

    @Override
    public void resendEmailToFriend(int position) {
        // Logs the email at error level; the placeholder "FEMAIL" in the localized message is then
        // replaced with the same address.
        Log.e(TAG, friendList.get(position).getFfEmail());
        String strTitle = getString(R.string.key_roster_send_invitation_again_alert);
        String strMsg = getString(R.string.key_resend_invittion_to_family_friend).replace("FEMAIL", friendList.get(position).getFfEmail());
        // Overwrites any earlier choice, so a later delete reply is not treated as a removal
        // unless delete was the last action chosen.
        statusGlobal = "resend";
        showAlertDialog(strTitle, strMsg, friendList.get(position).getFfEmail(), statusGlobal);
    }

    @Override
    public void deleteFriend(int position) {
        // Position is stored in the field because the removal happens later, in the asynchronous
        // update reply.
        itemPos = position;
        Log.e(TAG, friendList.get(position).getFfEmail());
        String strTitle = getString(R.string.alert);
        String strMsg = getString(R.string.key_delete_family_friend_record).replace("FNAME", friendList.get(position).getFfName());
        statusGlobal = "delete";
        showAlertDialog(strTitle, strMsg, friendList.get(position).getFfEmail(), statusGlobal);
    }


    /**
     * The statusGlobal parameter shadows the field; the Yes button sends this captured value and
     * the email with the update request, and No only closes the dialog.
     */
    private void showAlertDialog(String strTitle, String strMessage, String emailId, String statusGlobal) {
        final AlertDialog ad = new AlertDialog.Builder(getActivity()).create();
        ad.setTitle(strTitle);
        ad.setMessage(strMessage);

        ad.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(R.string.key_roster_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                        updateFriendList(emailId, statusGlobal);
                    }
                });

        ad.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(R.string.key_roster_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                    }
                });
        ad.show();
        // Touching outside does not close the dialog, so the user must answer Yes or No.
        ad.setCanceledOnTouchOutside(false);
    }

    /**
     * Same session and connectivity checks as the list request, plus the friend's email and the
     * chosen status.
     */
    private void updateFriendList(String emailId, String statusGlobal) {

        if (AppData.internetOnline(getActivity())) {
            if (loggedUserList.size() > 0) {

                LoginModel loginModel = loggedUserList.get(0);

                try {
                    UpdateFamilyFriendRequester updateFamilyFriendRequester = new UpdateFamilyFriendRequester();
                    updateFamilyFriendRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                    updateFamilyFriendRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    updateFamilyFriendRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    updateFamilyFriendRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    updateFamilyFriendRequester.setEmp_email(loginModel.getUserinfo().getCrewnetEmailAddress());
                    updateFamilyFriendRequester.setFf_email(emailId);
                    updateFamilyFriendRequester.setStatus(statusGlobal);

                    progressDialogCall();
                    // The reply comes back to onSuccess under the update service name, where the
                    // delete case removes the row.
                    rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).updateFriendList(updateFamilyFriendRequester), "ContactServices.svc/updatefamilyfriendlist");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            AppData.showAlertDialog(getActivity(), getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
        }
    }
}
