/*
 * Drives the email-and-password sign-in screen. On creation it may schedule a once-a-year holiday
 * popup, loads or creates the device token and device id kept in SessionSave, and wires the back
 * button, login button and keyboard action. A login attempt checks the fields, then sends one
 * request through RetroClient tagged with an endpoint string, and RetroClient reports back through
 * onSuccess or onFailure with that same tag. A successful reply is stored in SessionSave and, from
 * the returned user info, picks either HomeActivity or AllianceActivity as the next screen. The
 * progress dialog opened before the request is dismissed when the reply is handled or the screen
 * is destroyed.
 */
package com.ixdario.app.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.ActivityLoginBinding;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.LoginJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.utils.DateConvertion;
import com.ixdario.app.utils.FormValidation;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener and as the RetrofitListener that RetroClient calls back, so
 * request results arrive in onSuccess and onFailure below.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, RetrofitListener {
    private ActivityLoginBinding viewBinderLogin;
    /**
     * Push token sent with the login request; starts empty and is filled from SessionSave in
     * getDeviceDetail.
     */
    private String deviceToken = "";
    /**
     * Device id sent with the login request; null until getDeviceDetail reuses the stored id or
     * reads ANDROID_ID.
     */
    private String deviceId = null;
    public static String TAG = "LoginActivity";

    /**
     * Value of the FROM_PAGE extra; a non-empty value makes back navigation restart IntroActivity
     * instead of returning normally.
     */
    private String fromPage = "";
    /**
     * Process-wide cache for u_id, created on the first call and kept until the process ends.
     */
    private static String uniqueID = null;
    RetroClient rest;
    ArrayMap<String, String> sessionManagementMap;
    private ProgressDialog progressDoalog;
    private int userLoggedInState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinderLogin = DataBindingUtil.setContentView(this, R.layout.activity_login);
        showChristmassPopup();
        getDeviceDetail();
        // initViews runs after getDeviceDetail, so deviceId and deviceToken are already set before
        // any login can be sent.
        initViews();

    }

    //this method is used to show christmass popup
    private void showChristmassPopup() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so December is 11 and the +1 turns it into 12 for the
        // check below.
        int month = calendar.get(Calendar.MONTH) + 1;
        // On 25 December the popup is shown once, guarded by the stored flag; on any other day the
        // flag is reset to false so it can show again the next year.
        if (date == 25 && month == 12) {
            boolean christmassPopup = SessionSave.getInstance().getChristmasPopupShow();
            if (!christmassPopup) {
                final Handler handler = new Handler();
                // Runs 800 ms later; the flag is set only inside the runnable, after the popup has
                // been started.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(LoginActivity.this, ChristmasPopUp.class));
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        SessionSave.getInstance().setChristmasPopupShow(true);
                    }
                }, 800);
            }
        } else {
            SessionSave.getInstance().setChristmasPopupShow(false);
        }
    }

    private void getDeviceDetail() {
        deviceToken = SessionSave.getInstance().getDeviceToken();
        Log.e(TAG, "Device token: " + deviceToken);
        // An empty stored token triggers AppData.fetchNewToken, after which the stored value is
        // read again.
        if ("".equals(deviceToken)) {
            AppData.fetchNewToken();
            deviceToken = SessionSave.getInstance().getDeviceToken();
            Log.e(TAG, "Reg --:: Device Token::" + deviceToken);
        }
        // A stored device id is reused across launches; only when none is stored is ANDROID_ID
        // read and saved.
        if (SessionSave.getInstance().getDeviceId() != null) {
            deviceId = SessionSave.getInstance().getDeviceId();
        } else {
            getUniqueDeviceId();
        }
    }

    private void getUniqueDeviceId() {
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        SessionSave.getInstance().setDeviceId(deviceId);
    }

    /**
     * Returns the same random UUID string for every call in this process; synchronized so two
     * threads making the first call cannot each create a different value.
     */
    public synchronized static String u_id(Context context) {
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString();
        }
        return uniqueID;
    }

    private void initViews() {
        // At API level 21 and below the two input fields get a transparent background.
        if (Build.VERSION.SDK_INT <= 21) {
            viewBinderLogin.etEmail.setBackgroundColor(Color.TRANSPARENT);
            viewBinderLogin.etPass.setBackgroundColor(Color.TRANSPARENT);
        }
        clickEvents();
    }

    private void clickEvents() {
        // FROM_PAGE is read once, here, when the listeners are wired.
        if (getIntent().hasExtra("FROM_PAGE")) {
            fromPage = getIntent().getExtras().getString("FROM_PAGE");
        }
        viewBinderLogin.ivBack.setOnClickListener(this);
        viewBinderLogin.tvLogin.setOnClickListener(this);
        viewBinderLogin.etPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on a hardware Enter key-down, or on the keyboard's Done action when there
                // is no key event or it is a key-down, so one press sends one login rather than
                // one per down and up event.
                if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE && (event == null || event.getAction() == KeyEvent.ACTION_DOWN))) {
                    userLogin();
                }
                // Returning false leaves the event to the default editor handling as well.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back icon goes through onBackPressed, so it follows the same FROM_PAGE rule
                // as the system back key.
                onBackPressed();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;

            case R.id.tv_login:
                userLogin();
                break;
        }
    }

    private void userLogin() {
        String email = viewBinderLogin.etEmail.getText().toString().trim();
        String password = viewBinderLogin.etPass.getText().toString().trim();

        // Checks run in order and stop at the first that returns true, which here marks a failure;
        // only that field gets an error and focus. Example: with both fields empty only Please
        // Enter Email is shown.
        if (FormValidation.validateEmailcont(email)) {
            viewBinderLogin.etEmail.setError("Please Enter Email");
            viewBinderLogin.etEmail.requestFocus();
        } else if (FormValidation.validateEmailpattern(email)) {
            viewBinderLogin.etEmail.setError("Please Enter Valid Email");
            viewBinderLogin.etEmail.requestFocus();
        } else if (FormValidation.validatePasswordcont(password)) {
            viewBinderLogin.etPass.setError("Please Enter Password");
            viewBinderLogin.etPass.requestFocus();
        } else if (FormValidation.validatePasswordpattern(password)) {
            viewBinderLogin.etPass.setError("Password Should Contain Minimum Of 2 Characters");
            viewBinderLogin.etPass.requestFocus();
        } else {
            //call api here
            if (AppData.internetOnline(LoginActivity.this)) {
                try {
                    LoginJsonRequester loginJsonRequester = new LoginJsonRequester();
                    loginJsonRequester.setEmpEmail(viewBinderLogin.etEmail.getText().toString().trim());
                    loginJsonRequester.setFf_email("");
                    loginJsonRequester.setPassword(viewBinderLogin.etPass.getText().toString().trim());
                    loginJsonRequester.setDeviceType("Android");
                    loginJsonRequester.setDeviceId(deviceId);
                    loginJsonRequester.setFrstLogin("0");
                    loginJsonRequester.setDeviceToken(deviceToken);
                    // The dialog is not cancelable, so it stays up until onSuccess, onFailure or
                    // onDestroy dismisses it.
                    progressDialogCall();
                    rest = new RetroClient(this, LoginActivity.this);
                    // The endpoint string given to makeHttpRequest is the tag RetroClient hands
                    // back to onSuccess, where it must match, ignoring case, for the reply to be
                    // processed.
                    Call<List<LoginModel>> call = rest.retrofit.create(RetroClient.RestInterface.class).signIn(loginJsonRequester);
                    rest.makeHttpRequest(call, "AuthServices.svc/login");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppData.showAlertDialog(LoginActivity.this, getString(R.string.error), getString(R.string.key_offline_mode_logIn_alert));
            }
        }
    }

    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(LoginActivity.this);
        progressDoalog.setMessage("Please wait...");
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onBackPressed() {
        // With a FROM_PAGE value, back starts IntroActivity as the root of a new, cleared task
        // instead of returning to the previous screen.
        if (!fromPage.equalsIgnoreCase("")) {
            Intent i = new Intent(LoginActivity.this, IntroActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        } else {
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        // Any status other than 200, and a null response, get the generic server-unreachable
        // alert.
        if (response != null && response.code() == 200) {
            if (method.equalsIgnoreCase("AuthServices.svc/login")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                List<LoginModel> loginModelList = (List<LoginModel>) response.body();
                // An empty list is treated as a server problem; otherwise only the first element
                // is read.
                if (loginModelList.size() > 0) {
                    LoginModel loginModel = loginModelList.get(0);
                    // reqStatus "1" means success; any other value shows the server's reqMessage
                    // as a toast and stays on this screen.
                    if (loginModel.getReqStatus().equalsIgnoreCase("1")) {
                        // Stores the whole reply list as the logged-in state, then the last-update
                        // time and the calendar check status.
                        SessionSave.getInstance().loginResponse(loginModelList, true);
                        SessionSave.getInstance().setCheckDateTime(loginModel.getUserinfo().getCrewnetLastUpdate());
                        SessionSave.getInstance().setCheckCalStatus("1");
                        //save user password in session
                        SessionSave.getInstance().setLoggedUserPassword(viewBinderLogin.etPass.getText().toString().trim());
                        Intent i;
                        // Scraping users of Alliance Airlines go to AllianceActivity unless
                        // subscriptionExpiredCheck returns true; all other users go to
                        // HomeActivity. Example: is_scraping true, airline Alliance Airlines,
                        // expired subscription gives HomeActivity.
                        if (loginModel.getUserinfo().getIs_scraping()) {
                            if (loginModel.getUserinfo().getAirline().equalsIgnoreCase("Alliance Airlines")) { //only for alliance airlines
                                boolean subscription_status = subscriptionExpiredCheck(loginModel.getUserinfo().getSubscriptionEnd());
                                if (subscription_status) {
                                    //call home activity because subs expired
                                    i = new Intent(LoginActivity.this, HomeActivity.class);
                                } else {
                                    //call alliance activity because subs not expired
                                    i = new Intent(LoginActivity.this, AllianceActivity.class);
                                    // Records which screen opened AllianceActivity; set only on
                                    // this branch.
                                    AppData.ALLIANCE_ACTIVITY_CALL_TRACK = "LoginActivity";
                                }
                            } else { //in case of is_scraping==true but airline_name is other from alliance airlines, call normal flow(home activity)
                                i = new Intent(LoginActivity.this, HomeActivity.class);
                            }
                        } else {   //in case of is_scraping==false, call normal flow(home activity)
                            i = new Intent(LoginActivity.this, HomeActivity.class);
                        }
                        i.putExtra("FROM_ACTIVITY", TAG);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // setFlags replaces the flags set on the line above, so the intent carries
                        // NEW_TASK and CLEAR_TASK, which clear the existing task so this login
                        // screen cannot be returned to.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        Toast.makeText(LoginActivity.this, loginModel.getReqMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AppData.showAlertDialog(LoginActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
                }
            }
        } else {
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            AppData.showAlertDialog(LoginActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Network-level failures get the same alert as a bad status code; errorMessage is not
        // shown.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        AppData.showAlertDialog(LoginActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
    }

    //this method is to check if subscription for the user has expired or not
    private boolean subscriptionExpiredCheck(String subscriptionEnd) {
        try {

            // Both dates use the dd/MM/yyyy HH:mm:ss pattern, so subscriptionEnd has to arrive in
            // that format or parsing fails.
            String currentDate = DateConvertion.todayDateFetch("dd/MM/yyyy HH:mm:ss");
            int days = (int) DateConvertion.dateDifferenceNew(currentDate, subscriptionEnd, "dd/MM/yyyy HH:mm:ss");
            Log.e(TAG, "" + days);
            // A day count of zero or less counts as expired. Example: a result of 0 returns true,
            // a result of 5 returns false.
            if (days <= 0) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onDestroy() {

        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }
}
