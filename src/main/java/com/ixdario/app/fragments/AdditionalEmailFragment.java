/*
 * Fragment that loads the logged-in user's three extra email addresses from the server into three
 * edit fields and, when the host asks, validates edited values and passes them to a listener. Once
 * the view exists it reads the session and, if online, sends a getextraemail request through
 * RetroClient behind a non-cancelable spinner. RetroClient answers through onSuccess or onFailure
 * with the same call ID string. A reply with status "0" and value "1" starts a token refresh:
 * after one second a new token is requested, saved to the session, and the fetch runs again. The
 * fetched values stay in email1 to email3 so extraEmailListenerTrigger can tell whether anything
 * changed.
 */
package com.ixdario.app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentAdditionalEmailBinding;
import com.ixdario.app.interfaces.OnExtraEmailUpdateListener;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.extra_email.ExtraEmailParent;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.RosterFieldsJsonRequester;
import com.ixdario.app.utils.FormValidation;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AdditionalEmailFragment extends Fragment implements RetrofitListener {
    public static String TAG = "AdditionalEmailFragment";
    private FragmentAdditionalEmailBinding viewBinderAdditionalEmailFrag;
    /**
     * Set in onAttach and used as the Context for dialogs, the connectivity check and RetroClient;
     * it is null before the fragment is attached.
     */
    AdvancedOptionCategoryActivity advancedOptionCategoryActivity;
    private List<LoginModel> loggedUserList;
    private ProgressDialog progressDoalog;
    private RetroClient rest;
    OnExtraEmailUpdateListener onExtraEmailUpdateListener;
    /**
     * Last values received from the server; they stay null until a successful fetch, and
     * equalsIgnoreCase(null) returns false, so before that any trigger counts as a change.
     */
    private String email1;
    private String email2;
    private String email3;
    /**
     * Trimmed field text read in extraEmailListenerTrigger and passed to the listener when all
     * three pass validation.
     */
    private String newEmail1;
    private String newEmail2;
    private String newEmail3;

    /**
     * Both parameters are ignored; the fragment is returned with no arguments bundle.
     */
    public static AdditionalEmailFragment newInstance(String param1, String param2) {
        AdditionalEmailFragment fragment = new AdditionalEmailFragment();
        return fragment;
    }

    public AdditionalEmailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinderAdditionalEmailFrag = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_email , container, false);
        return viewBinderAdditionalEmailFrag.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // At API 21 and below the three fields get a transparent background; newer versions keep
        // the layout's background.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            viewBinderAdditionalEmailFrag.etEmail1st.setBackgroundColor(Color.TRANSPARENT);
            viewBinderAdditionalEmailFrag.etEmail2nd.setBackgroundColor(Color.TRANSPARENT);
            viewBinderAdditionalEmailFrag.etEmail3rd.setBackgroundColor(Color.TRANSPARENT);
        }
        loggedUserList = TokenGenerate.fetchSessionData();
        // The fetch starts here, after the binding exists, because the reply writes into the edit
        // fields.
        extraEmailInfofetch(loggedUserList);
    }

    /*here we fire the webservice that fetches the extra emails of the logged user*/
    private void extraEmailInfofetch(final List<LoginModel> loggedUserList) {
        // When offline only an alert is shown; with an empty session list nothing happens and no
        // dialog appears.
        if (AppData.internetOnline(advancedOptionCategoryActivity)) {
            if (loggedUserList.size() > 0) {
                // Only the first session entry is used for the token, airline, employee number and
                // language.
                LoginModel  loginModel = loggedUserList.get(0);
                try {
                    RosterFieldsJsonRequester rosterFieldsJsonRequester = new RosterFieldsJsonRequester();
                    rosterFieldsJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    rosterFieldsJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                    rosterFieldsJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    rosterFieldsJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    // The spinner is shown before the request and is removed only in onSuccess or
                    // onFailure.
                    progressDialogCall();
                    rest = new RetroClient(advancedOptionCategoryActivity, this);
                    RetroClient.RestInterface apiService = rest.retrofit.create(RetroClient.RestInterface.class);
                    // The call ID string must match the one checked in onSuccess, otherwise the
                    // reply is ignored after the spinner closes.
                    rest.makeHttpRequest(apiService.fetchExtraEmail(rosterFieldsJsonRequester), "ProfileServices.svc/getextraemail");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert),
                    getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    //Method for showing the progress dialog
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(advancedOptionCategoryActivity);
        progressDoalog.setMessage("Please wait...");
        // Not cancelable, so the user cannot dismiss it while the request runs.
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other kind of activity.
        advancedOptionCategoryActivity = (AdvancedOptionCategoryActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSuccess(Call call, Response response, String callID) {
        // A null response or any code other than 200 closes the spinner and shows the
        // server-unreachable alert.
        if (response != null && response.code() == 200) {
            if (progressDoalog != null && progressDoalog.isShowing())
                progressDoalog.dismiss();

            if (callID.equalsIgnoreCase("ProfileServices.svc/getextraemail")) {
                // The body is cast unchecked to a list; an empty list leaves the fields and stored
                // emails unchanged.
                List<ExtraEmailParent> body = (List<ExtraEmailParent>) response.body();
                if (body.size() > 0) {
                    ExtraEmailParent extraEmailParent = body.get(0);
                    // reqStatus "1" means the emails were returned; when the extraemails object is
                    // null the fields and stored values are all set to empty, so empty fields
                    // later count as unchanged.
                    if (extraEmailParent.getReqStatus().equalsIgnoreCase("1")) {
                        if (extraEmailParent.getExtraemails() != null) {
                            viewBinderAdditionalEmailFrag.etEmail1st.setText(extraEmailParent.getExtraemails().getExemail1());
                            viewBinderAdditionalEmailFrag.etEmail2nd.setText(extraEmailParent.getExtraemails().getExemail2());
                            viewBinderAdditionalEmailFrag.etEmail3rd.setText(extraEmailParent.getExtraemails().getExemail3());
                            email1 = extraEmailParent.getExtraemails().getExemail1();
                            email2 = extraEmailParent.getExtraemails().getExemail2();
                            email3 = extraEmailParent.getExtraemails().getExemail3();
                            // Puts the cursor at the end of the first field's text.
                            viewBinderAdditionalEmailFrag.etEmail1st.setSelection(viewBinderAdditionalEmailFrag.etEmail1st.getText().length());
                        }else{
                            viewBinderAdditionalEmailFrag.etEmail1st.setText("");
                            viewBinderAdditionalEmailFrag.etEmail2nd.setText("");
                            viewBinderAdditionalEmailFrag.etEmail3rd.setText("");
                            email1 = "";
                            email2 = "";
                            email3 = "";
                        }
                    } else if (extraEmailParent.getReqStatus().equalsIgnoreCase("0")) {
                        if (extraEmailParent.getReqVal().equalsIgnoreCase("2")) {
                            TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity);
                            tokenGenerate.showAlertDialogForLogin(advancedOptionCategoryActivity, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        } else if (extraEmailParent.getReqVal().equalsIgnoreCase("1") && loggedUserList.size()>0) {
                            // The one-second delay runs before the new token is requested; the
                            // Runnable reads loggedUserList when it runs, not when it is posted.
                            AppData.fetchNewToken();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoginModel loginModel = loggedUserList.get(0);
                                    TokenGenerate tokenGenerate = new TokenGenerate(advancedOptionCategoryActivity, loginModel.getUserinfo().getUserLogintoken());
                                    tokenGenerate.newUserTokenCreate();
                                    tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                        @Override
                                        public void generateNewToken(String newToken, String tokenExp) {
                                            // Saving the token also repeats the fetch, which shows
                                            // a new spinner.
                                            saveNewTokenToSession(newToken, tokenExp);
                                        }
                                    });
                                }
                            }, 1000);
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
    public void onFailure(String failureMsg) {
        // Network failures get the same handling as a non-200 reply.
        if (progressDoalog != null && progressDoalog.isShowing())
            progressDoalog.dismiss();
        AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
    }

    /**
     * Called by the host with a listener; a null listener is stored but nothing is read or
     * checked.
     */
    public void extraEmailListenerTrigger(OnExtraEmailUpdateListener onExtraEmailUpdateListener){

        this.onExtraEmailUpdateListener = onExtraEmailUpdateListener;
        if (onExtraEmailUpdateListener !=null){
            newEmail1 = viewBinderAdditionalEmailFrag.etEmail1st.getText().toString().trim();
            newEmail2 = viewBinderAdditionalEmailFrag.etEmail2nd.getText().toString().trim();
            newEmail3 = viewBinderAdditionalEmailFrag.etEmail3rd.getText().toString().trim();
            /*only notify the listener if an email has been changed*/
            if(newEmail1.equalsIgnoreCase(email1) &&newEmail2.equalsIgnoreCase(email2) && newEmail3.equalsIgnoreCase(email3)){
                Log.e(TAG,"emails are same");
            }else{
                Log.e(TAG,"email changed");
                //validate the email
                if(FormValidation.validateOptionalEmailPattern(newEmail1)){
                    viewBinderAdditionalEmailFrag.etEmail1st.setError("Please Enter Valid Email");
                    viewBinderAdditionalEmailFrag.etEmail1st.requestFocus();
                }else if(FormValidation.validateOptionalEmailPattern(newEmail2)){
                    viewBinderAdditionalEmailFrag.etEmail2nd.setError("Please Enter Valid Email");
                    viewBinderAdditionalEmailFrag.etEmail2nd.requestFocus();
                }else if(FormValidation.validateOptionalEmailPattern(newEmail3)){
                    viewBinderAdditionalEmailFrag.etEmail3rd.setError("Please Enter Valid Email");
                    viewBinderAdditionalEmailFrag.etEmail3rd.requestFocus();
                }else{
                    onExtraEmailUpdateListener.updateExtraEmail(newEmail1,newEmail2,newEmail3);
                }
            }
        }
    }
    /**
     * Reloads the session, writes the new token and expiry into the first entry, saves the list,
     * then repeats the fetch with the updated token; an empty session shows a server-failure alert
     * instead.
     */
    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel  loginModel = loggedUserList.get(0);
            loginModel.getUserinfo().setUserLogintoken(newToken);
            loginModel.getUserinfo().setUserLogintokenExp(newTokenExp);
            SessionSave.getInstance().loginResponse(loggedUserList,true);
            //now hit the old webservice
            extraEmailInfofetch(loggedUserList);
        } else {
            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.error), getString(R.string.server_failure));
        }
    }
}
