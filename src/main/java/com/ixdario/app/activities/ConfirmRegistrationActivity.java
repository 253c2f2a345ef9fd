/*
 * Fetches a chosen airline's registration fields from the server, shows them in a list, and sends
 * what the user enters as a sign-up request. Both requests go through RetroClient with this
 * activity as the RetrofitListener, and onSuccess tells the replies apart by the endpoint string
 * given to makeHttpRequest. The field fetch must finish first: registerUser does nothing until
 * loadData has built the adapter, and the fetch also sets the timeout and loader text used for
 * sign-up. If the server asks for a verification code or an acknowledgement, callAuthPopup shows a
 * timed dialog whose buttons send the sign-up again with extra values. On success the session is
 * saved and the next screen is chosen from a scraping flag, the airline and the subscription end
 * date.
 */
package com.ixdario.app.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.ixdario.app.R;
import com.ixdario.app.adapters.ConfirmRegFieldsAdapter;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.ActivityConfirmRegistrationBinding;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.airline_fields.AirlineFieldParent;
import com.ixdario.app.model.airline_fields.Airlinesfield;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.AirlineFieldsJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.utils.DateConvertion;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the back icon and the submit text, and as the
 * RetrofitListener for every request it makes.
 */
public class ConfirmRegistrationActivity extends AppCompatActivity implements View.OnClickListener, RetrofitListener {

    /**
     * Used as the log tag and also sent as the FROM_ACTIVITY extra when the subscription-active
     * screen is opened.
     */
    public static String TAG = "ConfirmRegistrationActivity";

    private ActivityConfirmRegistrationBinding viewBinderConfirmRegister;

    /**
     * Read once from SessionSave in getDeviceInfo and added to every sign-up request.
     */
    private String deviceToken, deviceId;

    /**
     * These start as empty strings, so a missing intent extra leaves an empty value rather than
     * null; airlineId goes into both requests and also selects the failure handling in onSuccess.
     */
    private String airlineId = "", airlineName = "", airlineImage = "", airlineProductId = "";
    /**
     * Set from the IS_SCRAPING extra; together with the airline in the login reply, it decides
     * which activity opens after a successful sign-up.
     */
    private boolean is_scraping = false;
    private List<String> languageList = null, viewTimeList = null;
    /**
     * Holds only the most recent spinner dialog, because each progressDialogCall replaces it;
     * onSuccess, onFailure and onDestroy dismiss it.
     */
    private ProgressDialog progressDoalog;
    private String error_msg_for_dropdown_view = "";
    /**
     * Filled from the field fetch and appended to the spinner text shown during sign-up.
     */
    private String loader_message = "";
    /**
     * Defaults to 120 and is replaced by the loader time the field fetch reports; only the sign-up
     * RetroClient receives it.
     */
    private int server_timeout = 120;

