/*
 * Signs in a user who enters two email addresses and a password. onCreate loads the stored device
 * token and device id, styles the form, wires the click handlers and may schedule a once-a-year
 * Christmas popup. Tapping login, or pressing Enter or Done in the password field, runs
 * friendFamilyLogin. It validates the fields in order, shows a blocking progress dialog and posts
 * the request through RetroClient with this activity as listener. onSuccess or onFailure then
 * dismisses the dialog and either opens HomeActivity on an accepted status or reports the error.
 */
package com.ixdario.app.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.ActivityFamilyFriendBinding;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.LoginJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.utils.FormValidation;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class FamilyFriendActivity extends AppCompatActivity implements View.OnClickListener, RetrofitListener {
    /**
     * TAG is both the log tag and the FROM_PAGE extra passed to HomeActivity, so changing it
     * changes what HomeActivity receives.
     */
    private static String TAG = "FamilyFriendActivity";
    /**
     * A new client is created on each login attempt, and it calls back into onSuccess or
     * onFailure.
     */
    RetroClient rest;
    private ActivityFamilyFriendBinding viewBinderFamilyFriend;
    /**
     * Created fresh in progressDialogCall for each request. While it is showing, friendFamilyLogin
     * ignores further attempts, and the response callbacks dismiss it if it is shown.
     */
    private ProgressDialog progressDoalog;
    /**
     * Filled by getUserProfile before any login can run, and sent in the request exactly as read
     * from the session.
     */
    private String deviceId = null, deviceToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinderFamilyFriend = DataBindingUtil.setContentView(this, R.layout.activity_family_friend);
        // Must run before clickEvents so deviceId and deviceToken are set before the first login
        // request can be built.
        getUserProfile();
        initView();
        clickEvents();
        showChristmassPopup();
    }

    /**
     * Shows ChristmasPopUp at most once per 25 December in the device's default time zone. The
     * session flag is set when the popup launches and cleared on any other day. For example, it
     * shows once on 25 Dec, the flag resets on 26 Dec, and it shows again the next 25 Dec.
     */
    private void showChristmassPopup() {
        int day, month;
        Calendar ewDate = Calendar.getInstance(TimeZone.getDefault());
        day = ewDate.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so adding 1 makes December equal 12.
        month = ewDate.get(Calendar.MONTH) + 1;

        if (day == 25 && month == 12)
        {
            boolean christmasPopupFlag = SessionSave.getInstance().getChristmasPopupShow();
            if (!christmasPopupFlag) {
                // The 800 ms delay lets this screen appear first, and the flag is set only when
                // the popup actually launches.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(FamilyFriendActivity.this, ChristmasPopUp.class));
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        SessionSave.getInstance().setChristmasPopupShow(true);
                    }
                }, 800);
            }
        } else {
            SessionSave.getInstance().setChristmasPopupShow(false);
        }
    }

    /**
     * method for get user profile data
     */
    private void getUserProfile() {
        deviceToken = SessionSave.getInstance().getDeviceToken();
        Log.e(TAG, "Device token: " + deviceToken);
        // Reuses a stored device id when the session has one; otherwise it reads ANDROID_ID and
        // stores it for later.
        if (SessionSave.getInstance().getDeviceId() != null) {
            deviceId = SessionSave.getInstance().getDeviceId();
        } else {
            getUniqueDeviceId();
        }
    }

    /**
     * method to get Unique deviceId
     */
    private void getUniqueDeviceId() {
        // ANDROID_ID comes from the secure settings provider and is saved in the session, so
        // getUserProfile finds it next time.
        deviceId = android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        SessionSave.getInstance().setDeviceId(deviceId);
    }

    private void initView() {
        // On API 21 and below the three input fields get a transparent background; other versions
        // keep the layout's styling.
        if (android.os.Build.VERSION.SDK_INT <= 21) {
            viewBinderFamilyFriend.etEmail.setBackgroundColor(Color.TRANSPARENT);
            viewBinderFamilyFriend.etPass.setBackgroundColor(Color.TRANSPARENT);
            viewBinderFamilyFriend.etEmailFf.setBackgroundColor(Color.TRANSPARENT);
        }
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline while keeping the existing paint flags.
        viewBinderFamilyFriend.tvForgetPass.setPaintFlags(viewBinderFamilyFriend.tvForgetPass.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void clickEvents() {
        viewBinderFamilyFriend.ivBack.setOnClickListener(this);
        viewBinderFamilyFriend.tvForgetPass.setOnClickListener(this);
        viewBinderFamilyFriend.tvLoginFf.setOnClickListener(this);
        viewBinderFamilyFriend.etPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Login fires on a hardware Enter key-down or on the keyboard Done action. Key-up
                // is ignored, so one key press does not submit twice.
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) && keyEvent.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    friendFamilyLogin();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the login attempt.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same exit as onBackPressed: the screen finishes with the reverse slide
                // animation.
                super.onBackPressed();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            case R.id.tv_forgetPass:
                startActivity(new Intent(FamilyFriendActivity.this, ForgotPasswordActivity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.tv_login_ff:
                friendFamilyLogin();
                break;
        }
    }

    //login function friend family users

    /**
     * <h1> Hits login web service api </h1>
     * <p> method to hit login api </p>
     */
    private void friendFamilyLogin() {
        // Ignores repeated taps or Enter presses while a request is in flight, since the progress
        // dialog stays up until a response callback dismisses it.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            return;
        }
        String empEmail = viewBinderFamilyFriend.etEmail.getText().toString().trim();
        String ffmEmailId = viewBinderFamilyFriend.etEmailFf.getText().toString().trim();
        String ffmPassword = viewBinderFamilyFriend.etPass.getText().toString().trim();
        // Each FormValidation check returns true when the value fails it. The first failing check
        // sets an error on that field and focuses it, so only one error shows per attempt and
        // later checks are skipped. The order is: etEmail empty, etEmail pattern, etEmailFf empty,
        // etEmailFf pattern, password empty, password pattern.
        if (FormValidation.validateEmailcont(empEmail)) {
            viewBinderFamilyFriend.etEmail.setError("Please Enter Email Address");
            viewBinderFamilyFriend.etEmail.requestFocus();
        } else if (FormValidation.validateEmailpattern(empEmail)) {
            viewBinderFamilyFriend.etEmail.setError("Please Enter Valid Email Address");
            viewBinderFamilyFriend.etEmail.requestFocus();
        } else if (FormValidation.validateEmailcont(ffmEmailId)) {
            viewBinderFamilyFriend.etEmailFf.setError("Please Enter Email Address");
            viewBinderFamilyFriend.etEmailFf.requestFocus();
        } else if (FormValidation.validateEmailpattern(ffmEmailId)) {
            viewBinderFamilyFriend.etEmailFf.setError("Please Enter Valid Email Address");
            viewBinderFamilyFriend.etEmailFf.requestFocus();
        } else if (FormValidation.validatePasswordcont(ffmPassword)) {
            viewBinderFamilyFriend.etPass.setError("Please Enter Password");
            viewBinderFamilyFriend.etPass.requestFocus();
        } else if (FormValidation.validatePasswordpattern(ffmPassword)) {
            viewBinderFamilyFriend.etPass.setError("Password Should Contain Minimum Of 2 Characters");
            viewBinderFamilyFriend.etPass.requestFocus();
        } else {
            // The request is built only when AppData reports a connection; otherwise an offline
            // alert is shown instead.
            if (AppData.internetOnline(this)) {
                try {
                    LoginJsonRequester loginJsonRequester = new LoginJsonRequester();
                    loginJsonRequester.setEmpEmail(viewBinderFamilyFriend.etEmailFf.getText().toString().trim());
                    loginJsonRequester.setFf_email(viewBinderFamilyFriend.etEmail.getText().toString().trim());
                    loginJsonRequester.setPassword(viewBinderFamilyFriend.etPass.getText().toString().trim());
                    loginJsonRequester.setDeviceType("Android");
                    loginJsonRequester.setDeviceId(deviceId);
                    loginJsonRequester.setFrstLogin("0");
                    loginJsonRequester.setDeviceToken(deviceToken);
                    // The dialog is shown before the call so the guard at the top of this method
                    // blocks a second submission.
                    progressDialogCall();
                    rest = new RetroClient(FamilyFriendActivity.this, FamilyFriendActivity.this);
                    Call<List<LoginModel>> request = rest.retrofit.create(RetroClient.RestInterface.class).signIn(loginJsonRequester);
                    // This string is the tag onSuccess compares against to route the response, so
                    // both must stay identical.
                    rest.makeHttpRequest(request, "AuthServices.svc/login");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.key_offline_mode_logIn_alert));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    //retrofit response
    @Override
    public void onSuccess(Call call, Response response, String methodType) {
        // Only HTTP 200 reaches body parsing. A null response or any other code shows the
        // unreachable alert and dismisses the dialog.
        if (response != null && response.code() == 200) {
            if (methodType.equalsIgnoreCase("AuthServices.svc/login")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<LoginModel> loginEntity = (List<LoginModel>) response.body();
                // An empty list is treated as a server problem. Otherwise only the first element
                // is read, and a reqStatus of "1" means the sign-in was accepted.
                if (loginEntity.size() > 0) {
                    if (loginEntity.get(0).getReqStatus().equalsIgnoreCase("1")) {
                        // The session is saved before HomeActivity starts, so that screen finds
                        // the logged-in user and the last-update time stored next.
                        SessionSave.getInstance().loginResponse(loginEntity, true);
                        SessionSave.getInstance().setCheckDateTime(loginEntity.get(0).getUserinfo().getCrewnetLastUpdate());
                        SessionSave.getInstance().setCheckCalStatus("1");
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.putExtra("FROM_PAGE", TAG);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The flags in effect start HomeActivity as the root of a new task, so
                        // back does not return to the sign-in screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        // A rejected sign-in shows the server's own message and leaves the form
                        // filled in for another try.
                        Toast.makeText(FamilyFriendActivity.this, loginEntity.get(0).getReqMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AppData.showAlertDialog(FamilyFriendActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
                }
            }
        } else {
            AppData.showAlertDialog(FamilyFriendActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(String failureMsg) {
        // A network-level failure gets the same unreachable alert as a non-200 response.
        AppData.showAlertDialog(FamilyFriendActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
    }

    private void progressDialogCall() {
        // Not cancelable, so back cannot dismiss it; it stays until a response callback or
        // onDestroy dismisses it.
        progressDoalog = new ProgressDialog(FamilyFriendActivity.this);
        progressDoalog.setMessage("Please wait...");
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from leaking when the activity is destroyed
        // while a request is pending.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }
}
