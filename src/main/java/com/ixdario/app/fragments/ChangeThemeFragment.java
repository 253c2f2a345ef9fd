/*
 * Shows and changes the user's light or dark display mode. When the view is created it reads the
 * session's display mode, applies it app-wide through AppCompatDelegate and shows the matching
 * icon; "lm" means light and any other value means dark. Tapping the visible icon sends the
 * opposite mode to the server along with the user's and device's identifiers. Only when the server
 * replies with status "1" does it swap the icons, set AppData.IS_THEME_MODE_CHANGED and store the
 * new mode in the session user. themeStatusSave carries the requested mode from the tap to the
 * reply handler.
 */
package com.ixdario.app.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentChangeThemeBinding;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.AppThemeStatus;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.ThemeStatusJsonRequester;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeThemeFragment extends Fragment implements View.OnClickListener, RetrofitListener {

    ImageView iv_darkMode_on, iv_darkMode_off;
    public static String TAG = "ChangeThemeFragment";
    //variable define here
    FragmentChangeThemeBinding viewBinderChangeTheme;
    private ProgressDialog progressDoalog;
    private RetroClient rest;
    private String newTokenGenerateFor = "";
    AdvancedOptionCategoryActivity advancedOptionCategoryActivity;

    private List<LoginModel> loginModelList;

    /**
     * themeStatusSave holds the mode last read from the session or last requested by a tap.
     * onSuccess reads it to decide which mode to record.
     */
    private String pushStatusSave = "", emailStatusSave = "", widgetStatusSave = "", themeStatusSave = "";
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2085;

    // new instance of the fragment
    public static ChangeThemeFragment newInstance() {
        return new ChangeThemeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderChangeTheme = DataBindingUtil.inflate(inflater, R.layout.fragment_change_theme, container, false);
        return viewBinderChangeTheme.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // fetch loggedIn user data from session
            loginModelList = TokenGenerate.fetchSessionData();

            viewBinderChangeTheme.ivDarkModeOn.setOnClickListener(this);
            viewBinderChangeTheme.ivDarkModeOff.setOnClickListener(this);

            // With no session user, both icons keep their layout visibility and no night mode is
            // applied.
            if (loginModelList.size() > 0) {
                LoginModel userinfo = loginModelList.get(0);

                themeStatusSave = userinfo.getUserinfo().getDisplaymode();


                try {

                   // Only the exact, case-sensitive code "lm" counts as light. A null display mode
                   // throws here and is caught, leaving the icons as laid out.
                   if (themeStatusSave.equals("lm"))   // light mode


                    {
                        viewBinderChangeTheme.ivDarkModeOn.setVisibility(View.GONE);
                        viewBinderChangeTheme.ivDarkModeOff.setVisibility(View.VISIBLE);

                        // setDefaultNightMode sets the mode for the whole app, not just this
                        // screen, so opening this screen applies the stored mode everywhere.
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                    } else {
                        viewBinderChangeTheme.ivDarkModeOn.setVisibility(View.VISIBLE);
                        viewBinderChangeTheme.ivDarkModeOff.setVisibility(View.GONE);
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        viewBinderChangeTheme.ivDarkModeOn.setImageResource(R.drawable.darkmode_on);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an AdvancedOptionCategoryActivity throws ClassCastException here; the
        // cast activity is the Context for dialogs and requests.
        advancedOptionCategoryActivity = (AdvancedOptionCategoryActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {

        // The icons act as a toggle: tapping the dark-on icon requests "lm" and tapping the
        // dark-off icon requests "dm". themeStatusSave is set before the request, so it holds the
        // requested mode even if the server declines it.
        switch (v.getId()) {
            case R.id.iv_darkMode_on:
                themeStatusSave = "lm";
                updatedThemeMode(themeStatusSave);

                break;
            case R.id.iv_darkMode_off:
                themeStatusSave = "dm";
                updatedThemeMode(themeStatusSave);

                break;
        }

    }

    private void updatedThemeMode(String themeStatusSave) {

        // Offline, no request is made; themeStatusSave keeps the tapped value and the icons stay
        // as they are.
        if (AppData.internetOnline(advancedOptionCategoryActivity)) {

            // Requests go out only when a session user exists, which is why onSuccess can read
            // element 0 without a size check.
            if (loginModelList.size() > 0) {
                LoginModel userinfo = loginModelList.get(0);

                try {
                    ThemeStatusJsonRequester themeStatusJsonRequester = new ThemeStatusJsonRequester();
                    themeStatusJsonRequester.setAirlinename(userinfo.getUserinfo().getAirline());
                    themeStatusJsonRequester.setEmpnumber(userinfo.getUserinfo().getEmpnumber());
                    themeStatusJsonRequester.setUsertoken(userinfo.getUserinfo().getUserLogintoken());
                    themeStatusJsonRequester.setLanguagecode(userinfo.getUserinfo().getLanguagecode());
                    // The device token, the fixed type "Android" and the device id are sent
                    // alongside the user fields; the token and id come from the session.
                    themeStatusJsonRequester.setDevicetoken(SessionSave.getInstance().getDeviceToken());
                    themeStatusJsonRequester.setDevicetype("Android");
                    themeStatusJsonRequester.setDeviceudid(SessionSave.getInstance().getDeviceId());

                    themeStatusJsonRequester.setDisplaymode(themeStatusSave);

                    // The spinner is shown before the request so that onSuccess or onFailure can
                    // dismiss it.
                    progressDialogCall();
                    rest = new RetroClient(advancedOptionCategoryActivity, ChangeThemeFragment.this);
                    RetroClient.RestInterface service = rest.retrofit.create(RetroClient.RestInterface.class);
                    Call authCall = service.themeStatusUpdate(themeStatusJsonRequester);
                    // This tag must match the one checked in onSuccess.
                    rest.makeHttpRequest(authCall, "AuthServices.svc/appdisplaymodechange");

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        } else {

            AppData.showAlertDialog(advancedOptionCategoryActivity, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));

        }

    }

    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    @Override
    public void onSuccess(Call call, Response response, String methodName) {

        if (response != null && response.code() == 200) {

            if (methodName.equalsIgnoreCase("AuthServices.svc/appdisplaymodechange")) {


                if (progressDoalog != null && progressDoalog.isShowing())
                    progressDoalog.dismiss();


                AppThemeStatus alertSaveStatus = (AppThemeStatus) response.body();

                // The session is rewritten whenever reqStatus is non-null, including status "0",
                // which leaves the stored mode unchanged. A null status skips everything further.
                if (alertSaveStatus.getReqStatus() != null) {

                    if (alertSaveStatus.getReqStatus().equalsIgnoreCase("1")) {

                        LoginModel userinfo = loginModelList.get(0);

                        // Example: a tap on the dark-on icon sets "lm", so a success reply shows
                        // the dark-off icon, records "lm" and sets IS_THEME_MODE_CHANGED to true.
                        // A "dm" request shows the dark-on icon and sets the flag to false.
                        if(themeStatusSave.equals("lm")) {
                            AppData.IS_THEME_MODE_CHANGED = true;
                            userinfo.getUserinfo().setDisplaymode("lm");
                            viewBinderChangeTheme.ivDarkModeOn.setVisibility(View.GONE);
                            viewBinderChangeTheme.ivDarkModeOff.setVisibility(View.VISIBLE);
                        }else{
                            AppData.IS_THEME_MODE_CHANGED = false;
                            userinfo.getUserinfo().setDisplaymode("dm");
                            viewBinderChangeTheme.ivDarkModeOn.setVisibility(View.VISIBLE);
                            viewBinderChangeTheme.ivDarkModeOff.setVisibility(View.GONE);
                        }


                    } else if (alertSaveStatus.getReqStatus().equalsIgnoreCase("0")) {

                    }

                    // change user session data
                    SessionSave.getInstance().loginResponse(loginModelList, true);


                }


            }
        } else {

            // A null or non-200 response dismisses the spinner and reports the server as
            // unreachable, leaving the icons and session as they were.
            if (progressDoalog != null && progressDoalog.isShowing())
                progressDoalog.dismiss();

            AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
        }
    }

    @Override
    public void onFailure(String message) {

        if (progressDoalog != null && progressDoalog.isShowing())
            progressDoalog.dismiss();

        AppData.showAlertDialog(advancedOptionCategoryActivity, advancedOptionCategoryActivity.getString(R.string.error), advancedOptionCategoryActivity.getString(R.string.server_unreachable));
    }


}
