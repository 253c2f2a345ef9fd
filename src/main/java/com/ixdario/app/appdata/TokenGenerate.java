/*
 * Requests a fresh login token from the auth service, using the first saved login record, and
 * reports the result through a listener or through dialogs. A caller sets the listener and then
 * calls newUserTokenCreate. That method checks connectivity, builds the request from session data,
 * shows a spinner and sends the call through RetroClient with this object as the callback.
 * onSuccess and onFailure close the shared spinner and act on the reply. A session-expiry reply
 * opens a dialog that either retries the request or clears the session and returns to
 * IntroActivity.
 */
package com.ixdario.app.appdata;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdario.app.R;
import com.ixdario.app.activities.IntroActivity;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.user_token_generate.UserTokenParent;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.UserTokenGenerateJsonRequester;
import com.ixdario.app.room_classes.database.AppDatabase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TokenGenerate implements RetrofitListener {
    /**
     * Replaced on each newUserTokenCreate call; its makeHttpRequest reports back to this object
     * through onSuccess or onFailure.
     */
    private RetroClient rest;
    /**
     * Used for connectivity checks, string lookups, dialogs and starting IntroActivity; both
     * constructors only store it.
     */
    private  Context context;
    /**
     * Set by progressDialogCall just before a request is sent. Every dismissal checks null and
     * isShowing, because the alert-only paths never create it.
     */
    private ProgressDialog progressDoalog;
    /**
     * Null until userTokenGenerateListenerCall runs; a successful token reply is dropped while it
     * is still null.
     */
    private OnGenerateUserTokenListener onGenerateUserTokenListener;

    public TokenGenerate(Context context) {
        this.context=context;
    }

    public TokenGenerate(Context context, String oldUserToken) {
        this.context=context;

    }

    /**
     * Must be called before newUserTokenCreate for the new token to reach the caller; a later call
     * replaces the previous listener.
     */
    public void userTokenGenerateListenerCall(OnGenerateUserTokenListener onGenerateUserTokenListener){
        this.onGenerateUserTokenListener=onGenerateUserTokenListener;
    }


    /**
     * Only the first stored login entry is used. An empty session list shows a server failure
     * alert instead of sending a request. Any exception while building the request closes the
     * spinner and shows a server failure alert.
     */
    public void newUserTokenCreate(){
        // When offline, no request is sent and no spinner is shown; only an alert asks the user to
        // change the offline setting.
        if(AppData.internetOnline(context)){
            try {
                List<LoginModel> loginData = fetchSessionData();
                if(loginData.size()>0){
                    LoginModel loginModel=loginData.get(0);
                    UserTokenGenerateJsonRequester jsonRequest=new UserTokenGenerateJsonRequester();
                    // Every request field comes from that entry's stored userinfo, including the
                    // current login token.
                    jsonRequest.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    jsonRequest.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    jsonRequest.setAirlinename(loginModel.getUserinfo().getAirline());
                    jsonRequest.setUseremail(loginModel.getUserinfo().getCrewnetEmailAddress());
                    jsonRequest.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    // The spinner is shown before the client is built, so an exception from either
                    // step still finds progressDoalog set, and the catch dismisses it.
                    progressDialogCall(context);
                    rest = new RetroClient(context, this);
                    Call<List<UserTokenParent>> call = rest.retrofit.create(RetroClient.RestInterface.class).fetchNewUserToken(jsonRequest);
                    // The path string is also the url key handed back to onSuccess, which compares
                    // it case-insensitively; if the two literals differ, the reply is ignored.
                    rest.makeHttpRequest(call, "AuthServices.svc/newtoken");
                }else {
                    AppData.showAlertDialog(context,
                            context.getString(R.string.error),
                            context.getString(R.string.server_failure));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                AppData.showAlertDialog(context,
                        context.getString(R.string.error),
                        context.getString(R.string.server_failure));
            }
        }else{
            AppData.showAlertDialog(context,
                    context.getString(R.string.error),
                    context.getString(R.string.key_offline_mode_change_setting_alert));
        }
    }
    /**
     * Builds a new non-cancelable spinner each time and replaces the stored reference, so the user
     * cannot close it while the request is pending.
     */
    private void progressDialogCall(Context context) {
        progressDoalog = new ProgressDialog(context);
        progressDoalog.setMessage(context.getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onSuccess(Call call, Response response, String url) {
        // A null response or any non-200 code goes to the else branch, which shows the
        // server-unreachable alert and closes the spinner.
        if (response != null && response.code() == 200) {
            if (url.equalsIgnoreCase("AuthServices.svc/newtoken")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                            progressDoalog.dismiss();
                        }
                // The body is cast unchecked to the list type declared on fetchNewUserToken, and
                // only its first element is read.
                List<UserTokenParent> tokenParents=(List<UserTokenParent>)response.body();
                UserTokenParent userTokenParent=tokenParents.get(0);

                // reqStatus "1" passes the new token and its expiry to the listener. reqStatus "0"
                // with reqVal "1" offers retry or login, and with reqVal "2" allows only login.
                // Any other combination does nothing more once the spinner is closed.
                if (userTokenParent.getReqStatus().equalsIgnoreCase("1")) {

                    if (onGenerateUserTokenListener != null) {
                        onGenerateUserTokenListener.generateNewToken(userTokenParent.getTokeninfo().getUserLogintoken(),userTokenParent.getTokeninfo().getUserLogintokenExp());
                    }
                }
                else if (userTokenParent.getReqStatus().equalsIgnoreCase("0")){
                    if(userTokenParent.getReqVal().equalsIgnoreCase("1")){
                        regenerateUserToken(context,
                                context.getString(R.string.alert),
                                context.getString(R.string.session_exp_msg1));
                    }else if(userTokenParent.getReqVal().equalsIgnoreCase("2")){
                        showAlertDialogForLogin(context,
                                context.getString(R.string.warning),
                                context.getString(R.string.session_exp_msg2));
                    }
                }
            }

        } else {

            AppData.showAlertDialog(context,
                    context.getString(R.string.error),
                    context.getString(R.string.server_unreachable));
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        }

    }

    @Override
    public void onFailure(String failureMessage) {
        // A transport failure gets the same alert as a non-200 reply; failureMessage is not shown.
        AppData.showAlertDialog(context,
                context.getString(R.string.error),
                context.getString(R.string.server_unreachable));
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }

    }
    /**
     * Both buttons dismiss the dialog first. Login goes through redirectToLogInPage. Try again
     * calls newUserTokenCreate, which repeats the connectivity check, shows a new spinner and can
     * reopen this dialog if reqVal is "1" again.
     */
    private void regenerateUserToken(final Context ct, String title, String msg) {
        final android.app.AlertDialog ad = new AlertDialog.Builder(ct).create();
        ad.setTitle(title);
        ad.setMessage(msg);
        ad.setButton(DialogInterface.BUTTON_POSITIVE, ct.getString(R.string.key_roster_login), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
                redirectToLogInPage();
            }
        });

        ad.setButton(DialogInterface.BUTTON_NEGATIVE, ct.getString(R.string.key_roster_try_again), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
  newUserTokenCreate();

            }
        });
        ad.show();
        // Outside taps are ignored, but the dialog stays cancelable, so the back key can close it
        // without a new token.
        ad.setCanceledOnTouchOutside(false);
    }



    //show alert dialog
    public void showAlertDialogForLogin(Context ct, String title, String msg) {
        final android.app.AlertDialog ad = new AlertDialog.Builder(ct).create();
        ad.setTitle(title);
        ad.setMessage(msg);
        ad.setButton(DialogInterface.BUTTON_POSITIVE, ct.getString(R.string.key_roster_ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
                redirectToLogInPage();

            }


        });
        ad.show();
        ad.setCancelable(false);
        ad.setCanceledOnTouchOutside(false);
    }

    private void redirectToLogInPage() {
        // Session logout and AppDatabase.destroyInstance both run before the new activity is
        // started.
        SessionSave.getInstance().logoutUser();
        AppDatabase.destroyInstance(context);
        Intent intent = new Intent(context, IntroActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK with CLEAR_TASK makes IntroActivity the root of a fresh task, clearing the
        // activities already in it, and lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Parses the saved login response with Gson as a list of LoginModel. It is static, so the
     * session can be read without an instance, and the result is returned exactly as Gson produces
     * it.
     */
    public static List<LoginModel> fetchSessionData() {
        Gson gson = new Gson();
        String response = SessionSave.getInstance().getLogInResponse();
        Type type = new TypeToken<ArrayList<LoginModel>>() {
        }.getType();
        List<LoginModel> loginModel = gson.fromJson(response, type);
        return loginModel;
    }
}
