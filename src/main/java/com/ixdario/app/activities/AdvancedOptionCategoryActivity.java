/*
 * Hosts one advanced-settings screen picked by the ADVANCED_ITEM intent extra. initViews compares
 * that value with string resources, sets the toolbar title and Save visibility, and puts the
 * matching fragment into the container. On the language and additional-email screens, Save either
 * sends the code stored by selectLanguage or hands the email fragment this activity as listener,
 * so the request leaves from updateExtraEmail. Each request passes RetroClient a service path, and
 * onSuccess compares that path to choose its handler. A reply of reqStatus "0" with reqVal "1"
 * starts a token fetch one second later, saves the new token and repeats the request named by
 * newTokenForPage.
 */
package com.ixdario.app.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.ActivityAdvancedOptionCategoryBinding;
import com.ixdario.app.fragments.AdditionalEmailFragment;
import com.ixdario.app.fragments.AdvNotificationFragment;
import com.ixdario.app.fragments.AuthorisationTypeFragment;
import com.ixdario.app.fragments.CalendarDisplayOptionFragment;
import com.ixdario.app.fragments.ChangeThemeFragment;
import com.ixdario.app.fragments.SelectLanguageFragment;
import com.ixdario.app.fragments.SuggestionFragment;
import com.ixdario.app.fragments.UpgradeSubscriptionFragment;
import com.ixdario.app.interfaces.OnExtraEmailUpdateListener;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.OnLanguageSelectListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.ExtraEmailUpdateJsonRequester;
import com.ixdario.app.retrofit_classes.LanguageCodeJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class AdvancedOptionCategoryActivity extends BaseActivity implements View.OnClickListener, RetrofitListener, OnLanguageSelectListener,
        OnExtraEmailUpdateListener {

    public static String TAG = AdvancedOptionCategoryActivity.class.getSimpleName();
    ActivityAdvancedOptionCategoryBinding viewBindingAdvancedOptionActivity;
    /**
     * Spinner from progressDialogCall while a request runs; it exists only after the first
     * request, so onSuccess, onFailure and onDestroy each check null and isShowing before
     * dismissing.
     */
    private ProgressDialog progressDoalog;
    private RetroClient rest;
    /**
     * Label from the ADVANCED_ITEM extra; stays empty when the extra is missing, and then no
     * fragment is loaded.
     */
    private String itemName = "";
    /**
     * Session users, read again from TokenGenerate.fetchSessionData on Save and before each email
     * request; the delayed token refresh reads its first entry.
     */
    private List<LoginModel> loggedUserList;
    Animation animFadeIn;
    /**
     * Tells the Save click which request to send; set only for the language and additional-email
     * screens, the only ones that show Save.
     */
    private String saveForItem;

    /**
     * languageCodeUpdate holds the last code picked in the language fragment and stays empty until
     * a pick; newTokenForPage is "Update_language" or "Update_email" and picks the request to
     * repeat after a token refresh.
     */
    private String languageCodeUpdate = "", newTokenForPage = "";
    /**
     * Last email values passed to updateExtraEmail, kept so saveNewTokenToSession can send them
     * again.
     */
    private String email1_save = "", email2_save = "", email3_save = "";
    /**
     * Kept so the Save click can give this fragment the activity as its email listener.
     */
    private AdditionalEmailFragment additionalEmailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBindingAdvancedOptionActivity = DataBindingUtil.setContentView(this, R.layout.activity_advanced_option_category);

        initViews();
    }

    private void initViews() {

        // Fade-in played on toolbar text each time the title changes.
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_in);

        // Without this extra no fragment is placed, but the toolbar click listeners below are
        // still set.
        if (getIntent().hasExtra("ADVANCED_ITEM")) {
            itemName = getIntent().getExtras().getString("ADVANCED_ITEM");

            // The upgrade-subscription item keeps the layout's default toolbar, and none of the
            // branches below place a fragment for it; every other item shows its label and the
            // back arrow and hides the close cross.
            if (!itemName.equalsIgnoreCase(getString(R.string.key_upgrade_subscription))) {
                viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.setText(itemName);
                viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
                viewBindingAdvancedOptionActivity.toolbarInflate.ivBack.setVisibility(View.VISIBLE);
                viewBindingAdvancedOptionActivity.toolbarInflate.ivCross.setVisibility(View.INVISIBLE);
            }

            // Save is shown only where there is something to send; INVISIBLE keeps its layout
            // space so the title does not shift.
            if (itemName.equalsIgnoreCase(getString(R.string.key_select_language)) || itemName.equalsIgnoreCase(getString(R.string.key_add_additional_email)))
                viewBindingAdvancedOptionActivity.toolbarInflate.tvSave.setVisibility(View.VISIBLE);
            else viewBindingAdvancedOptionActivity.toolbarInflate.tvSave.setVisibility(View.INVISIBLE);

            // The email screen swaps in the shorter additional-email label, overriding the title
            // set above.
            if (itemName.equalsIgnoreCase(getString(R.string.key_add_additional_email)))
            {
                viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.setText(getString(R.string.key_additional_email));
                viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
            }

            // Matching is case-insensitive against resource strings, so the extra must equal a
            // label in the current resources, ignoring case, to load a fragment.
            if (itemName.equalsIgnoreCase(getString(R.string.key_select_language))) {
                saveForItem = getString(R.string.key_select_language);
                SelectLanguageFragment languageSelectionFragment = new SelectLanguageFragment();
                fragmentCall(languageSelectionFragment, SelectLanguageFragment.TAG);
                // Registers this activity so picks in the fragment reach selectLanguage, which
                // only stores the code until Save.
                languageSelectionFragment.selectedLanguageListenerTrigger(this);
            } else if (itemName.equalsIgnoreCase(getString(R.string.key_add_additional_email))) {
                // The short label set here is the one the Save check and showAlert both use.
                saveForItem = getString(R.string.key_additional_email);
                additionalEmailFragment = new AdditionalEmailFragment();
                fragmentCall(additionalEmailFragment, AdditionalEmailFragment.TAG);
            } else if (itemName.equalsIgnoreCase(getString(R.string.key_have_suggestion))) {
                SuggestionFragment suggestionFragment = new SuggestionFragment();
                fragmentCall(suggestionFragment, SuggestionFragment.TAG);
            } else if (!itemName.equalsIgnoreCase(getString(R.string.key_upgrade_subscription))) {
                if (itemName.equalsIgnoreCase(getString(R.string.item_notification))) {
                    AdvNotificationFragment advNotiFrag = new AdvNotificationFragment();
                    Bundle bundle = new Bundle();
                    // The two states are passed only when both extras are present; otherwise the
                    // fragment gets no arguments.
                    if (getIntent().hasExtra("PUSH_STATE") && getIntent().hasExtra("EMAIL_STATE")) {
                        String pushState = getIntent().getExtras().getString("PUSH_STATE", "");
                        String emailState = getIntent().getExtras().getString("EMAIL_STATE", "");

                        // Keys are renamed with a NOTI_ prefix when copied into the fragment
                        // arguments.
                        bundle.putString("NOTI_PUSH_STATE", pushState);
                        bundle.putString("NOTI_EMAIL_STATE", emailState);
                        advNotiFrag.setArguments(bundle);
                    }
                    fragmentCall(advNotiFrag, AdvNotificationFragment.TAG);
                } else if (itemName.equalsIgnoreCase(getString(R.string.key_calender_display_options))) {
                    fragmentCall(new CalendarDisplayOptionFragment(), CalendarDisplayOptionFragment.TAG);
                }
                else if (itemName.equalsIgnoreCase(getString(R.string.key_change_theme))) {
                    fragmentCall(new ChangeThemeFragment(), ChangeThemeFragment.TAG);
                } else if (itemName.equalsIgnoreCase(getString(R.string.key_show_authorisation_type))) {
                    fragmentCall(new AuthorisationTypeFragment(), AuthorisationTypeFragment.TAG);
                }
            }
        }

        viewBindingAdvancedOptionActivity.toolbarInflate.ivBack.setOnClickListener(this);
        viewBindingAdvancedOptionActivity.toolbarInflate.ivCross.setOnClickListener(this);
        viewBindingAdvancedOptionActivity.toolbarInflate.tvSave.setOnClickListener(this);


    }

    //fragmentCallMethod
    private void fragmentCall(Fragment fragment, String fragmentName) {
        // Replaces the container's fragment without a back-stack entry, so with zero entries
        // backStackFragmentFetch finishes the activity on back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The slide animation is skipped only for the subscription fragment's tag.
        if (!fragmentName.equalsIgnoreCase(UpgradeSubscriptionFragment.TAG))
            transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);

        // The tag lets findFragmentByTag locate this fragment later.
        transaction.replace(R.id.rl_frag_container_for_advance, fragment, fragmentName).commit();
    }

    //fragment added to backstack
    private void fragmentAddedBackStack(Fragment fragment, String fragmentName) {
        // Like fragmentCall, but the replace is recorded on the back stack; the entry ends up
        // named fragmentName, which backStackFragmentFetch reads back as a fragment tag.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);
        transaction.replace(R.id.rl_frag_container_for_advance, fragment, fragmentName).addToBackStack(fragmentName).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow takes the same path as the system back key.
            case R.id.iv_back:
                Log.e(TAG, "back clicked "+TAG);
                backStackFragmentFetch();
                break;
            // The close cross leaves without the back-stack check and uses a slide-up exit.
            case R.id.iv_cross:
                // super.onBackPressed bypasses this class's override, which would route back
                // through backStackFragmentFetch.
                super.onBackPressed();
                finish();
                overridePendingTransition(0, R.anim.slide_up);
                break;
            case R.id.tv_save:
                // Session is read again on each Save so the request carries the current stored
                // token.
                loggedUserList = TokenGenerate.fetchSessionData();
                if (saveForItem.equalsIgnoreCase(getString(R.string.key_select_language)))
                {
                    languageRequest(loggedUserList);
                }
                else if (saveForItem.equalsIgnoreCase(getString(R.string.key_additional_email)))
                {
                    // The email is not sent here: the fragment gets this activity as listener, and
                    // the request goes out from updateExtraEmail.
                    additionalEmailFragment.extraEmailListenerTrigger(this);
                }
                break;
        }
    }

    /**
     * Hides the keyboard, then pops one fragment or leaves. count is the index of the top
     * back-stack entry: with two entries count is 1, so the top fragment is removed, the title
     * becomes the family-and-friend label and the stack is popped; with zero, one, or three or
     * more entries the activity finishes.
     */
    private void backStackFragmentFetch() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive()) {
            hideSoftKeyboard(this, imm);
        }
        int count = getSupportFragmentManager().getBackStackEntryCount() - 1;
        if (count == 1) {
            // Entry names are fragment tags, so the name finds the fragment to remove.
            String tag = getSupportFragmentManager().getBackStackEntryAt(count).getName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {

                viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.setText(getString(R.string.key_family_and_friend_access));
                viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);

                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_from_left,
                        R.anim.slide_to_right).remove(fragment).commit();
            }
            // Pops at once, so the entry count is already lower on the next back press.
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            // super.onBackPressed avoids recursing into this class's onBackPressed.
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    //Hide Soft keyboard
    private void hideSoftKeyboard(Activity activity, InputMethodManager inputMethodManager) {
        // With no focused view there is no window token to hide the keyboard from.
        if (activity == null || activity.getCurrentFocus() == null) return;
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Sends the picked language code with the first session user's token, airline and employee
     * number. When no code was picked or the session list is empty, nothing is sent and nothing is
     * shown; only the offline case shows a dialog.
     */
    private void languageRequest(List<LoginModel> loggedUserData)
    {
        boolean isOnline = AppData.internetOnline(this);
        if (isOnline) {
            if (!TextUtils.isEmpty(languageCodeUpdate)) {
                if (loggedUserData.size() > 0) {
                    LoginModel user = loggedUserData.get(0);
                    try {
                        LanguageCodeJsonRequester requester = new LanguageCodeJsonRequester();
                        requester.setUsertoken(user.getUserinfo().getUserLogintoken());
                        requester.setAirlinename(user.getUserinfo().getAirline());
                        requester.setEmpnumber(user.getUserinfo().getEmpnumber());
                        requester.setLanguagecode(languageCodeUpdate);

                        // The spinner is shown before the call so onSuccess or onFailure can
                        // dismiss it.
                        progressDialogCall();
                        // A new RetroClient for each request; both arguments are this activity,
                        // which also implements RetrofitListener.
                        rest = new RetroClient(this, this);
                        RetroClient.RestInterface restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                        Call<List<CommonResponseModel>> call = restInterface.updateLanguageCode(requester);
                        // The path string is also the key onSuccess compares to pick the handler.
                        rest.makeHttpRequest(call, "ProfileServices.svc/updatelanguagecode");

                    } catch (Exception ex) {
                        // Any exception while building or sending is printed and the request is
                        // dropped.
                        ex.printStackTrace();

                    }
                }
            }
        } else {
            AppData.showAlertDialog(this, getString(R.string.key_offline_mode), getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    private void progressDialogCall() {
        // Each call makes a new non-cancelable spinner and keeps only the latest in
        // progressDoalog.
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onBackPressed() {
        // System back takes the same fragment check as the toolbar arrow.
        backStackFragmentFetch();
    }

    @Override
    public void onSuccess(Call call, Response response, String url) {
        // BaseActivity handles the response first.
        super.onSuccess(call, response, url);
        // Only HTTP 200 is parsed; a null response or any other code shows the server-unreachable
        // alert below.
        if (null != response && response.code() == 200) {
            if (url.equalsIgnoreCase("ProfileServices.svc/updatelanguagecode"))
            {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> languageResponse = (List<CommonResponseModel>) response.body();
                CommonResponseModel languageChangeModel = null;
                // An empty list is ignored on this path and shows nothing, unlike the email path.
                if (languageResponse.size() > 0) {
                    languageChangeModel = languageResponse.get(0);
                    // On reqStatus "1" the flag and session language are stored before setLocale
                    // applies the code and restarts HomeActivity.
                    if (languageChangeModel.getReqStatus().equalsIgnoreCase("1")) {
                        AppData.IS_LANGUAGE_CHANGED = true;
                        SessionSave.getInstance().setAppLang(languageCodeUpdate);
                        setLocale(languageCodeUpdate);

                    } else if (languageChangeModel.getReqStatus().equalsIgnoreCase("0")) {
                        // reqVal "1" starts a token refresh and retry; reqVal "2" shows the login
                        // alert with the session-expiry message.
                        if (languageChangeModel.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                // Tells saveNewTokenToSession which request to repeat.
                                newTokenForPage = "Update_language";
                                AppData.fetchNewToken();
                                // The Handler is made on the main thread, so the runnable runs
                                // there 1000 ms after AppData.fetchNewToken is called.
                                final Handler handler = new Handler();
                                Runnable r = new Runnable() {
                                    public void run() {
                                        LoginModel user = loggedUserList.get(0);
                                        // The generator starts from the token in the first entry
                                        // of loggedUserList, the list read at Save time.
                                        TokenGenerate generateToken = new TokenGenerate(AdvancedOptionCategoryActivity.this, user.getUserinfo().getUserLogintoken());
                                        generateToken.newUserTokenCreate();
                                        generateToken.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                // The new token and expiry are stored, and then the
                                                // language request is sent again.
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                };
                                handler.postDelayed(r, 1000);
                            }
                        } else if (languageChangeModel.getReqVal().equalsIgnoreCase("2")) {
                            TokenGenerate generateToken = new TokenGenerate(this);
                            generateToken.showAlertDialogForLogin(this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            }
            else if (url.equalsIgnoreCase("ProfileServices.svc/updateextraemail"))
            {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                List<CommonResponseModel> extraEmailResponse = (List<CommonResponseModel>) response.body();
                CommonResponseModel extraEmailModel = null;
                // An empty list shows the server-failure alert here.
                if (extraEmailResponse.size() > 0) {
                    extraEmailModel = extraEmailResponse.get(0);
                    if (extraEmailModel.getReqStatus().equalsIgnoreCase("1"))
                    {
                        // The alert's OK button runs onBackPressed to leave the email screen.
                        showAlert(getString(R.string.success), getString(R.string.email_updated_successfully));

                    } else if (extraEmailModel.getReqStatus().equalsIgnoreCase("0"))
                    {
                        if (extraEmailModel.getReqVal().equalsIgnoreCase("1"))
                        {
                            if (loggedUserList.size() > 0) {
                                // Marks the email request to be resent once the new token is
                                // saved.
                                newTokenForPage = "Update_email";
                                AppData.fetchNewToken();
                                final Handler handler = new Handler();
                                Runnable r = new Runnable() {
                                    public void run() {
                                        LoginModel user = loggedUserList.get(0);
                                        TokenGenerate generateToken = new TokenGenerate(AdvancedOptionCategoryActivity.this, user.getUserinfo().getUserLogintoken());
                                        generateToken.newUserTokenCreate();
                                        generateToken.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExp) {
                                                saveNewTokenToSession(newToken, newTokenExp);
                                            }
                                        });
                                    }
                                };
                                // Same one-second delay as the language retry;
                                // saveNewTokenToSession resends the three saved emails.
                                handler.postDelayed(r, 1000);
                            }
                        }
                        else if (extraEmailModel.getReqVal().equalsIgnoreCase("2"))
                        {
                            TokenGenerate generateToken = new TokenGenerate(this);
                            generateToken.showAlertDialogForLogin(this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }

                    }
                }
                else
                {
                    AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.server_failure));
                }

            }
        }
        else
        {
            // Covers a null response or a code other than 200 for either path.
            if (progressDoalog != null && progressDoalog.isShowing())
                progressDoalog.dismiss();

            AppData.showAlertDialog(AdvancedOptionCategoryActivity.this,
                    getString(R.string.error),
                    getString(R.string.server_unreachable));
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // Failures reported through RetrofitListener get the same alert as a reply that is not
        // 200.
        if (progressDoalog != null && progressDoalog.isShowing())
            progressDoalog.dismiss();

        AppData.showAlertDialog(AdvancedOptionCategoryActivity.this,
                getString(R.string.error),
                getString(R.string.server_unreachable));
    }

    /**
     * Sets the code as the default Locale and writes it into the base context's resource
     * configuration, then closes this screen and restarts HomeActivity in a new task, so screens
     * are built again under the new configuration.
     */
    public void setLocale(String lang) {
        if (lang != "") {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());

            // super.onBackPressed and finish close this screen; updateViews then starts
            // HomeActivity and calls finish once more.
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            updateViews();
        }
    }

    /**
     * Sets the toolbar texts again from resources, then starts HomeActivity with a cleared task,
     * so no earlier screen stays in the stack.
     */
    private void updateViews() {


        viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.setText(R.string.key_select_language);
        viewBindingAdvancedOptionActivity.toolbarInflate.tvSave.setText(R.string.key_save);

        viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        viewBindingAdvancedOptionActivity.toolbarInflate.tvSave.startAnimation(animFadeIn);

        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK with CLEAR_TASK clears the existing task before HomeActivity starts.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void selectLanguage(String lang) {
        // Only stores the code; nothing is sent until Save is pressed.
        languageCodeUpdate = lang;
    }


    @Override
    public void updateExtraEmail(String e_mail1, String e_mail2, String e_mail3) {
        // Kept for a possible retry after a token refresh; the request is sent at once below.
        email1_save = e_mail1;
        email2_save = e_mail2;
        email3_save = e_mail3;

        additionalEmailRequest(e_mail1, e_mail2, e_mail3);
    }


    /**
     * Reads the session again and builds the request from the first user's airline, employee
     * number, token and language code plus the three emails. With an empty session list nothing is
     * sent and nothing is shown; offline shows a dialog.
     */
    private void additionalEmailRequest(String e_mail1, String e_mail2, String e_mail3)
    {
        boolean isOnline = AppData.internetOnline(this);
        if (isOnline) {
            loggedUserList = TokenGenerate.fetchSessionData();
            if (loggedUserList.size() > 0)
            {
                LoginModel user = loggedUserList.get(0);
                try {
                    ExtraEmailUpdateJsonRequester requester = new ExtraEmailUpdateJsonRequester();
                    requester.setAirlinename(user.getUserinfo().getAirline());
                    requester.setEmpnumber(user.getUserinfo().getEmpnumber());
                    requester.setUsertoken(user.getUserinfo().getUserLogintoken());
                    requester.setLanguagecode(user.getUserinfo().getLanguagecode());
                    requester.setExemail1(e_mail1);
                    requester.setExemail2(e_mail2);
                    requester.setExemail3(e_mail3);


                    progressDialogCall();
                    rest = new RetroClient(this, this);
                    RetroClient.RestInterface restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                    Call<List<CommonResponseModel>> call = restInterface.updateExtraEmail(requester);
                    rest.makeHttpRequest(call, "ProfileServices.svc/updateextraemail");

                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }

        }
        else
        {
            AppData.showAlertDialog(AdvancedOptionCategoryActivity.this,
                    getString(R.string.key_offline_mode),
                    getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    private void showAlert(String title, String msg)
    {
        // Success alert: its OK dismisses the dialog, sets saveForItem again and runs
        // onBackPressed, which returns through backStackFragmentFetch.
        AlertDialog ad = new AlertDialog.Builder(this).create();
        ad.setTitle(title);
        ad.setMessage(msg);
        ad.setButton(AlertDialog.BUTTON_POSITIVE,
                getString(R.string.key_roster_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing())
                            ad.dismiss();
                        saveForItem = getString(R.string.key_additional_email);
                        onBackPressed();
                    }
                });
        ad.show();
        // Called after show, so a touch outside the dialog does not dismiss it.
        ad.setCanceledOnTouchOutside(false);
    }

    /**
     * Public method that sets the toolbar title with the same fade-in used elsewhere.
     */
    public void setToolbarTitle(String toolBarTitle)
    {
        viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.setText(toolBarTitle);
        viewBindingAdvancedOptionActivity.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
    }

    private void saveNewTokenToSession(String newToken, String newTokenExp) {
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel user = loggedUserList.get(0);
            user.getUserinfo().setUserLogintoken(newToken);
            user.getUserinfo().setUserLogintokenExp(newTokenExp);
            SessionSave.getInstance().loginResponse(loggedUserList, true);

            if (newTokenForPage.equalsIgnoreCase("Update_language"))
            {
                languageRequest(loggedUserList);
            }
            else if (newTokenForPage.equalsIgnoreCase("Update_email"))
            {
                if (TextUtils.isEmpty(email1_save) && TextUtils.isEmpty(email2_save) && TextUtils.isEmpty(email3_save)) {
                    AppData.showAlertDialog(AdvancedOptionCategoryActivity.this,
                            getString(R.string.error),
                            getString(R.string.server_unreachable));
                }
                else
                {
                    additionalEmailRequest(email1_save, email2_save, email3_save);
                }
            }
        } else {
            AppData.showAlertDialog(AdvancedOptionCategoryActivity.this,
                    getString(R.string.error),
                    getString(R.string.server_failure));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a spinner still showing so it does not outlive the activity window.
        if (progressDoalog != null && progressDoalog.isShowing()) progressDoalog.dismiss();
        super.onDestroy();
    }
}
