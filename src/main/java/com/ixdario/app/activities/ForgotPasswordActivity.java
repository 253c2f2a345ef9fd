/*
 * Lets the user request a password resend by entering two email addresses. Tapping the resend text
 * runs forgetPassword, which validates both fields in order. When online, it then shows a blocking
 * progress dialog and sends both addresses through RetroClient with this activity as listener.
 * onSuccess dismisses the dialog and shows a success alert naming the first address, or an alert
 * for a rejected or empty reply. onFailure and non-200 replies show an unreachable alert.
 */
package com.ixdario.app.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.databinding.ActivityForgotPasswordBinding;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.retrofit_classes.ForgetPwdJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.utils.FormValidation;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, RetrofitListener {
    private ActivityForgotPasswordBinding viewBindingForgotPassword;
    /**
     * Held as fields so onSuccess can put friendEmail into the confirmation message after the
     * request returns. Each attempt overwrites them.
     */
    private String friendEmail = "", empEmail = "";
    private ProgressDialog progressDoalog;
    /**
     * A new client is created for each request and reports back through onSuccess or onFailure.
     */
    private RetroClient rest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBindingForgotPassword = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        initView();
        clickEvents();
    }

    private void initView() {
        // On API 21 and below both email fields get a transparent background.
        if (android.os.Build.VERSION.SDK_INT <= 21) {
            viewBindingForgotPassword.etEmail.setBackgroundColor(Color.TRANSPARENT);
            viewBindingForgotPassword.etEmailOther.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void clickEvents() {
        viewBindingForgotPassword.ivBack.setOnClickListener(this);
        viewBindingForgotPassword.tvResendPwd.setOnClickListener(this);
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
            case R.id.tv_resendPwd:
                forgetPassword();
                break;
        }
    }

    /**
     * <h1> Hits forget password web service api </h1>
     * <p> method to hit forget password api </p>
     */
    private void forgetPassword() {
        friendEmail = viewBindingForgotPassword.etEmail.getText().toString().trim();
        empEmail = viewBindingForgotPassword.etEmailOther.getText().toString().trim();
        // The first failing check marks its field and focuses it, and the later checks are
        // skipped. So etEmail is fully validated before etEmailOther is looked at.
        if (FormValidation.validateEmailcont(friendEmail)) {
            viewBindingForgotPassword.etEmail.setError("Please Enter Email");
            viewBindingForgotPassword.etEmail.requestFocus();
        } else if (FormValidation.validateEmailpattern(friendEmail)) {
            viewBindingForgotPassword.etEmail.setError("Please Enter Valid Email");
            viewBindingForgotPassword.etEmail.requestFocus();
        } else if (FormValidation.validateEmailcont(empEmail)) {
            viewBindingForgotPassword.etEmailOther.setError("Please Enter Email");
            viewBindingForgotPassword.etEmailOther.requestFocus();
        } else if (FormValidation.validateEmailpattern(empEmail)) {
            viewBindingForgotPassword.etEmailOther.setError("Please Enter Valid Email");
            viewBindingForgotPassword.etEmailOther.requestFocus();
        } else {
            // The request is sent only when AppData reports a connection.
            if (AppData.internetOnline(this)) {
                //Hit request to get mail
                try {
                    ForgetPwdJsonRequester forgetPwdJsonRequester = new ForgetPwdJsonRequester();
                    // etEmailOther's value goes into emp_email and etEmail's value into ff_email.
                    forgetPwdJsonRequester.setEmp_email(empEmail);
                    forgetPwdJsonRequester.setFf_email(friendEmail);
                    progressDialogCall();
                    rest = new RetroClient( ForgotPasswordActivity.this, ForgotPasswordActivity.this);
                    Call<List<CommonResponseModel>> request = rest.retrofit.create(RetroClient.RestInterface.class).forgetPassword(forgetPwdJsonRequester);
                    // This tag must match the string onSuccess compares against, or the reply is
                    // not handled.
                    rest.makeHttpRequest(request, "ContactServices.svc/resendpassword");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void progressDialogCall() {
        // Not cancelable, so it stays up until a response callback or onDestroy dismisses it.
        progressDoalog = new ProgressDialog(ForgotPasswordActivity.this);
        progressDoalog.setMessage("Please wait...");
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onSuccess(Call call, Response response, String methodType) {
        // Only a 200 response is parsed. A null response or any other code shows the unreachable
        // alert and dismisses the dialog.
        if (response != null && response.code() == 200) {
            if (methodType.equalsIgnoreCase("ContactServices.svc/resendpassword")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> list = (List<CommonResponseModel>) response.body();
                // Only the first element is read. A reqStatus of "1" means the resend succeeded,
                // any other status asks for a correct email, and an empty list is reported as a
                // server failure.
                if (list.size() > 0) {
                    if (list.get(0).getReqStatus().equalsIgnoreCase("1")) {
                        // The message joins password_send_success1, the entered friendEmail and
                        // password_send_success2 with single spaces.
                        AppData.showAlertDialog(ForgotPasswordActivity.this, getString(R.string.success), getString(R.string.password_send_success1) + " " + friendEmail + " " + getString(R.string.password_send_success2));
                    } else {
                        AppData.showAlertDialog(ForgotPasswordActivity.this, getString(R.string.alert), getString(R.string.enter_correct_email));
                    }
                } else {
                    AppData.showAlertDialog(ForgotPasswordActivity.this, getString(R.string.error), getString(R.string.server_failure));
                }
            }
        } else {
            AppData.showAlertDialog(ForgotPasswordActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(String failureMsg) {
        AppData.showAlertDialog(ForgotPasswordActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog's window from leaking if the screen
        // closes mid-request.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }
}
