/*
 * Shows one notification's subject, date, HTML body, an optional PDF attachment and a delete
 * action, reached from the notification list (the intent carries FROM_PAGE) or from a system push
 * (the intent carries PUSH_* extras). The list path decodes the cached list from the Room table
 * and indexes it by item_pos. The push path asks the server for the message and places it at index
 * 0 ahead of the cached entries. Every server call goes through RetroClient with this activity as
 * listener, and onSuccess picks the handler by endpoint string. When a token has expired,
 * saveNewTokenToSession repeats the request named in newTokenForPage. The PDF is stored in the
 * app's files directory under a name built from pushId and opened through FileProvider.
 */
package com.ixdario.app.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdario.app.R;
import com.ixdario.app.appdata.AppController;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.ActivityNotificationDetailBinding;
import com.ixdario.app.fragments.YourDetailsFragment;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.notification.PushMessageAll;
import com.ixdario.app.model.push_notification.PushMessage;
import com.ixdario.app.model.push_notification.PushMessageParent;
import com.ixdario.app.retrofit_classes.NotificationReadJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.room_classes.entity.NotificationItemListEntity;
import com.ixdario.app.utils.DateConvertion;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationDetailActivity extends BaseActivity implements View.OnClickListener, Animation.AnimationListener, RetrofitListener {

    /**
     * Binding generated from activity_notification_detail; every view, including the toolbar's
     * arrows, cross and title, is reached through it.
     */
    ActivityNotificationDetailBinding viewBinderNotificationDetail;
    /**
     * Also sent as the FROM_NOTIFICATION_DETAIL_PAGE extra value when this screen opens
     * HomeActivity.
     */
    public static String TAG = "NotificationDetailActivity";

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Room database whose notificationItemDao holds the cached notification list as a JSON string;
     * it is queried directly from this activity's methods.
     */
    AppDatabase appDatabase;

    /**
     * Index into notificationList of the notification on screen, -1 until one is chosen. It comes
     * from the ITEM_POS extra or AppData.NOTIFICATION_SELECT_POS on the list path, and is set to 0
     * once getpushindi puts the pushed message first. Previous and Next move it one step and stop
     * at 0 and at size-1.
     */
    int item_pos = -1;
    private static final int REQUST_CODE = 333;

    /**
     * Working copy of the cached list. Mark-read, delete and navigation change it, and it is
     * written back through AppController and updateDataToDB.
     */
    private List<PushMessageAll> notificationList = new ArrayList<>();
    /**
     * Holds the combined list with the pushed message first and the cached entries after it, then
     * is copied into notificationList.
     */
    private List<PushMessageAll> temp_notificationList = new ArrayList<>();

    private boolean isSubscribeClickedOnOfflineMode = false;
    private boolean isOtherLinkClicked = false;

    /**
     * progressDoalog covers server requests and downloadProgress covers the PDF download;
     * onDestroy dismisses both if they are showing.
     */
    public ProgressDialog progressDoalog, downloadProgress;
    /**
     * newTokenForPage names the request to repeat after a token refresh. fetchUrlLink keeps the
     * last intercepted password-change link. pushId is the created-date text that identifies the
     * notification to the server and names its PDF file. pdfLink is the attachment URL from
     * getpushindi. pushBody and pushMsg are the push extras used as subject and body when offline.
     * unreadCount is forwarded to HomeActivity.
     */
    private String newTokenForPage = "", fetchUrlLink = "", pushId = "", pdfLink = "", pushBody = "", pushMsg = "", unreadCount = "";
    private RetroClient rest;
    /**
     * Session data from TokenGenerate.fetchSessionData; only element 0 supplies the credentials
     * for requests and token refresh.
     */
    private List<LoginModel> loginModelList;
    /**
     * animSlideUp and animSlideDown report to this activity, and onAnimationEnd tells them apart
     * by reference.
     */
    Animation animFadeIn, animSlideUp, animSlideDown;
    private String html = "";

    public static String
            appVersion = "",
            osVersion = "";
        

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initViews, because initViews and the loaders it calls
        // read and change bound views.
        viewBinderNotificationDetail = DataBindingUtil.setContentView(NotificationDetailActivity.this, R.layout.activity_notification_detail);

        Log.e("TAG1", "NotificationDetails -> onCreate ");
        initViews();
    }

    private void initViews() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        appDatabase = AppDatabase.getAppDatabase(this);
        // FROM_PAGE marks the list path. The explicit ITEM_POS extra wins over the position stored
        // globally in AppData.
        if (getIntent().hasExtra("FROM_PAGE")) {
            if (getIntent().hasExtra("ITEM_POS")) {
                item_pos = getIntent().getExtras().getInt("ITEM_POS");
            } else {
                item_pos = AppData.NOTIFICATION_SELECT_POS;
            }
            getAllDetails();
        } else {
            // Only the push path stores "1" through setCheckCalStatus.
            SessionSave.getInstance().setCheckCalStatus("1");
            if (getIntent().hasExtra("PUSH_notificationid")) {
                // Previous and Next stay hidden until the getpushindi response finds a cached list
                // to move through.
                viewBinderNotificationDetail.toolbarNotify.ivNext.setVisibility(View.INVISIBLE);
                viewBinderNotificationDetail.toolbarNotify.ivPrevious.setVisibility(View.INVISIBLE);
                pushId = getIntent().getExtras().getString("PUSH_notificationid");
                // PUSH_body is later shown as the subject and PUSH_notificationMsg as the HTML
                // body when the server copy can't be fetched.
                pushBody = getIntent().getExtras().getString("PUSH_body");
                pushMsg = getIntent().getExtras().getString("PUSH_notificationMsg");
                unreadCount = getIntent().getExtras().getString("PUSH_notificationCount");
                notificationDetail();
            }
        }
        // Listeners are set after loading has started; clicks can only arrive once onCreate has
        // returned.
        viewBinderNotificationDetail.toolbarNotify.ivBack.setOnClickListener(this);
        viewBinderNotificationDetail.toolbarNotify.ivCross.setOnClickListener(this);
        viewBinderNotificationDetail.llPdf.setOnClickListener(this);
        viewBinderNotificationDetail.llDelete.setOnClickListener(this);
        viewBinderNotificationDetail.toolbarNotify.ivNext.setOnClickListener(this);
        viewBinderNotificationDetail.toolbarNotify.ivPrevious.setOnClickListener(this);

        animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        // Both slide animations report their end to this activity, which opens or closes the
        // embedded fragment panel at that point.
        animSlideUp.setAnimationListener(this);
        animSlideDown.setAnimationListener(this);
    }

    /*** call detail page from notification panel ***/
    private void notificationDetail() {
        // When offline, the screen is filled straight from the push extras: the fragment container
        // is hidden and no PDF link is shown.
        if (AppData.internetOnline(NotificationDetailActivity.this)) {
            notificationDetailAPICall();
        } else {
            viewBinderNotificationDetail.rlFragContain.setVisibility(View.GONE);
            dataPopulate("", pushBody, pushId, pushMsg);
            Snackbar.make(viewBinderNotificationDetail.rlFooter, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG).setAction("", null).show();
        }
    }

    /**
     * Sends pushId as createdDate together with the session user's fields, and the reply arrives
     * in onSuccess under "AuthServices.svc/getpushindi". That string must match the branch there.
     * If there is no session, no request is made and no dialog is shown.
     */
    private void notificationDetailAPICall() {
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList != null && loginModelList.size() > 0) {
            LoginModel loginModel = loginModelList.get(0);
            NotificationReadJsonRequester notificationReadJsonRequester = new NotificationReadJsonRequester();
            notificationReadJsonRequester.setCreatedDate(pushId);
            notificationReadJsonRequester.setAirline(loginModel.getUserinfo().getAirline());
            notificationReadJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
            notificationReadJsonRequester.setFf_email(loginModel.getUserinfo().getFfEmail());
            notificationReadJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
            notificationReadJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
            progressDialogCall(getString(R.string.key_please_wait));
            rest = new RetroClient(NotificationDetailActivity.this, this);
            rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).fetchNotificationDetail(notificationReadJsonRequester), "AuthServices.svc/getpushindi");
        }
    }

    /*** call detail page from notification list page ***/
    private void getAllDetails() {
        // The whole cached list sits in one row as JSON, so only row 0 is decoded.
        List<NotificationItemListEntity> notificationItemListEntity = appDatabase.notificationItemDao().getNotificationItemList();

        Gson gson = new Gson();
        if (notificationItemListEntity != null && notificationItemListEntity.size() > 0) {
            List<PushMessageAll> pushMessageAlls = gson.fromJson(notificationItemListEntity.get(0).getNotificationItemListJson(), new
                    TypeToken<ArrayList<PushMessageAll>>() {
                    }.getType());
            notificationList.clear();
            notificationList.addAll(pushMessageAlls);
            // The decoded list is also published to AppController so other screens share the same
            // items.
            AppController.getInstance().setAllNotificationListItem(pushMessageAlls);
            // A position at or past the end shows the no-data text and hides delete. For example,
            // with 3 cached items, item_pos 3 takes this branch and item_pos 2 is displayed.
            if (item_pos < pushMessageAlls.size()) {
                pushId = notificationList.get(item_pos).getCreatedDate();
                readNotification();
            } else {
                viewBinderNotificationDetail.progressBar.setVisibility(View.GONE);
                viewBinderNotificationDetail.tvNoData.setVisibility(View.VISIBLE);
                viewBinderNotificationDetail.llDelete.setVisibility(View.GONE);
            }
        } else {
            viewBinderNotificationDetail.progressBar.setVisibility(View.GONE);
            viewBinderNotificationDetail.tvNoData.setVisibility(View.VISIBLE);
            viewBinderNotificationDetail.llDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes pushId from the current item, sets the download label, marks the item read when
     * online, and redraws the page. Previous and Next call it again after changing item_pos.
     */
    private void readNotification() {
        pushId = notificationList.get(item_pos).getCreatedDate();

        // The file name comes only from pushId, so each notification maps to one local PDF, and
        // its existence decides the label.
        String name = createFileName();
        File file = new File(getBaseContext().getFilesDir(), name);

        // For subjects containing "Briefing" with a link, a PDF that isn't on disk starts
        // downloading at once. Other subjects only get the matching label and wait for a tap on
        // the PDF row.
        if (notificationList.get(item_pos).getPushSubject().contains("Briefing")) {
            if (!TextUtils.isEmpty(notificationList.get(item_pos).getPushFileLink())) {
                if (file.exists()) {
                    // startDownload later reads this label back to choose between viewing and
                    // downloading.
                    viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_view));
                } else {
                    viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_download));
                    startDownload(notificationList.get(item_pos).getPushFileLink());
                }
            }
        } else {
            if (file.exists()) {
                viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_view));
            } else {
                viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_download));
            }
        }
        if (AppData.internetOnline(NotificationDetailActivity.this)) {
            // Already-read items skip the mark-read request. Offline, the item is still shown, but
            // only a snackbar appears.
            if (!notificationList.get(item_pos).getIsRead()) {
                pushNotificationRead();
            }
        } else {
            Snackbar.make(viewBinderNotificationDetail.rlFooter, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG).setAction("", null).show();
        }
        // The page is filled after the label is set, whatever happened with the mark-read request.
        dataPopulate(notificationList.get(item_pos).getPushFileLink(), notificationList.get(item_pos).getPushSubject(), notificationList.get(item_pos).getCreatedDate(), notificationList.get(item_pos).getPushBody());
    }

    /**
     * Sends the current item's createdDate to "AuthServices.svc/pushmarkallread"; on success
     * onSuccess flags that same item as read. With no session it does nothing.
     */
    private void pushNotificationRead() {
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList != null && loginModelList.size() > 0) {
            LoginModel loginModel = loginModelList.get(0);
            NotificationReadJsonRequester notificationReadJsonRequester = new NotificationReadJsonRequester();
            notificationReadJsonRequester.setCreatedDate(notificationList.get(item_pos).getCreatedDate());
            notificationReadJsonRequester.setAirline(loginModel.getUserinfo().getAirline());
            notificationReadJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
            notificationReadJsonRequester.setFf_email(loginModel.getUserinfo().getFfEmail());
            notificationReadJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
            notificationReadJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
            // Each request creates a fresh spinner in progressDoalog, and onSuccess or onFailure
            // dismisses it.
            progressDialogCall(getString(R.string.key_please_wait));
            rest = new RetroClient(NotificationDetailActivity.this, this);
            rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).readNotificationMsg(notificationReadJsonRequester), "AuthServices.svc/pushmarkallread");
        }
    }

    /**
     * The spinner can't be cancelled, so the user waits until the response handler dismisses it.
     */
    private void progressDialogCall(String showMsg) {
        progressDoalog = new ProgressDialog(NotificationDetailActivity.this);
        progressDoalog.setMessage(showMsg);
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    private void downlodProgressDialogCall(String showMsg) {
        // Showing a dialog window for a destroyed activity fails, so a download started late gets
        // no dialog.
        if (!isDestroyed()) {
            downloadProgress = new ProgressDialog(NotificationDetailActivity.this);
            downloadProgress.setMessage(showMsg);
            downloadProgress.setCancelable(false);
            downloadProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            downloadProgress.show();
        }
    }

    /**
     * Fills the page from one message. A non-empty file link shows the PDF row. INVISIBLE hides it
     * but keeps its space in the layout.
     */
    private void dataPopulate(String strFileLink, String strSubject, String strCreatedDate, String strBody) {
        if (!TextUtils.isEmpty(strFileLink)) {
            viewBinderNotificationDetail.llPdf.setVisibility(View.VISIBLE);
        } else {
            viewBinderNotificationDetail.llPdf.setVisibility(View.INVISIBLE);
        }
        viewBinderNotificationDetail.tvNotificationName.setText(strSubject);
        // getDate returns text whose date and time are joined by "&", and that "&" is replaced by
        // the localised key_at string.
        viewBinderNotificationDetail.tvNotificationDate.setText(getDate(strCreatedDate).replace("&", getString(R.string.key_at)));
        // The literal "&#35;12334F" is rewritten as "\x2312334F" before the body is handed to the
        // WebView.
        strBody = strBody.replace("&#35;12334F", "\\x2312334F");
        dataPopulateToWebView(strBody);
    }


    /**
     * Replaces whatever is in rl_frag_contain with the given fragment under the tag, and shows the
     * container first.
     */
    private void fragmentCall(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        viewBinderNotificationDetail.rlFragContain.setVisibility(View.VISIBLE);
        fragmentTransaction.replace(R.id.rl_frag_contain, fragment, tag).commit();
    }

    /**
     * Converts the created date with the "GMT+8" offset into text shaped "date & time" and returns
     * "" when the conversion gives null. If the part before "&", trimmed, equals today's or
     * yesterday's date as "MMM dd, yyyy", that part becomes key_today_timeStamp or
     * key_yesterday_timeStamp and the time part is kept as it is. Any other day is returned
     * unchanged.
     */
    private String getDate(String notificationDate) {
        String strCreatedTime = DateConvertion.convertedDate(notificationDate, "GMT+8");
        if (strCreatedTime == null) {
            return "";
        }

        Date today = new Date();
        // tmrw holds yesterday's date from yesterday(), in the device's time zone.
        Date tmrw = yesterday();
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        String todayAsString = formatter.format(today);
        String tmrwAsString = formatter.format(tmrw);

        // date_time[0] is the date text and date_time[1] the time text; the time is reused as is
        // after the label and " & ".
        String[] date_time = strCreatedTime.split("&");

        if (date_time[0].trim().equalsIgnoreCase(todayAsString)) {
            strCreatedTime = getString(R.string.key_today_timeStamp) + " & " + date_time[1];
        } else if (date_time[0].trim().equalsIgnoreCase(tmrwAsString)) {
            strCreatedTime = getString(R.string.key_yesterday_timeStamp) + " & " + date_time[1];
        }
        return strCreatedTime;
    }

    /**
     * Today's date and time moved back one calendar day, using the device's default calendar and
     * zone.
     */
    private Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                // On the list path, RESULT_OK with ITEM_READ_CALL is set only when
                // AppData.isItemRead was raised by a successful mark-read; otherwise no result is
                // set. The push path has no caller to return to, so it opens HomeActivity with
                // this TAG and the unread count from the push.
                if (getIntent().hasExtra("FROM_PAGE")) {
                    if (AppData.isItemRead) {
                        Intent intent = new Intent();
                        intent.putExtra("ITEM_READ_CALL", true);
                        setResult(Activity.RESULT_OK, intent);
                    }
                } else {
                    Intent intent = new Intent(NotificationDetailActivity.this, HomeActivity.class);
                    intent.putExtra("FROM_NOTIFICATION_DETAIL_PAGE", TAG);
                    intent.putExtra("FROM_NOTIFICATION_UNREAD_COUNT", unreadCount);
                    startActivity(intent);
                }
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;

            case R.id.ll_pdf:
                // The list path downloads the current item's link. The push path uses pdfLink from
                // the getpushindi response and ignores an empty one.
                if (getIntent().hasExtra("FROM_PAGE")) {
                    startDownload(notificationList.get(item_pos).getPushFileLink());
                } else {
                    if (!TextUtils.isEmpty(pdfLink)) {
                        startDownload(pdfLink);
                    }
                }
                break;

            case R.id.ll_delete:
                // Deleting needs a connection; pushId identifies the notification on the server.
                if (AppData.internetOnline(this)) {
                    Log.e("id::", pushId);
                    showAlertDelete(NotificationDetailActivity.this, getString(R.string.key_roster_delete), getString(R.string.key_delete_this_notification), pushId);
                } else {
                    AppData.showAlertDialog(this, getString(R.string.key_offline_mode), getString(R.string.key_offline_mode_delete_notification_alert));
                }
                break;

            case R.id.iv_previous:
                // Stops at the first item. Otherwise it steps back and redraws, so from item_pos 2
                // the item at 1 is shown.
                if (item_pos == 0) {
                    return;
                }
                item_pos--;
                if (item_pos >= 0) {
                    readNotification();
                }
                break;

            case R.id.iv_next:
                // Last valid index. For example, with 5 items, item_pos 4 does nothing and
                // item_pos 2 moves to 3.
                int listeSize = notificationList.size() - 1;
                if (item_pos == listeSize) {
                    return;
                }
                item_pos++;
                if (item_pos <= listeSize) {
                    readNotification();
                }
                break;

            case R.id.iv_cross:
                // Hides the fragment container at once; the fragment is removed and the toolbar
                // restored when animSlideDown ends.
                viewBinderNotificationDetail.rlFragContain.setVisibility(View.GONE);
                viewBinderNotificationDetail.rlDataContent.startAnimation(animSlideDown);
                break;

            default:
                break;
        }
    }

    /**
     * An empty link hides the PDF row entirely (GONE). Otherwise the label decides the action:
     * "download" fetches the file if online, and "view" opens the stored file.
     */
    private void startDownload(String pdfLinking) {

        if (!TextUtils.isEmpty(pdfLinking)) {
            // Labels are compared with the localised strings, so tvDownload's text is the only
            // record of whether the file is on disk.
            if (viewBinderNotificationDetail.tvDownload.getText().toString().equalsIgnoreCase(getString(R.string.key_roster_download))) {
                if (AppData.internetOnline(this)) {
                    new DownloadFileAsync().execute(pdfLinking);
                } else {
                    AppData.showAlertDialog(this, getString(R.string.alert), getString(R.string.key_offline_mode_download_pdf_file_alert));
                }
            } else if (viewBinderNotificationDetail.tvDownload.getText().toString().equalsIgnoreCase(getString(R.string.key_roster_view))) {
                showPdf();
            }
        } else {
            viewBinderNotificationDetail.llPdf.setVisibility(View.GONE);
        }
    }

    /**
     * Yes dismisses the dialog and sends the delete, but on the list path only when a position is
     * set. No just dismisses it. Touches outside the dialog don't close it, so the user has to
     * pick a button.
     */
    private void showAlertDelete(final Context context, String title, String message, final String delete) {

        final AlertDialog ad = new AlertDialog.Builder(context).create();
        ad.setTitle(title);
        ad.setMessage(message);

        ad.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
                if (getIntent().hasExtra("FROM_PAGE")) {
                    if (item_pos != -1) {
                        deleteNotificationFromServer(delete);
                    }
                } else {
                    deleteNotificationFromServer(delete);
                }
            }
        });

        ad.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.key_roster_no), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (ad != null && ad.isShowing()) {
                    ad.dismiss();
                }
            }
        });

        ad.show();
        ad.setCanceledOnTouchOutside(false);
    }


    /**
     * Sends the given created date to "AuthServices.svc/pushinfodelete". The reply either finishes
     * this screen or goes through the token-refresh path. With no session nothing is sent.
     */
    private void deleteNotificationFromServer(String nitificationDate) {
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList != null && loginModelList.size() > 0) {
            LoginModel loginModel = loginModelList.get(0);

            NotificationReadJsonRequester notificationReadJsonRequester = new NotificationReadJsonRequester();
            notificationReadJsonRequester.setCreatedDate(nitificationDate);
            notificationReadJsonRequester.setAirline(loginModel.getUserinfo().getAirline());
            notificationReadJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
            notificationReadJsonRequester.setFf_email(loginModel.getUserinfo().getFfEmail());
            notificationReadJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
            notificationReadJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
            progressDialogCall(getString(R.string.key_please_wait));
            rest = new RetroClient(NotificationDetailActivity.this, this);
            rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).deleteNotificationMsg(notificationReadJsonRequester), "AuthServices.svc/pushinfodelete");
        }
    }

    /**
     * Only YourDetailsFragment is looked up, and only when the last intercepted link was the
     * password-change link; otherwise f1 stays null and nothing is removed.
     */
    private void fragmentRemove() {
        Fragment f1 = null;
        if (fetchUrlLink.equalsIgnoreCase(SessionSave.getInstance().getPasswordChageLink())) {
            f1 = getSupportFragmentManager().findFragmentByTag(YourDetailsFragment.TAG);
        }
        if (f1 != null) {
            getSupportFragmentManager().beginTransaction().remove(f1).commit();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "DefaultLocale"})
    private void dataPopulateToWebView(final String strBody) {

        // The body is loaded before the client is set; the client still handles every later link
        // click in the page.
        viewBinderNotificationDetail.wvNotifyDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        viewBinderNotificationDetail.wvNotifyDetail.getSettings().setPluginState(WebSettings.PluginState.ON);

        viewBinderNotificationDetail.wvNotifyDetail.getSettings().setTextSize(WebSettings.TextSize.SMALLER);

        // The body string is loaded as inline HTML with UTF-8, so no base URL is given for
        // relative links.
        viewBinderNotificationDetail.wvNotifyDetail.loadData(strBody, "text/html; charset=utf-8", "UTF-8");

        viewBinderNotificationDetail.wvNotifyDetail.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Hides the loading bar once the body has rendered and asks for the options menu to be
            // rebuilt.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                viewBinderNotificationDetail.progressBar.setVisibility(View.GONE);
                NotificationDetailActivity.this.invalidateOptionsMenu();
            }

            // Returning true stops the WebView from loading the link itself. The two session links
            // are checked first, so they never reach the general http(s) branch and open in a
            // browser. For a mailto link, the address in the link is not used; a fixed email is
            // composed.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                // The password-change link slides the content up; the fragment is attached in
                // onAnimationEnd once the slide is over.
                if (url.equalsIgnoreCase(SessionSave.getInstance().getPasswordChageLink())) {
                    if (AppData.internetOnline(getApplicationContext())) {
                        fetchUrlLink = url;
                        viewBinderNotificationDetail.rlDataContent.startAnimation(animSlideUp);
                    } else {
                        Snackbar.make(viewBinderNotificationDetail.rlDataContent, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG).setAction("", null).show();
                    }
                    return true;
                } else if (url.equalsIgnoreCase(SessionSave.getInstance().getBlankPageLink())) {
                    // A link equal to the session's blank-page link opens SubscriptionActivity
                    // instead of loading in the page.
                    Intent subscribe = new Intent(NotificationDetailActivity.this, SubscriptionActivity.class);
                    startActivity(subscribe);
                    return true;
                } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    showDefaultLinkToBrowser(url);
                    return true;
                } else if (url != null && url.startsWith("mailto:")) {
                    mailToAppEnd();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Hands http(s) links to whatever app handles ACTION_VIEW for the URL, but only when a
     * connection is available.
     */
    private void showDefaultLinkToBrowser(String str_url) {
        if (AppData.internetOnline(getApplicationContext())) {
            Intent otherIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(str_url));
            startActivity(otherIntent);
        } else {
            Snackbar.make(viewBinderNotificationDetail.rlDataContent, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG).setAction("", null).show();
        }
    }

    /**
     * Builds an ACTION_SEND with a fixed recipient, the subject "Sub:" and empty text, and starts
     * it only when online.
     */
    private void mailToAppEnd() {
        if (AppData.internetOnline(getApplicationContext())) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/octet-stream");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sub:");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(intent);
        } else {
            Snackbar.make(viewBinderNotificationDetail.rlDataContent, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG).setAction("", null).show();
        }
    }

    /**
     * Saves the list, then switches the toolbar into panel mode: the cross shows, and Back, Next
     * and Previous hide. Only the password-change link changes the title to key_your_details.
     */
    private void pageShow() {
        updateDataToDB();

        viewBinderNotificationDetail.toolbarNotify.ivCross.setVisibility(View.VISIBLE);
        viewBinderNotificationDetail.toolbarNotify.ivBack.setVisibility(View.INVISIBLE);
        viewBinderNotificationDetail.toolbarNotify.ivNext.setVisibility(View.INVISIBLE);
        viewBinderNotificationDetail.toolbarNotify.ivPrevious.setVisibility(View.INVISIBLE);
        if (fetchUrlLink.equalsIgnoreCase(SessionSave.getInstance().getPasswordChageLink())) {
            viewBinderNotificationDetail.toolbarNotify.tvName.setText(getString(R.string.key_your_details));
        }
        viewBinderNotificationDetail.toolbarNotify.tvName.startAnimation(animFadeIn);
    }

    /**
     * Reverses pageShow: the arrows and Back come back, the panel hides and the title goes back to
     * key_notification_details.
     */
    private void pageHide() {
        viewBinderNotificationDetail.toolbarNotify.ivCross.setVisibility(View.INVISIBLE);
        viewBinderNotificationDetail.toolbarNotify.ivBack.setVisibility(View.VISIBLE);
        viewBinderNotificationDetail.toolbarNotify.ivNext.setVisibility(View.VISIBLE);
        viewBinderNotificationDetail.toolbarNotify.ivPrevious.setVisibility(View.VISIBLE);
        viewBinderNotificationDetail.rlFragContain.setVisibility(View.GONE);
        viewBinderNotificationDetail.toolbarNotify.tvName.setText(getString(R.string.key_notification_details));
        viewBinderNotificationDetail.toolbarNotify.tvName.startAnimation(animFadeIn);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Slide-up attaches YourDetailsFragment for the password link, then shows panel mode.
        // Slide-down removes the fragment and restores the detail view.
        if (animation == animSlideUp) {
            if (fetchUrlLink.equalsIgnoreCase(SessionSave.getInstance().getPasswordChageLink())) {
                fragmentCall(new YourDetailsFragment(), YourDetailsFragment.TAG);
            }
            pageShow();
        } else if (animation == animSlideDown) {
            fragmentRemove();
            pageHide();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Dispatches on the endpoint string passed to makeHttpRequest. In each branch, ReqStatus "1"
     * is success. Otherwise ReqVal "1" refreshes the token and repeats the request, and ReqVal "2"
     * shows the session-expired login dialog. A null response or any code other than 200 shows
     * server_unreachable.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onSuccess(Call call, Response response, String methodName) {
        super.onSuccess(call, response, methodName);
        if (response != null && response.code() == 200) {
            if (methodName.equalsIgnoreCase("AuthServices.svc/pushmarkallread")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // The body is cast to the list type that this endpoint returns; an empty list does
                // nothing after the spinner is dismissed.
                List<CommonResponseModel> commonResponsey = (List<CommonResponseModel>) response.body();
                if (commonResponsey.size() > 0) {
                    CommonResponseModel commonResponse = commonResponsey.get(0);
                    if (commonResponse.getReqStatus().equalsIgnoreCase("1")) {
                        // Marks the on-screen item read and publishes the updated list. The stored
                        // unread count is lowered by one unless it is already "0", so "3" becomes
                        // "2". AppData.isItemRead is raised only in that case.
                        notificationList.get(item_pos).setIsRead(true);
                        List<PushMessageAll> allNotificat = AppController.getInstance().getAllNotificationListItem();

                        AppController.getInstance().setAllNotificationListItem(notificationList);

                        if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
                            int unreadCount = Integer.parseInt(SessionSave.getInstance().getUnreadNotificationCount());
                            unreadCount--;
                            SessionSave.getInstance().setUnreadNotificationCount(unreadCount + "");
                            AppData.isItemRead = true;
                        }
                    } else if (commonResponse.getReqStatus().equalsIgnoreCase("0")) {
                        if (commonResponse.getReqVal().equalsIgnoreCase("1")) {
                            if (loginModelList != null && loginModelList.size() > 0) {
                                // Records which request to repeat. Then AppData.fetchNewToken
                                // runs, and one second later TokenGenerate creates a token from
                                // the current one and returns it to saveNewTokenToSession.
                                newTokenForPage = "Push_mark_read";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        LoginModel loginModel = loginModelList.get(0);
                                        TokenGenerate tokenObject = new TokenGenerate(NotificationDetailActivity.this, loginModel.getUserinfo().getUserLogintoken());
                                        tokenObject.newUserTokenCreate();
                                        tokenObject.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newExpirationTime) {
                                                saveNewTokenToSession(newToken, newExpirationTime);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (commonResponse.getReqVal().equalsIgnoreCase("2")) {
                            TokenGenerate tokenObject = new TokenGenerate(NotificationDetailActivity.this);
                            tokenObject.showAlertDialogForLogin(NotificationDetailActivity.this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (methodName.equalsIgnoreCase("AuthServices.svc/pushinfodelete")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> deleteMsgResponsey = (List<CommonResponseModel>) response.body();
                if (deleteMsgResponsey.size() > 0) {
                    CommonResponseModel commonResponse = deleteMsgResponsey.get(0);
                    if (commonResponse.getReqStatus().equalsIgnoreCase("1")) {
                        // When a position is set, the item is dropped from the list and the
                        // shrunken list is saved to the database and AppController. The screen
                        // closes on success either way.
                        if (item_pos != -1) {
                            notificationList.remove(item_pos);
                            updateDataToDB();
                            AppController.getInstance().setAllNotificationListItem(notificationList);
                        }
                        finish();
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    } else if (commonResponse.getReqStatus().equalsIgnoreCase("0")) {
                        // ReqVal "0" leaves for HomeActivity with the same extras as the push
                        // path's back action.
                        if (commonResponse.getReqVal().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(NotificationDetailActivity.this, HomeActivity.class);
                            intent.putExtra("FROM_NOTIFICATION_DETAIL_PAGE", TAG);
                            intent.putExtra("FROM_NOTIFICATION_UNREAD_COUNT", unreadCount);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                        } else if (commonResponse.getReqVal().equalsIgnoreCase("1")) {
                            if (loginModelList != null && loginModelList.size() > 0) {
                                newTokenForPage = "Push_delete";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        LoginModel loginModel = loginModelList.get(0);
                                        TokenGenerate tokenObject = new TokenGenerate(NotificationDetailActivity.this, loginModel.getUserinfo().getUserLogintoken());
                                        tokenObject.newUserTokenCreate();
                                        tokenObject.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newExpirationTime) {
                                                saveNewTokenToSession(newToken, newExpirationTime);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (commonResponse.getReqVal().equalsIgnoreCase("2")) {
                            TokenGenerate tokenObject = new TokenGenerate(NotificationDetailActivity.this);
                            tokenObject.showAlertDialogForLogin(NotificationDetailActivity.this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (methodName.equalsIgnoreCase("AuthServices.svc/getpushindi")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // On success, pdfLink keeps the attachment URL. When a cached list exists, the
                // pushed message is built as a read PushMessageAll with pushId as its date and
                // placed at index 0 before the cached items. For example, 4 cached items become a
                // list of 5 with item_pos 0 on the pushed one, and Previous and Next become
                // usable.
                List<PushMessageParent> pushMessageParent = (List<PushMessageParent>) response.body();
                if (pushMessageParent.size() > 0) {
                    if (pushMessageParent.get(0).getReqStatus().equalsIgnoreCase("1")) {
                        PushMessageParent pushMessageParent1 = pushMessageParent.get(0);

                        if (pushMessageParent1.getPushMessage().size() > 0) {
                            PushMessage pushMessages = pushMessageParent1.getPushMessage().get(0);

                            pdfLink = pushMessages.getPushFileLink();
                            List<NotificationItemListEntity> notificationItemListEntity = appDatabase.notificationItemDao().getNotificationItemList();
                            if (notificationItemListEntity.size() > 0) {
                                viewBinderNotificationDetail.toolbarNotify.ivNext.setVisibility(View.VISIBLE);
                                viewBinderNotificationDetail.toolbarNotify.ivPrevious.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();

                                List<PushMessageAll> pushMessageAlls = gson.fromJson(notificationItemListEntity.get(0).getNotificationItemListJson(), new
                                        TypeToken<ArrayList<PushMessageAll>>() {
                                        }.getType());
                                notificationList.clear();
                                notificationList.addAll(pushMessageAlls);
                                // Only the fields the detail page reads are copied from the server
                                // message into the new list entry.
                                PushMessageAll pushMessageAll = new PushMessageAll();
                                pushMessageAll.setIsRead(true);
                                pushMessageAll.setCreatedDate(pushId);
                                pushMessageAll.setPushBody(pushMessages.getPushBody());
                                pushMessageAll.setPushSubject(pushMessages.getPushSubject());
                                pushMessageAll.setPushFileLink(pushMessages.getPushFileLink());

                                temp_notificationList.add(pushMessageAll);
                                temp_notificationList.addAll(notificationList);
                                notificationList.clear();
                                notificationList.addAll(temp_notificationList);
                                item_pos = 0;

                                // The same label and Briefing auto-download rules as
                                // readNotification, using pushId and pdfLink; the else branch
                                // below repeats them when there is no cached list.
                                String name = createFileName();
                                File file = new File(getBaseContext().getFilesDir(), name);

                                if (pushMessages.getPushSubject().contains("Briefing")) {
                                    if (!TextUtils.isEmpty(pdfLink)) {
                                        if (file.exists()) {
                                            viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_view));
                                        } else {
                                            viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_download));
                                            startDownload(pdfLink);
                                        }
                                    }
                                } else {
                                    if (file.exists()) {
                                        viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_view));
                                    } else {
                                        viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_download));
                                    }
                                }
                            } else {
                                String name = createFileName();
                                File file = new File(getBaseContext().getFilesDir(), name);

                                if (pushMessages.getPushSubject().contains("Briefing")) {
                                    if (!TextUtils.isEmpty(pdfLink)) {
                                        if (file.exists()) {
                                            viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_view));
                                        } else {
                                            viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_download));
                                            startDownload(pdfLink);
                                        }
                                    }
                                } else {
                                    if (file.exists()) {
                                        viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_view));
                                    } else {
                                        viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_download));
                                    }
                                }
                            }
                            dataPopulate(pdfLink, pushMessages.getPushSubject(), pushId, pushMessages.getPushBody());
                        } else {
                            viewBinderNotificationDetail.rlFragContain.setVisibility(View.GONE);
                            dataPopulate("", pushBody, pushId, pushMsg);
                        }
                    } else if (pushMessageParent.get(0).getReqVal().equalsIgnoreCase("1")) {
                        if (loginModelList != null && loginModelList.size() > 0) {
                            newTokenForPage = "push_details_from_notification";
                            AppData.fetchNewToken();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    LoginModel loginModel = loginModelList.get(0);
                                    TokenGenerate tokenObject = new TokenGenerate(NotificationDetailActivity.this, loginModel.getUserinfo().getUserLogintoken());
                                    tokenObject.newUserTokenCreate();
                                    tokenObject.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                        @Override
                                        public void generateNewToken(String newToken, String newExpirationTime) {
                                            saveNewTokenToSession(newToken, newExpirationTime);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    } else if (pushMessageParent.get(0).getReqVal().equalsIgnoreCase("2")) {
                        TokenGenerate tokenObject = new TokenGenerate(NotificationDetailActivity.this);
                        tokenObject.showAlertDialogForLogin(NotificationDetailActivity.this, getString(R.string.warning), getString(R.string.session_exp_msg2));
                    }
                }
            }
        } else {
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.server_unreachable));
        }
    }

    /**
     * Transport failures close the request spinner and show the same server_unreachable dialog as
     * a non-200 reply.
     */
    @Override
    public void onFailure(String failureMsg) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.server_unreachable));
    }

    /**
     * Writes the new token and its expiry into the first session entry and saves the session. Then
     * it repeats the request named by newTokenForPage: mark-read, delete of pushId, or the push
     * detail fetch. Without a session it shows server_failure and repeats nothing.
     */
    private void saveNewTokenToSession(String newToken, String newTokenExpireTime) {
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList != null && loginModelList.size() > 0) {
            LoginModel loginModel = loginModelList.get(0);
            loginModel.getUserinfo().setUserLogintoken(newToken);
            loginModel.getUserinfo().setUserLogintokenExp(newTokenExpireTime);
            SessionSave.getInstance().loginResponse(loginModelList, true);
            if (newTokenForPage.equalsIgnoreCase("Push_mark_read")) {
                pushNotificationRead();
            } else if (newTokenForPage.equalsIgnoreCase("Push_delete")) {
                deleteNotificationFromServer(pushId);
            } else if (newTokenForPage.equalsIgnoreCase("push_details_from_notification")) {
                notificationDetail();
            }
        } else {
            AppData.showAlertDialog(this, getString(R.string.error), getString(R.string.server_failure));
        }
    }

    @Override
    public void onBackPressed() {
        // A visible cross means the fragment panel is open, so Back closes the panel with the
        // slide-down instead of leaving.
        if (viewBinderNotificationDetail.toolbarNotify.ivCross.getVisibility() == View.VISIBLE) {
            viewBinderNotificationDetail.rlFragContain.setVisibility(View.GONE);
            viewBinderNotificationDetail.rlDataContent.startAnimation(animSlideDown);
            return;
        } else {
            // Leaving follows the same rules as the toolbar back arrow: return a result on the
            // list path, or open HomeActivity on the push path.
            if (getIntent().hasExtra("FROM_PAGE")) {
                if (AppData.isItemRead) {
                    Intent intent = new Intent();
                    intent.putExtra("ITEM_READ_CALL", true);
                    setResult(Activity.RESULT_OK, intent);
                }
            } else {
                Intent intent = new Intent(NotificationDetailActivity.this, HomeActivity.class);
                intent.putExtra("FROM_NOTIFICATION_DETAIL_PAGE", TAG);
                intent.putExtra("FROM_NOTIFICATION_UNREAD_COUNT", unreadCount);
                startActivity(intent);
            }
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        super.onBackPressed();
    }

    /**
     * Serialises the whole notificationList into one entity, so the stored row always holds the
     * full list rather than one item.
     */
    private void updateDataToDB() {
        Gson gson = new Gson();
        String notificationListJson = gson.toJson(notificationList);
        NotificationItemListEntity notificationItemListEntity = new NotificationItemListEntity();
        notificationItemListEntity.setNotificationItemListJson(notificationListJson);
        add_NotificationItemList_toDB(appDatabase, notificationItemListEntity);
    }

    private static void add_NotificationItemList_toDB(final AppDatabase db,
                                                      NotificationItemListEntity notificationItemListEntity) {

        // The first save inserts a row; later saves update the existing one.
        if (db.notificationItemDao().getItemCount() == 0) {
            db.notificationItemDao().insertNotificationItemList(notificationItemListEntity);
        } else {
            db.notificationItemDao().updateNotificationItemList(notificationItemListEntity);
            db.notificationItemDao().getNotificationItemList();
        }
    }

    /**
     * Parses pushId as "ddMMyyyyHHmmss" and reformats it as "yyyyMMddHHmmss" with ".pdf" added, so
     * the same digits are reordered year first. A given pushId therefore always names the same
     * file, and readNotification, showPdf and the download agree on it.
     */
    private String createFileName() {
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyHHmmss");
        Date date = null;
        try {
            date = formatter.parse(pushId);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyyMMddHHmmss");
        String newDate = formatter2.format(date);
        String name = newDate + ".pdf";
        return name;
    }


    /**
     * Opens the stored PDF through a content URI whose FileProvider authority is the package name
     * plus ".fileprovider", which has to match the provider declared for the app. The read-URI
     * grant lets the viewer app open the private file. A missing file or missing viewer gives a
     * toast.
     */
    private void showPdf() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/pdf");
        String name = createFileName();
        File file = new File(getApplicationContext().getFilesDir(), name);

        if (file.exists()) {
            intent.setDataAndType(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(NotificationDetailActivity.this, getString(R.string.key_no_application_to_view_pdf),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(NotificationDetailActivity.this, getString(R.string.key_file_not_exist),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Downloads the attachment on a background thread into the files directory under
     * createFileName's name. It returns that name on success and null on failure, and
     * onPostExecute turns the result into the view label or an error dialog.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            downlodProgressDialogCall(getString(R.string.key_roster_downloading));
        }

        @Override
        protected String doInBackground(String... aurl) {
            // The target name is worked out from pushId when the background work starts.
            String name = createFileName();
            File file = new File(getBaseContext().getFilesDir(), name);
            InputStream input = null;
            FileOutputStream output = null;

            try {
                URL url = new URL(aurl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The reported length is only logged; the copy loop reads until end of stream
                // whatever the length.
                int lenghtOfFile = connection.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                // download the file
                input = new BufferedInputStream(url.openStream());
                // The file is kept private on every API level. Sharing goes through FileProvider.
                output = openFileOutput(name, Context.MODE_PRIVATE);

                // Copies in 1 KB chunks; read returns -1 at end of stream, which ends the loop.
                byte data[] = new byte[1024];

                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                return name;
            } catch (Exception e) {
                e.printStackTrace();
                // Deleting the partial file keeps a broken download from later being taken for a
                // stored PDF and labelled "view".
                file.delete();
                if (downloadProgress != null && downloadProgress.isShowing()) {
                    downloadProgress.dismiss();
                }
            } finally {
                // Closes both streams again whether the copy worked or failed; closing an already
                // closed stream has no effect.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_downloading));
        }

        /**
         * The file name is returned on success and null on failure.
         */
        @Override
        protected void onPostExecute(String unused) {

            // Nothing is shown once the activity is gone, which avoids touching destroyed views
            // and windows.
            if (isDestroyed()) {
                return;
            }

            if (downloadProgress != null && downloadProgress.isShowing()) {
                downloadProgress.dismiss();
            }

            // On failure the label stays on "download", so a later tap starts the download again.
            if (unused == null) {
                AppData.showAlertDialog(NotificationDetailActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
                return;
            }

            // The label switch is what lets the next tap on the PDF row open the file instead of
            // downloading it again.
            viewBinderNotificationDetail.tvDownload.setText(getString(R.string.key_roster_view));
        }
    }

    @Override
    protected void onDestroy() {

        // Dismissing the dialogs before destruction keeps their windows from outliving the
        // activity.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }

        if (downloadProgress != null && downloadProgress.isShowing()) {
            downloadProgress.dismiss();
        }
        super.onDestroy();
        Log.e("TAG1", "NotificationDetails -> onDestroy ");
    }

    /**
     * Each of the remaining lifecycle callbacks calls super and then logs under "TAG1".
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("TAG1", "NotificationDetails -> onStart ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAG1", "NotificationDetails -> onResume ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("TAG1", "NotificationDetails -> onPause ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("TAG1", "NotificationDetails -> onStop ");
    }
}