    /**
     * The field list from the last fetch; its size is what registerUser checks the collected
     * values against.
     */
    private List<Airlinesfield> getAllAirlineFields = new ArrayList<>();
    /**
     * Stays null until loadData runs, and registerUser returns at once while it is null.
     */
    private ConfirmRegFieldsAdapter confirmRegFieldsAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view data binder initialization
        viewBinderConfirmRegister = DataBindingUtil.setContentView(this, R.layout.activity_confirm_registration);
        // Runs after setContentView because every step in initView reads views through the
        // binding.
        initView();
    }

    private void initView() {
        // clear the edit-text (email, password, crew id) backgrounds on lollipop and older devices
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // Only on API 21 and lower are these three inputs given a transparent background.
            viewBinderConfirmRegister.etEmail.setBackgroundColor(Color.TRANSPARENT);
            viewBinderConfirmRegister.etPass.setBackgroundColor(Color.TRANSPARENT);
            viewBinderConfirmRegister.etCrewId.setBackgroundColor(Color.TRANSPARENT);
        }

        // Intent data is read before the fetch starts, because getAllIntentData ends by calling
        // getAllAirlineFields, which needs airlineId.
        getDeviceInfo();
        getAllIntentData();
        clickEvents();
    }

    private void getDeviceInfo() {
        deviceToken = SessionSave.getInstance().getDeviceToken();
        deviceId = SessionSave.getInstance().getDeviceId();
    }

    private void getAllIntentData() {
        // Each extra overwrites its default only when the intent carries it.
        if (getIntent().hasExtra("AIRLINE_ID")) {
            airlineId = getIntent().getExtras().getString("AIRLINE_ID");
        }
        if (getIntent().hasExtra("AIRLINE_NAME")) {
            airlineName = getIntent().getExtras().getString("AIRLINE_NAME");
        }
        if (getIntent().hasExtra("AIRLINE_IMAGE")) {
            airlineImage = getIntent().getExtras().getString("AIRLINE_IMAGE");
        }
        if (getIntent().hasExtra("AIRLINE_PRODUCT_ID")) {
            airlineProductId = getIntent().getExtras().getString("AIRLINE_PRODUCT_ID");
        }

        if (getIntent().hasExtra("IS_SCRAPING")) {
            // A missing extra leaves is_scraping false.
            is_scraping = getIntent().getExtras().getBoolean("IS_SCRAPING");
        }

        //call web service
        getAllAirlineFields();
    }

    /**
     * Rest call
     * Get every airlines fields
     */
    RetroClient rest;

    /**
     * When online, builds a request holding only airlineId, shows a non-cancelable spinner and
     * sends it; the reply arrives in onSuccess or onFailure. When offline it only shows an alert,
     * so no list or adapter is built and the submit tap has no effect.
     */
    private void getAllAirlineFields() {
        if (AppData.internetOnline(ConfirmRegistrationActivity.this)) {
            //Making the Request JSON
            AirlineFieldsJsonRequester airlineFieldsJsonRequester = new AirlineFieldsJsonRequester();
            airlineFieldsJsonRequester.setAirlineid(airlineId);
            progressDialogCall("Please wait...");
            rest = new RetroClient(ConfirmRegistrationActivity.this, this);
            // The endpoint string here is also the key that onSuccess compares, so the two must
            // match exactly.
            rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).fetchAirlineFields(airlineFieldsJsonRequester), "RegistrationService.svc/getairlinefields");
        } else {
            // show alert dialog
            AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.error),
                    getString(R.string.key_offline_mode_registration_alert));
        }
    }

    private void clickEvents() {
        // Only these two views are routed to onClick.
        viewBinderConfirmRegister.ivBack.setOnClickListener(this);
        viewBinderConfirmRegister.tvProcessRoster.setOnClickListener(this);
    }

    /**
     * onClick operation handling
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The back icon behaves exactly like onBackPressed: close this screen with a slide-out
        // animation.
        switch (view.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            case R.id.tv_processRoster:
                // The first attempt sends an empty verification code and an empty acknowledgement.
                registerUser("", "");
                break;
        }
    }

    /**
     * Builds the sign-up body from the adapter's values plus six fixed keys, and sends it only
     * when the total is the field count plus six. For example, 4 fields give 4 adapter entries
     * plus 6 fixed keys, which is 10, so the request is sent. If the adapter returns fewer
     * entries, or one of its keys matches a fixed key so that put overwrites it, the count falls
     * short and only a console line is printed.
     */
    private void registerUser(String msg, String a_msg) {
        if (confirmRegFieldsAdapter == null) {
            return;
        }
        HashMap<String, String> jsonParams = confirmRegFieldsAdapter.onProcessRegisterClicked(viewBinderConfirmRegister.recycleList);
        jsonParams.put("airlineid", airlineId);
        jsonParams.put("devicetype", "Android");
        jsonParams.put("deviceid", deviceId);
        jsonParams.put("devicetoken", deviceToken);
        // msg is the code typed in the auth popup, or empty on the first attempt and on resend.
        jsonParams.put("SMSVerificationCode", msg);

        // a_msg is "Success" only after the acknowledgement popup is confirmed; otherwise it is
        // empty.
        jsonParams.put("AcknowledMessage", a_msg);

        // Six fixed keys are added above, which is where the +6 comes from.
        if (jsonParams.size() == getAllAirlineFields.size() + 6) {
            System.out.println("jsonParams5 " + jsonParams.size());
            if (AppData.internetOnline(ConfirmRegistrationActivity.this)) {
                try {
                    // The sign-up client takes server_timeout, so it uses the value from the field
                    // fetch when that fetch succeeded and 120 otherwise.
                    rest = new RetroClient(ConfirmRegistrationActivity.this, this, server_timeout);
                    // Shows the server-provided loader text under the standard wait message.
                    progressDialogCall("Please wait...\n" + loader_message);

                    rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).signUp(jsonParams), "RegistrationService.svc/trytosignup");
                } catch (Exception e) {
                    // Any exception while building or sending the request is only printed.
                    e.printStackTrace();
                }

            } else {
                // show alert dialog
                AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.error),
                        getString(R.string.key_offline_mode_registration_alert));
            }
        } else {
            System.out.println("jsonParams5 " + jsonParams.size());
        }
    }

    /**
     * Creates a new dialog on each call. Because it cannot be cancelled, the user cannot dismiss
     * it and must wait for a reply handler to close it.
     */
    private void progressDialogCall(String strMessage) {
        progressDoalog = new ProgressDialog(ConfirmRegistrationActivity.this);
        progressDoalog.setMessage(strMessage);
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    /**
     * Dispatches on the endpoint string. The field-fetch reply fills the list, and the sign-up
     * reply either moves on to the next screen or picks an alert or popup from the server's
     * message text.
     */
    @Override
    public void onSuccess(Call call, Response response, String methodName) {

        // A null reply or any status other than 200 falls through to the generic
        // unreachable-server alert below.
        if (response != null && response.code() == 200) {

            if (methodName.equalsIgnoreCase("RegistrationService.svc/getairlinefields")) {
                if (progressDoalog != null && progressDoalog.isShowing())
                    progressDoalog.dismiss();
                List<AirlineFieldParent> getAllAirlineFieldsList = (List<AirlineFieldParent>) response.body();
                // Only the first element of the returned list is read.
                AirlineFieldParent airlinefieldsResponseParent = getAllAirlineFieldsList.get(0);

                // A status of "1" means success; any other value shows the unreachable-server
                // alert.
                if (airlinefieldsResponseParent.getReqStatus().equalsIgnoreCase("1")) {
                    // Saved now so that the later sign-up call can use the server's timeout and
                    // loader text.
                    server_timeout = airlinefieldsResponseParent.getLoader_time_in_secs();
                    loader_message = airlinefieldsResponseParent.getLoader_message();
                    loadData(airlinefieldsResponseParent);
                } else {
                    // show alert dialog
                    AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.error),
                            getString(R.string.server_unreachable));
                }
            } else if (methodName.equalsIgnoreCase("RegistrationService.svc/trytosignup")) {
                // The spinner is closed before any navigation or popup.
                if (progressDoalog != null && progressDoalog.isShowing())
                    progressDoalog.dismiss();
                //getting response
                List<LoginModel> loginResponseList = (List<LoginModel>) response.body();
                LoginModel loginResponse = loginResponseList.get(0);
                // if user login successfully
                if (loginResponse.getReqStatus().equalsIgnoreCase("1")) {
                    // Saves the whole login list plus the last-update time and calendar status;
                    // the stored password is taken from the etPass input.
                    SessionSave.getInstance().loginResponse(loginResponseList, true);
                    SessionSave.getInstance().setCheckDateTime(loginResponse.getUserinfo().getCrewnetLastUpdate());
                    SessionSave.getInstance().setCheckCalStatus("1");
                    SessionSave.getInstance().setLoggedUserPassword(viewBinderConfirmRegister.etPass.getText().toString().trim());

                    // The subscription check and the alternative screen apply only when scraping
                    // was requested and the login reply names one specific airline.
                    if (is_scraping && loginResponse.getUserinfo().getAirline().equalsIgnoreCase("Alliance Airlines")) {

                        // A date that cannot be parsed counts as not expired; see
                        // subscriptionExpiredCheck.
                        boolean isSubscriptionExpired = subscriptionExpiredCheck(loginResponse.getUserinfo().getSubscriptionEnd());

                        if (isSubscriptionExpired) {// if subscription expired
                            Intent intent = new Intent(ConfirmRegistrationActivity.this, AfterRegistrationActivity.class);
                            intent.putExtra("CALENDAR_LINK", loginResponse.getCalendarLink());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // setFlags replaces the flags set on the previous line, so the flags
                            // in effect are NEW_TASK and CLEAR_TASK, which clear the task so that
                            // back does not return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {// if subscription active
                            Intent intent = new Intent(ConfirmRegistrationActivity.this, AllianceActivity.class);
                            // This static marker is set before launch so the next activity can
                            // tell where it was opened from.
                            AppData.ALLIANCE_ACTIVITY_CALL_TRACK = "ConfirmRegistrationActivity";
                            intent.putExtra("CALENDAR_LINK", loginResponse.getCalendarLink());
                            intent.putExtra("FROM_ACTIVITY", TAG);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    } else {
                        Intent intent = new Intent(ConfirmRegistrationActivity.this, AfterRegistrationActivity.class);
                        intent.putExtra("CALENDAR_LINK", loginResponse.getCalendarLink());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }


                } else {
                    // For these two airline ids, only the employee-number message produces an
                    // alert; any other failure message for them shows nothing.
                    if (airlineId.equalsIgnoreCase("QantasLHWebCIS") || airlineId.equalsIgnoreCase("QantasWebCIS")) {
                        if (loginResponse.getShowMessage().equalsIgnoreCase("Employee number field must be a number")) {
                            AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.alert), "Employee number field must be a number.");
                        }
                    } else if (loginResponse.getShowMessage().equalsIgnoreCase("Your email id is already being used by another user")) {
                        // The match ignores case but must otherwise equal the server's text
                        // exactly, and the same holds for every comparison below.
                        AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.alert),
                                getString(R.string.key_roster_alert_for_email_already_in_use));
                    } else if (loginResponse.getShowMessage().equalsIgnoreCase("Please enter your SMS verification code")) {
                        // A code request opens the code popup, and the code typed there is sent
                        // back through registerUser.
                        callAuthPopup(loginResponse.getShowMessage(), "");
                    } else if (loginResponse.getShowMessage().equalsIgnoreCase("Please enter your Microsoft Authenticator verification code")) {
                        callAuthPopup(loginResponse.getShowMessage(), "");
                    } else if (loginResponse.getShowMessage().equalsIgnoreCase("Invalid OTP")) {
                        // An invalid code reopens the same popup, which also shows an invalid-code
                        // alert.
                        callAuthPopup(loginResponse.getShowMessage(), "");
                    } else if (loginResponse.getShowMessage().equalsIgnoreCase("Please check your acknowledgements")) {
                        // The server's acknowledgement text is passed through so the popup can
                        // show it.
                        callAuthPopup(loginResponse.getShowMessage(), loginResponse.getAcknowledgeMessgae());
                    } else {
                        // Any other message is reported as a wrong username or password.
                        AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.alert),
                                getString(R.string.key_roster_alert_for_incorrect_uname_pwd));
                    }
                }
            }
        } else {
            // Any reply that is not a 200 gets this alert, whichever endpoint it came from.
            AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.error),
                    getString(R.string.server_unreachable));
            if (progressDoalog != null && progressDoalog.isShowing())
                progressDoalog.dismiss();
        }
    }

    /**
     * Called for failed requests from either endpoint; the same alert is shown and the spinner is
     * closed.
     */
    @Override
    public void onFailure(String errMsg) {
        // show alert dialog
        AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.error),
                getString(R.string.server_unreachable));
        if (progressDoalog != null && progressDoalog.isShowing())
            progressDoalog.dismiss();
    }

    /**
     * set data into the text view
     * @param apiFetchResponseParent
     */
    private void loadData(AirlineFieldParent apiFetchResponseParent) {
        // subscription purchase amount text
        viewBinderConfirmRegister.tvPurchaseAmnt.setText(apiFetchResponseParent.getSubscriptionastring());

        // hide all text field
        viewBinderConfirmRegister.rlCrewId.setVisibility(View.GONE);
        // The fixed input rows are hidden, so all input comes from the recycler list built below.
        viewBinderConfirmRegister.rlPassword.setVisibility(View.GONE);
        viewBinderConfirmRegister.rlCrewNo.setVisibility(View.GONE);
        viewBinderConfirmRegister.rlPin.setVisibility(View.GONE);
        viewBinderConfirmRegister.rlEmailAddress.setVisibility(View.GONE);
        viewBinderConfirmRegister.rlViewTime.setVisibility(View.GONE);
        viewBinderConfirmRegister.rlLanguage.setVisibility(View.GONE);

        //recyclerView code initialization
        getAllAirlineFields = apiFetchResponseParent.getAirlinesfield();
        // initialize adapter object
        confirmRegFieldsAdapter = new ConfirmRegFieldsAdapter(this, apiFetchResponseParent.getAirlinesfield());
        // initialize linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // A vertical, non-reversed list.
        viewBinderConfirmRegister.recycleList.setLayoutManager(layoutManager);
        // assign adapter to recycle view
        viewBinderConfirmRegister.recycleList.setAdapter(confirmRegFieldsAdapter);
        // call for changes
        confirmRegFieldsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly and plays the reverse slide animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Subscription expired check based on subscription end date
     *
     * @param subscriptionEndDt
     * @return true if the subscription end date is not after today
     */
    private boolean subscriptionExpiredCheck(String subscriptionEndDt) {
        // Starts as false, so a ParseException leaves the subscription treated as active.
        boolean isSubscriptionExpired = false;
        try {
            String todayDate = DateConvertion.todayDateFetch("dd/MM/yyyy HH:mm:ss");
            // Both dates use the same pattern. The cast drops any fractional part, and any result
            // of 0 or below is treated as expired.
            int days = (int) DateConvertion.dateDifferenceNew(todayDate, subscriptionEndDt, "dd/MM/yyyy HH:mm:ss");
            Log.e(TAG, "" + days);
            if (days <= 0) {
                isSubscriptionExpired = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isSubscriptionExpired;
    }

    @Override
    protected void onDestroy() {

        // Closes every open dialog and stops the timer before the activity goes away, so none
        // outlives its window.
        if (null != progressDoalog
                && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


    // one class, dynamic change view according to its conditions
    private AlertDialog.Builder dialogBuilder;
    /**
     * Shared by the auth popup and the web popup; whichever was opened last is the one onDestroy
     * dismisses.
     */
    private AlertDialog dialog;
    /**
     * Holds the running popup timer so that onDestroy can cancel it.
     */
    private CountDownTimer authCountDownTimer;
    private TextView titleAuthCodeText;
    private EditText et_auth_code;
    private Button auth_code_verify_btn;
    private Button auth_code_cancel_btn;
    private Button auth_resend_code_cancel_link;
    /**
     * Increased on every timer tick.
     */
    public int counter;
    private TextView auth_code_counttime;
    private TextView acknowledge_msg_text;
    private ScrollView scroll_acknowledge_msg_text;

    /**
     * Builds a new popup on each call and sets its title, hint and visible parts from the server
     * message. It then starts a 90-second timer; when the timer ends, verify is disabled and
     * resend is enabled. Verify and resend send the sign-up again through registerUser, while
     * cancel only closes the popup.
     */
    public void callAuthPopup(final String msg, final String a_msg) {
        dialogBuilder = new AlertDialog.Builder(ConfirmRegistrationActivity.this);
        // Inflated with no parent, because the dialog becomes the view's container.
        final View view_auth_code_popup = getLayoutInflater().inflate(R.layout.mfa_authentication_popup_layout, null);
        titleAuthCodeText = view_auth_code_popup.findViewById(R.id.titleAuthCodeText);
        et_auth_code = view_auth_code_popup.findViewById(R.id.et_auth_code);
        auth_code_verify_btn = view_auth_code_popup.findViewById(R.id.auth_code_verify_btn);
        auth_code_cancel_btn = view_auth_code_popup.findViewById(R.id.auth_code_cancel_btn);

        auth_resend_code_cancel_link = view_auth_code_popup.findViewById(R.id.auth_resend_code_cancel_link);

        auth_code_counttime = view_auth_code_popup.findViewById(R.id.auth_code_counttime);
        acknowledge_msg_text = view_auth_code_popup.findViewById(R.id.acknowledge_msg_text);
        scroll_acknowledge_msg_text = view_auth_code_popup.findViewById(R.id.scroll_acknowledge_msg_text);
        dialogBuilder.setView(view_auth_code_popup);
        dialog = dialogBuilder.create();
        // The window size is set after show() so the layout values apply to the dialog window that
        // now exists.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int displayWidth = displaymetrics.widthPixels;
        int displayHeight = displaymetrics.heightPixels;
        // Full screen width and 60% of the height; on a 1080x2000 screen that is 1080x1200.
        int dialogWindowWidth = (int) (displayWidth * 1.0);
        int dialogWindowHeight = (int) (displayHeight * 0.60);
        dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);

        // An invalid code reuses the SMS title and hint, and also shows an alert.
        if (msg.equalsIgnoreCase("Please enter your SMS verification code")) {
            titleAuthCodeText.setText(R.string.key_auth_SMS_code_txt);
            et_auth_code.setHint(R.string.key_auth_SMS_code_enter_txt);
        } else if (msg.equalsIgnoreCase("Please enter your Microsoft Authenticator verification code")) {
            titleAuthCodeText.setText(R.string.key_auth_MobileApp_code_txt);
            et_auth_code.setHint(R.string.key_auth_MobileAPP_code_enter_txt);
        } else if (msg.equalsIgnoreCase("Invalid OTP")) {
            titleAuthCodeText.setText(R.string.key_auth_SMS_code_txt);
            et_auth_code.setHint(R.string.key_auth_SMS_code_enter_txt);
            AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.alert),
                    getString(R.string.key_invalid_opt_code_txt));
        } else if (msg.equalsIgnoreCase("Please check your acknowledgements")) {
            titleAuthCodeText.setText(R.string.key_acknowledge_message_airline_txt);
            // In acknowledgement mode the code input, resend link and countdown are hidden, and
            // the scrollable message is shown instead.
            et_auth_code.setVisibility(View.GONE);
            auth_code_verify_btn.setText(R.string.key_auth_code_acknowledge_btn_txt);
            auth_resend_code_cancel_link.setVisibility(View.GONE);
            auth_code_counttime.setVisibility(View.GONE);
            acknowledge_msg_text.setVisibility(View.VISIBLE);
            scroll_acknowledge_msg_text.setVisibility(View.VISIBLE);
            acknowledge_msg_text.setText(a_msg);

            // The taller 80% height gives room for the message; on a 2000-pixel-high screen that
            // is 1600.
            dialog.getWindow().setLayout(dialogWindowWidth, (int) (displayHeight * 0.80));
        }


        auth_code_verify_btn.setBackgroundResource(R.drawable.curved_rectangle_border_no_color);
        auth_code_cancel_btn.setBackgroundResource(R.drawable.curved_rectangle_border_no_color);
        // Resend starts grey and disabled, and stays that way until the timer ends.
        auth_resend_code_cancel_link.setBackgroundResource(R.drawable.curved_rectangle_shape_gray);
        auth_resend_code_cancel_link.setClickable(false);
        auth_resend_code_cancel_link.setEnabled(false);


        // Counts down 90 seconds in one-second ticks.
        final CountDownTimer countDownTimer = new CountDownTimer(90 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 75000 ms gives 75 s, which is 1 minute and 15 seconds and shows as
                // "1:15"; 5000 ms shows as "0:05" because a single digit gets a leading zero.
                long total_secs = millisUntilFinished / 1000;
                long minutes = total_secs / 60;
                long seconds = total_secs % 60;

                String strSec = Long.toString(seconds);
                String strTime = (strSec.length() >= 2) ? strSec.substring(0, 2) : "0" + strSec;

                auth_code_counttime.setText(String.valueOf(minutes + ":" + strTime));
                counter++;
            }

            @Override
            public void onFinish() {
                // When the time runs out, verify is disabled and resend is enabled, so a fresh
                // code has to be requested.
                auth_code_counttime.setText("0");
                auth_code_verify_btn.setBackgroundResource(R.drawable.curved_rectangle_shape_gray);
                auth_code_verify_btn.setClickable(false);
                auth_code_verify_btn.setEnabled(false);

                auth_resend_code_cancel_link.setBackgroundResource(R.drawable.curved_rectangle_border_no_color);
                auth_resend_code_cancel_link.setClickable(true);
                auth_resend_code_cancel_link.setEnabled(true);
            }
        }.start();
        // Kept in the field so that onDestroy can cancel it.
        authCountDownTimer = countDownTimer;

        auth_code_verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty input, the SMS and authenticator cases only show an alert and keep
                // the popup open. The acknowledgement case, where the input is hidden, sends
                // "Success". The invalid-code case does nothing.
                if (et_auth_code.getText().toString().trim().equalsIgnoreCase("")) {
                    if (msg.toString().equalsIgnoreCase("Please enter your SMS verification code")) {
                        AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.alert),
                                getString(R.string.key_please_enter_SMS_code_txt));
                    } else if (msg.equalsIgnoreCase("Please enter your Microsoft Authenticator verification code")) {
                        AppData.showAlertDialog(ConfirmRegistrationActivity.this, getString(R.string.alert),
                                getString(R.string.key_please_enter_MobileApp_code_txt));
                    } else if (msg.equalsIgnoreCase("Please check your acknowledgements")) {
                        countDownTimer.cancel();
                        dialog.dismiss();
                        // Sends the field's untrimmed text, which is normally empty here because
                        // the input is hidden.
                        registerUser(et_auth_code.getText().toString(), "Success");
                    }

                } else {
                    // hide keyboard
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the dialog closes, while its window token is
                    // still valid.
                    inputManager.hideSoftInputFromWindow(view_auth_code_popup.getWindowToken(), 0);
                    countDownTimer.cancel();
                    auth_code_counttime.setVisibility(View.GONE);
                    dialog.dismiss();
                    // Sends the trimmed code with an empty acknowledgement, and the server's reply
                    // comes back to onSuccess.
                    registerUser(et_auth_code.getText().toString().trim(), "");
                }
            }
        });

        auth_code_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keyboard
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view_auth_code_popup.getWindowToken(), 0);
                // Cancel stops the timer and closes the popup without sending anything.
                countDownTimer.cancel();
                auth_code_counttime.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        auth_resend_code_cancel_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keyboard
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view_auth_code_popup.getWindowToken(), 0);
                countDownTimer.cancel();
                auth_code_counttime.setVisibility(View.GONE);
                dialog.dismiss();
                // Resend sends the sign-up again with an empty code, the same as the first
                // attempt.
                registerUser("", "");
            }
        });
    }

    private WebView wv_content_roster;
    private ProgressBar progress_bar;

    /**
     * Reuses the shared dialog fields for a popup that is full width and 60% of the screen height,
     * then fills its web view.
     */
    public void callPopupWebviewRoster() {
        dialogBuilder = new AlertDialog.Builder(ConfirmRegistrationActivity.this);
        final View view = getLayoutInflater().inflate(R.layout.popup_webview_roster, null);
        wv_content_roster = view.findViewById(R.id.wv_content_roster);
        progress_bar = view.findViewById(R.id.progress_bar);

        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int displayWidth = displaymetrics.widthPixels;
        int displayHeight = displaymetrics.heightPixels;
        int dialogWindowWidth = (int) (displayWidth * 1.0);
        int dialogWindowHeight = (int) (displayHeight * 0.6);
        dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);

        // Runs after show(), by which time the web view and progress bar have been looked up.
        dataPopupWebviewRoster();
    }

    private void dataPopupWebviewRoster() {
        // When online it loads the fixed login page. When offline it shows the HTML saved in
        // SessionSave if there is any, or a snackbar if there is none.
        if (AppData.internetOnline(ConfirmRegistrationActivity.this)) {
            fetchHtmlContentUsingIONLib("https://mhcrewportal.malaysiaairlines.com/cwp/login.htm");
        } else {
            // No page loads while offline, so the progress bar is hidden right away.
            progress_bar.setVisibility(View.GONE);
            // check if html content is saved in Preference then we show the same
            if (!TextUtils.isEmpty(SessionSave.getInstance().getHelpHtmlContent())) {
                // Loads the saved HTML as a string with no base URL.
                wv_content_roster.loadDataWithBaseURL(null, SessionSave.getInstance().getHelpHtmlContent(), "text/html", "UTF-8", null);
            } else {
                Snackbar.make(wv_content_roster, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG)
                        .setAction("", null).show();
            }
        }
    }

    /**
     * this function is used to fetch html page data using ion library
     *
     * @param url webview url
     */
    private void fetchHtmlContentUsingIONLib(String url) {
        // Ion fetches the page text in the background and only stores it for offline use; the web
        // view loads the URL on its own below.
        Ion.with(this.getApplicationContext())
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.e(TAG, "html content::" + result);
                        // Store html content in shared preference for showing in offline mode in future
                        if (e == null && !TextUtils.isEmpty(result)) {
                            SessionSave.getInstance().setHelpHtmlContent(result);
                        }
                    }
                });

        // Runs straight away without waiting for the Ion callback.
        loadContentToWebView(url);
    }

    private void loadContentToWebView(String url) {
        wv_content_roster.setWebChromeClient(new WebChromeClient());

        WebSettings wsett = wv_content_roster.getSettings();
        // Turns on JavaScript, script-opened windows and plugins for the loaded page.
        wsett.setJavaScriptEnabled(true);
        wsett.setJavaScriptCanOpenWindowsAutomatically(true);
        wsett.setPluginState(WebSettings.PluginState.ON);

        SessionSave.getInstance().getHelpHtmlContent();

        // Loads the URL directly, independent of the Ion fetch.
        wv_content_roster.loadUrl(url);
        wv_content_roster.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress bar is visible while a page is loading and hidden when it finishes.
                progress_bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress_bar.setVisibility(View.GONE);
            }
        });

    }
}
