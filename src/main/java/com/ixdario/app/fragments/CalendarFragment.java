/*
 * Shows the user's calendar events as a scrolling list, fetching pages of events from a server and
 * caching them in a Room database. When the view is created, it fetches today's page from the
 * network if a session flag says a refresh is due and the device is online; otherwise it reads the
 * cached rows. Each response reaches onSuccess, becomes CalInfo items in dataPopulate, is written
 * to the database by PopulateDbAsync, and is then reloaded from the database into the list the
 * adapter shows. Scrolling to either end of the list requests earlier or later pages through the
 * shared pageShowDirection field and the previous/next date cursors, each guarded by a loading
 * flag and a session "no more data" marker. An expired-token response refreshes the token and
 * refetches today's page, and tapping an item or the settings control opens detail or edit
 * activities whose results can make the host redraw its colours.
 */
package com.ixdario.app.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdario.app.R;
import com.ixdario.app.activities.EditCalendarActivity;
import com.ixdario.app.activities.EventDetailsActivity;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.adapters.CalendarListAdapter;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentCalendarBinding;
import com.ixdario.app.inapp_subscribe_util.BillingManager;
import com.ixdario.app.interfaces.OnCalendarCurrentDateFocusListener;
import com.ixdario.app.interfaces.OnCalendarItemSelectListener;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.calendar_model.CalInfo;
import com.ixdario.app.model.calendar_model.Calendar_parent;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.CalendarJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.SavePurchaseDetailsRequester;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.utils.DateConvertion;
import com.ixdario.app.utils.SimpleDividerItemDecoration_new;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives network results as a RetrofitListener, item-tap and today-focus callbacks from the list
 * adapter, and animation callbacks that delay opening the edit page until the slide-up animation
 * finishes.
 */
public class CalendarFragment extends Fragment implements
        RetrofitListener,
        View.OnClickListener,
        OnCalendarItemSelectListener,
        OnCalendarCurrentDateFocusListener,
Animation.AnimationListener {

    public static String TAG = "CalendarFragment";
    /**
     * Request codes that onActivityResult uses to tell a result from the edit page apart from one
     * from the event details page.
     */
    private static final int REQUEST_CODE_EDIT_CALENDAR = 444;
    private static final int REQUEST_CODE_EVENT_DETAILS = 445;

    private FragmentCalendarBinding viewBinderCalendar;

    private LinearLayoutManager mLayoutManager;
    private RetroClient rest;
    private ProgressDialog progressDoalog;
    private List<LoginModel> loginModelList;
    /**
     * Direction of the page being loaded: "0" for today's page, "-1" for earlier events, "1" for
     * later ones. It is sent to the server and read again by onSuccess, dataPopulate, saveDataToDB
     * and PopulateDbAsync, so whichever fetch set it last decides how a response is handled.
     */
    private String pageShowDirection = "0";
    /**
     * fromCalShowDate holds today in dd/MM/yyyy form; the previous and next dates are cursors sent
     * as the from-date when requesting earlier or later pages.
     */
    private String fromCalShowDate, fromCalShowPreviousDate, fromCalShowNextDate;
    /**
     * The same list instance is handed to the adapter in listPopulate and is cleared and refilled
     * in place, so the adapter always sees current contents without being given a new list.
     */
    private List<CalInfo> calendarInfoList = new ArrayList<>();
    private CalendarListAdapter calendarListAdapter;
    private int match_indexVal;
    /**
     * Pagination gates: a flag is set false when a page request fires and true again once that
     * page is saved, or offline when the session says more data exists, so only one request per
     * list edge is in flight. loadingTodayData stays true until scrollToTodayPosition finds
     * today's item.
     */
    private boolean loadingNext = true;
    private boolean loadingPrevData = true;
    private boolean loadingTodayData = true;
    /**
     * Intent extra key; it is sent to the edit page with the value "1".
     */
    public static final String HIDE_CAL_NAME_VIEW = "hide_cal_name_view";
    private boolean stopLoadingPrevData = true;
    private boolean stopLoadingNextData = true;
    private String checkedDate;
    /**
     * Index of today's item found by scrollToTodayPosition, or -1 until one is found; delayed
     * scrolls use it to pin that row to the top.
     */
    private int matched_position = -1;
    /**
     * Number of events in the last earlier-page response; after the reload, the list scrolls to
     * this index so the rows shown before the load stay in view instead of jumping to the top.
     */
    private int listToPoint = 0;
    private long lastCalendarLoadTime;
    private long currentTime;

    /**
     * Full name from the session, stamped into each stored event as its creator.
     */
    private static String userName = "";

    private AppDatabase appDB;
    private BillingManager mBillingManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set by casting in onAttach, so this fragment only works when hosted by HomeActivity.
     */
    HomeActivity homeActivity;
    PackageInfo pinfo = null;
    private boolean onAttachCallSuccess = false;
    public static String appVersion = "", osVersion = "";

    /**
     * Scroll metrics written by the pagination listener on each downward scroll.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    Animation animSlideUp, animSlideDown;

    /**
     * Intent extra keys for the event details page; selectCalendarItem fills the summary,
     * location, date, name and note extras.
     */
    public static String TAG_CALENDAR_SUMMARY = "TAG_CALENDAR_SUMMARY";
    public static String TAG_CALENDAR_LOCATION = "TAG_CALENDAR_LOCATION";
    public static String TAG_CALENDAR_DATE = "TAG_CALENDAR_DATE";
    public static String TAG_CALENDAR_NAME = "TAG_CALENDAR_NAME";
    public static String TAG_CALENDAR_NOTE = "TAG_CALENDAR_NOTE";
    public static String TAG_CALENDAR_NOTE_TEXT = "TAG_CALENDAR_NOTE_TEXT";
    public static String TAG_HISTORIC_DATA = "TAG_HISTORIC_DATA";
    /**
     * Marks which request started a token refresh; the value "CALENDAR_DATA" makes
     * saveNewTokenToSession refetch today's page once the new token arrives.
     */
    private String newTokenForPage = "";
    /**
     * Kept so that listPaginationWithDirection can remove the previous listener before adding a
     * new one; stacked listeners would each fire their own page request on a single scroll.
     */
    private RecyclerView.OnScrollListener paginationScrollListener;

    public CalendarFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        viewBinderCalendar = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        return viewBinderCalendar.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed later by savePurchaseDetails when the server asks for purchase details.
        mBillingManager = new BillingManager(getActivity());

        // The adapter is bound before any data loads, because loadCalendarFromDB calls
        // notifyDataSetChanged on it.
        listPopulate();

        // The first session entry must exist here; an empty list throws at the next line.
        loginModelList = TokenGenerate.fetchSessionData();

        userName = loginModelList.get(0).getUserinfo().getFullname();

        pageShowDirection = "0";

        // homeActivity is already set, because onAttach runs before onViewCreated.
        appDB = AppDatabase.getAppDatabase(homeActivity);

        // A check status of "1" means a server refresh is due. It is reset to "0" only when a
        // fetch actually starts online, so an offline visit keeps the flag for the next one.
        if (SessionSave.getInstance().getCheckCalStatus().equalsIgnoreCase("1")) {

            // Online path: the pagination listener is attached later, in onSuccess, once today's
            // page has arrived.
            if (AppData.internetOnline(homeActivity)) {

                SessionSave.getInstance().setCheckCalStatus("0");

                fromCalShowDate = DateConvertion.todayDateFetch("dd/MM/yyyy");
                fetchCalendarDate(pageShowDirection, fromCalShowDate);

            } else {
                fromCalShowDate = DateConvertion.todayDateFetch("dd/MM/yyyy");
                // Offline path: shows cached rows (loadCalendarFromDB shows a snackbar if the
                // table is empty) and attaches paging straight away.
                loadCalendarFromDB();
                listPaginationWithDirection();
            }
        } else {
            fromCalShowDate = DateConvertion.todayDateFetch("dd/MM/yyyy");
            loadCalendarFromDB();
            listPaginationWithDirection();
        }

        // The fragment listens to both animations so that onAnimationEnd can open the edit page
        // after the slide-up.
        animSlideUp = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(),
                R.anim.slide_up);
        animSlideDown = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(),
                R.anim.slide_down);
        animSlideUp.setAnimationListener(this);
        animSlideDown.setAnimationListener(this);


        viewBinderCalendar.tvToday.setOnClickListener(this);
        viewBinderCalendar.tvSetting.setOnClickListener(this);

    }

    /**
     * Builds the request from the first session login, shows a blocking progress dialog and sends
     * the request with this fragment as listener. Offline, it shows a snackbar and, when the
     * session says more data exists in the current direction, reopens that direction's gate so
     * scrolling again retries.
     */
    private void fetchCalendarDate(String calshowDirection, String showDate) {
        if (AppData.internetOnline(homeActivity)) {

            // With an empty session list, nothing is sent and no dialog appears.
            if (loginModelList.size() > 0) {
                LoginModel loginModel = loginModelList.get(0);

                try {

                    CalendarJsonRequester calendarJsonRequester = new CalendarJsonRequester();
                    calendarJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    calendarJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                    calendarJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    calendarJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    calendarJsonRequester.setCalshowdirection(calshowDirection);
                    calendarJsonRequester.setFromcalshowdate(showDate);

                    // The dialog opens before the request and is dismissed in onSuccess, onFailure
                    // or onPause.
                    progressDialogCall();

                    rest = new RetroClient(homeActivity, this);
                    // The method-name string passed here must match the one onSuccess compares
                    // against, or the response is ignored.
                    rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).calendarDataFetch(calendarJsonRequester),
                            "RosterServices.svc/caldataforandroid");

                } catch (Exception e) {
                    // Exceptions raised while building or sending the request are only printed.
                    e.printStackTrace();
                }
            }
        } else {
            Snackbar.make(viewBinderCalendar.calendarList, getString(R.string.key_calendar_page_ofline_message), Snackbar.LENGTH_LONG).setAction("", null).show();

            // A "no previous data" marker of 0 means earlier data may still exist, so the gate
            // reopens; otherwise it stays closed.
            if (pageShowDirection.equalsIgnoreCase("-1")) {
                if (SessionSave.getInstance().getCalNoPrevData() == 0) {
                    loadingPrevData = true;
                }
            }
            if (pageShowDirection.equalsIgnoreCase("1")) {
                if (SessionSave.getInstance().getCalNoNextData() == 0) {
                    loadingNext = true;
                }
            }
        }
    }

    //Progress
    private void progressDialogCall() {

        // A new dialog is created on each call. It is not cancelable, so the user waits until a
        // response, a failure or a pause dismisses it.
        progressDoalog = new ProgressDialog(homeActivity);
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    // Get Activity Instance ......................
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that is not a HomeActivity throws ClassCastException here.
        homeActivity = (HomeActivity) context;
    }

    /**
     * Called when the fragment is no longer attached to its activity.  This
     * is called after {@link #onDestroy()}.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    // To Detect Activity Pause......................
    @Override
    public void onPause() {
        // The dialog is dismissed before the fragment leaves the foreground so it does not stay on
        // a window that is going away.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onPause();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Call c, Response response, String methodName) {
        // Ignores results that arrive after the host activity is destroyed. Only a 200 response to
        // the calendar call is parsed; every other outcome just dismisses the dialog.
        if (!homeActivity.isDestroyed()) {

            if (response != null) {
                if (response.code() == 200) {
                    if (methodName.equalsIgnoreCase("RosterServices.svc/caldataforandroid")) {
                        // The body is cast to a list of Calendar_parent, and only its first
                        // element is read.
                        List<Calendar_parent> calendar_parentList = (List<Calendar_parent>) response.body();

                        int dataSize = calendar_parentList.size();

                        if (dataSize > 0) {
                            Calendar_parent calendar_parent = calendar_parentList.get(0);

                            // A request status of "1" carries events; "0" reports a token problem,
                            // which is handled below.
                            if (calendar_parent.getReqStatus().equalsIgnoreCase("1")) {

                                if (calendar_parent.getCalInfo() != null && calendar_parent.getCalInfo().size() > 0) {

                                    int calendarSize = calendar_parent.getCalInfo().size();

                                    // A server flag asks the app to upload the current purchase
                                    // details alongside this load.
                                    if (calendar_parent.getSend_purchase_token()) {
                                        savePurchaseDetails();
                                    }

                                    // Today's page: clears the "no next data" marker and sets the
                                    // cursors to the text before the first space of the first and
                                    // last DTSTART. dataPopulate then replaces the cursors with
                                    // the response's STARTDATE and ENDDATE, and the database
                                    // reload sets them again from the first and last stored rows.
                                    if (pageShowDirection == "0") {
                                        SessionSave.getInstance().setCalNoNextData(0);
                                        Log.e("CRASH:", calendar_parent.getCalInfo().size() + "");
                                        fromCalShowPreviousDate = calendar_parent.getCalInfo().get(0).getDTSTART().split(" ")[0];
                                        fromCalShowNextDate = calendar_parent.getCalInfo().get(calendarSize - 1).getDTSTART().split(" ")[0];
                                        dataPopulate(calendar_parent);
                                        // For today's page, the save is started here; dataPopulate
                                        // starts it for the other directions, so each page is
                                        // saved exactly once.
                                        populateAsync(appDB);
                                        // Paging is attached only after today's page is in, so
                                        // scrolling cannot request neighbours before any cursor is
                                        // set.
                                        listPaginationWithDirection();
                                    } else if (pageShowDirection == "-1") {

                                        if (calendar_parent.getCalInfo().size() > 0) {
                                            // Stored for PopulateDbAsync, which scrolls to this
                                            // index once earlier rows have been reloaded.
                                            listToPoint = calendar_parent.getCalInfo().size();
                                            dataPopulate(calendar_parent);
                                            listPaginationWithDirection();
                                            // Marks that earlier data may still exist, so upward
                                            // scrolling keeps requesting.
                                            SessionSave.getInstance().setCalNoPrevData(0);
                                        } else {
                                            SessionSave.getInstance().setCalNoPrevData(1);
                                            listToPoint = 0;
                                            if (progressDoalog != null && progressDoalog.isShowing()) {
                                                progressDoalog.dismiss();
                                            }
                                        }
                                    } else if (pageShowDirection == "1") {

                                        if (calendar_parent.getCalInfo().size() > 0) {
                                            // Later pages need no new listener; the one attached
                                            // for today's page stays in place.
                                            dataPopulate(calendar_parent);
                                            SessionSave.getInstance().setCalNoNextData(0);
                                        } else {
                                            SessionSave.getInstance().setCalNoNextData(1);
                                            if (progressDoalog != null && progressDoalog.isShowing()) {
                                                progressDoalog.dismiss();
                                            }
                                        }
                                    }

                                    // Records the time of this successful load in the session.
                                    SessionSave.getInstance().setCalStatusUpdate(System.currentTimeMillis());
                                } else {
                                    // A successful status with no events only dismisses the
                                    // dialog.
                                    if (progressDoalog != null && progressDoalog.isShowing()) {
                                        progressDoalog.dismiss();
                                    }
                                }

                            } else if (calendar_parent.getReqStatus().equalsIgnoreCase("0")) {

                                // Token problem: the dialog is dismissed first, then the request
                                // value chooses between refreshing the token ("1") and asking the
                                // user to log in again ("2").
                                if (progressDoalog != null && progressDoalog.isShowing()) {
                                    progressDoalog.dismiss();
                                }

                                if (calendar_parent.getReqVal().equalsIgnoreCase("1")) {
                                    if (loginModelList.size() > 0) {

                                        // Tells saveNewTokenToSession to refetch today's page once
                                        // the new token arrives.
                                        newTokenForPage = "CALENDAR_DATA";

                                        AppData.fetchNewToken();

                                        // The token request starts after a 1000 ms delay, using
                                        // the login token currently held in the session's first
                                        // entry.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                LoginModel loginModel = loginModelList.get(0);

                                                final TokenGenerate tokenGenerate = new TokenGenerate(homeActivity, loginModel.getUserinfo().getUserLogintoken());
                                                //Call generate new user token
                                                tokenGenerate.newUserTokenCreate();

                                                tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                                    @Override
                                                    public void generateNewToken(String userLoginToken, String userLoginTokenExpInUtcTime) {
                                                        // The new token and its expiry are saved, which also
                                                        // triggers the refetch.
                                                        saveNewTokenToSession(userLoginToken, userLoginTokenExpInUtcTime);
                                                    }
                                                });
                                            }
                                        }, 1000);
                                    }
                                } else if (calendar_parent.getReqVal().equalsIgnoreCase("2")) {
                                    // Shows an alert telling the user the session has expired and
                                    // they must log in again.
                                    new TokenGenerate(homeActivity).showAlertDialogForLogin(homeActivity, getString(R.string.warning), getString(R.string.session_exp_msg2));
                                }

                            }
                        } else {
                            // An empty response list only dismisses the dialog.
                            if (progressDoalog != null && progressDoalog.isShowing()) {
                                progressDoalog.dismiss();
                            }
                        }
                    }
                } else {
                    if (progressDoalog != null && progressDoalog.isShowing()) {
                        progressDoalog.dismiss();
                    }
                }
            } else {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // A failure only dismisses the dialog, and only while the host activity is alive.
        if (!homeActivity.isDestroyed()) {
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        }
    }

    /**
     * Asks the billing manager to query purchases, then reads its purchaseMap 500 ms later. If the
     * map is still null at that point, nothing is sent. The upload's result is delivered to
     * homeActivity, not to this fragment.
     */
    private void savePurchaseDetails() {
        if (mBillingManager != null) {
            mBillingManager.queryPurchases();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> purchaseMap = mBillingManager.purchaseMap;

                    if (purchaseMap != null) {
                        if (AppData.internetOnline(getContext())) {

                            if (loginModelList.size() > 0) {
                                LoginModel loginModel = loginModelList.get(0);

                                try {

                                    SavePurchaseDetailsRequester savePurchaseDetailsRequester = new SavePurchaseDetailsRequester();
                                    savePurchaseDetailsRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                                    savePurchaseDetailsRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                                    savePurchaseDetailsRequester.setDevice_type("android");

                                    // Missing purchase fields fall back to defaults: an empty
                                    // token, auto-renew false and an empty time.
                                    if (purchaseMap.get("purchaseToken") == null) {
                                        savePurchaseDetailsRequester.setPurchase_token("");
                                    } else {
                                        savePurchaseDetailsRequester.setPurchase_token(String.valueOf(purchaseMap.get("purchaseToken")));


                                    }

                                    if (purchaseMap.get("isAutoRenewing") == null) {
                                        savePurchaseDetailsRequester.setAuto_renewal(false);
                                    } else {
                                        // The casts expect a Boolean and a Long. Any other stored
                                        // type throws, and the outer catch prints the error.
                                        savePurchaseDetailsRequester.setAuto_renewal((Boolean) purchaseMap.get("isAutoRenewing"));

                                    }
                                    if (purchaseMap.get("purchaseTime") == null) {
                                        savePurchaseDetailsRequester.setPurchase_time("");
                                    } else {
                                        savePurchaseDetailsRequester.setPurchase_time(DateConvertion.getDate((Long) purchaseMap.get("purchaseTime")));
                                    }

                                    if (homeActivity != null) {
                                        // homeActivity is the listener here, so this fragment's
                                        // onSuccess never sees the purchase response.
                                        rest = new RetroClient(homeActivity, homeActivity);
                                        rest.makeHttpRequest(rest.retrofit.create(RetroClient.RestInterface.class).savePurchaseDetails(savePurchaseDetailsRequester),
                                                "AuthServices.svc/savepurchasedetails");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            if (homeActivity != null) {
                                // Offline at send time, the user gets an alert instead of an
                                // upload.
                                AppData.showAlertDialog(homeActivity, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
                            }
                        }
                    }
                }
            }, 500);


        }
    }

    /**
     * Turns each event in the response into a CalInfo and appends it to calendarInfoList without
     * clearing, so the new page joins the rows already shown until the database reload rebuilds
     * the list.
     */
    private void dataPopulate(Calendar_parent calendarParents) {

        for (int i = 0; i < calendarParents.getCalInfo().size(); i++) {

            // A trimmed DTSTART longer than 10 characters carries a time and is parsed as
            // "dd/MM/yyyy HH:mm"; a 10-character date-only value such as the "dd/MM/yyyy" pattern
            // is parsed without one.
            String calFormat = calendarParents.getCalInfo().get(i).getDTSTART().trim().length() > 10 ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy";

            // These milliseconds become creation_date_time, which together with the summary is the
            // key addCalendarEntity uses to find existing rows.
            long dateTime = DateConvertion.dateToMilliSec(calendarParents.getCalInfo().get(i).getDTSTART(), calFormat);

            String dayName = "";
            // The weekday name (pattern "EEEE") is stored as previousDayName and shown again on
            // the details page.
            if (calendarParents.getCalInfo().get(i).getDTSTART().trim().length() > 10) {
                dayName = DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy HH:mm", "EEEE", calendarParents.getCalInfo().get(i).getDTSTART());
            } else {
                dayName = DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy", "EEEE", calendarParents.getCalInfo().get(i).getDTSTART());
            }
            CalInfo calInfo = new CalInfo();
            calInfo.setPreviousDayName(dayName);
            calInfo.setCALNAME(calendarParents.getCalInfo().get(i).getCALNAME());
            calInfo.setDTSTART(calendarParents.getCalInfo().get(i).getDTSTART());
            calInfo.setDTEND(calendarParents.getCalInfo().get(i).getDTEND());
            calInfo.setISALLDAY(calendarParents.getCalInfo().get(i).getISALLDAY());
            calInfo.setLOCATION(calendarParents.getCalInfo().get(i).getLOCATION());
            calInfo.setLOCATIONTEXT(calendarParents.getCalInfo().get(i).getLOCATIONTEXT());
            calInfo.setSUMMARY(calendarParents.getCalInfo().get(i).getSUMMARY());
            calInfo.setDESCRIPTION(calendarParents.getCalInfo().get(i).getDESCRIPTION());
            calInfo.setDESCRIPTIONTEXT(calendarParents.getCalInfo().get(i).getDESCRIPTIONTEXT());
            calInfo.setCreated_by(userName);
            calInfo.setCreation_date_time(dateTime);
            calInfo.setTag_1("");
            calInfo.setTag_2("");

            // The page bounds come from the response itself rather than from each item, so every
            // item in the page gets the same has_prev and has_next values.
            fromCalShowPreviousDate = calendarParents.getSTARTDATE();
            fromCalShowNextDate = calendarParents.getENDDATE();

            calInfo.setHas_prev(fromCalShowPreviousDate);
            calInfo.setHas_next(fromCalShowNextDate);

            calendarInfoList.add(calInfo);

        }

        // Earlier and later pages are saved from here; today's page is saved by onSuccess after it
        // sets its cursors.
        if (pageShowDirection == "-1") {
            populateAsync(appDB);
        }
        if (pageShowDirection == "1") {
            populateAsync(appDB);
        }


    }

    /**
     * Each call creates a new task, because an AsyncTask instance can only be executed once.
     */
    public void populateAsync(final AppDatabase db) {
        PopulateDbAsync task = new PopulateDbAsync(db);
        task.execute();
    }


    /**
     * Writes the current list to the database off the main thread, then reloads the list and
     * updates the paging cursors and gates on the main thread.
     */
    private class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final AppDatabase mDb;

        PopulateDbAsync(AppDatabase db) {
            mDb = db;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // saveDataToDB runs on the background thread, so the writes do not block the UI.
            saveDataToDB(mDb);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The reload clears calendarInfoList and rebuilds it from every stored row, replacing
            // the in-memory copy that was just appended.
            loadCalendarFromDB();

            // After an earlier page: the previous cursor moves to the date part of the first row
            // and the gate reopens.
            if (pageShowDirection.equalsIgnoreCase("-1")) {

                if (calendarInfoList.get(0).getDTSTART().trim().length() > 10) {
                    String[] splitDate = calendarInfoList.get(0).getDTSTART().split(" ");
                    fromCalShowPreviousDate = splitDate[0];
                } else {
                    fromCalShowPreviousDate = calendarInfoList.get(0).getDTSTART().trim();
                }

                loadingPrevData = true;

                // The first jump takes effect right away. The call repeated 200 ms later puts row
                // listToPoint at the top with zero offset once the new layout is done.
                viewBinderCalendar.calendarList.scrollToPosition(listToPoint);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLayoutManager.scrollToPositionWithOffset(listToPoint, 0);
                    }
                }, 200);
            }
            // After a later page, the next cursor moves to the date part of the last row, and the
            // gate reopens.
            if (pageShowDirection.equalsIgnoreCase("1")) {

                if (calendarInfoList.get(calendarInfoList.size() - 1).getDTSTART().trim().length() > 10) {
                    String[] splitDate = calendarInfoList.get(calendarInfoList.size() - 1).getDTSTART().split(" ");
                    fromCalShowNextDate = splitDate[0];
                } else {
                    fromCalShowNextDate = calendarInfoList.get(calendarInfoList.size() - 1).getDTSTART().trim();
                }
                loadingNext = true;
            }

        }
    }

    // Save the loaded calendar items to the database
    private void saveDataToDB(final AppDatabase db) {
        // Writes every row of calendarInfoList, not only the newest page, so rows already stored
        // are matched on their key and updated instead of duplicated.
        CalInfo calendarItemEntity = new CalInfo();

        // Only a fresh load of today's page with rows already stored prunes the table first: the
        // first item's start date in milliseconds goes to deleteTableData, and the row counts
        // before and after are logged.
        if (pageShowDirection.equalsIgnoreCase("0")) {

            if (db.calendarItemDao().totalCalendarItemCount() > 0 && calendarInfoList.size() != 0) {

                db.calendarItemDao().itemIdFetch(calendarInfoList.get(0).getCreation_date_time(), calendarInfoList.get(0).getSUMMARY());

                long calendarDate = DateConvertion.dateToMilliSec(calendarInfoList.get(0).getDTSTART(), "dd/MM/yyyy");

                List<CalInfo> tableItemList = db.calendarItemDao().allCalendarItems();
                Log.e("All item", "" + tableItemList.size());

                db.calendarItemDao().deleteTableData(calendarDate);

                tableItemList.clear();

                tableItemList = db.calendarItemDao().allCalendarItems();

                Log.e("All item", "" + tableItemList.size());

            }
        }
        for (int i = 0; i < calendarInfoList.size(); i++) {

            // The key is recomputed with the same length rule dataPopulate uses, so it matches the
            // value stored earlier.
            String calFormat = calendarInfoList.get(i).getDTSTART().trim().length() > 10 ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy";
            long dateTime = DateConvertion.dateToMilliSec(calendarInfoList.get(i).getDTSTART(), calFormat);

            calendarItemEntity.setDTEND(calendarInfoList.get(i).getDTEND());
            calendarItemEntity.setDTSTART(calendarInfoList.get(i).getDTSTART());
            calendarItemEntity.setPreviousDayName(calendarInfoList.get(i).getPreviousDayName());
            calendarItemEntity.setCALNAME(calendarInfoList.get(i).getCALNAME());
            calendarItemEntity.setISALLDAY(calendarInfoList.get(i).getISALLDAY());
            calendarItemEntity.setLOCATION(calendarInfoList.get(i).getLOCATION());
            calendarItemEntity.setLOCATIONTEXT(calendarInfoList.get(i).getLOCATIONTEXT());
            calendarItemEntity.setSUMMARY(calendarInfoList.get(i).getSUMMARY());
            calendarItemEntity.setCreation_date_time(dateTime);
            calendarItemEntity.setCreated_by(userName);
            calendarItemEntity.setTag_1("");
            calendarItemEntity.setTag_2("");
            calendarItemEntity.setHas_prev(calendarInfoList.get(i).getHas_prev());
            calendarItemEntity.setHas_next(calendarInfoList.get(i).getHas_next());
            calendarItemEntity.setDESCRIPTION(calendarInfoList.get(i).getDESCRIPTION());
            calendarItemEntity.setDESCRIPTIONTEXT(calendarInfoList.get(i).getDESCRIPTIONTEXT());

            // The entity's fields are overwritten on every pass and then handed to
            // addCalendarEntity.
            addCalendarEntity(db, calendarItemEntity);
        }
    }

    // Add or Update Data to the calendarItem
    private CalInfo addCalendarEntity(final AppDatabase db, CalInfo calendarItemEntity) {
        // Upsert keyed on creation time and summary: a count of exactly 1 takes the update branch,
        // while a count of 0, or more than 1, inserts a new row.
        int totalItemCount = db.calendarItemDao().countSlNo(calendarItemEntity.getCreation_date_time(), calendarItemEntity.getSUMMARY());

        if (totalItemCount == 1) {

            // existing data insert ... update case

            db.calendarItemDao().itemIdFetch(calendarItemEntity.getCreation_date_time(), calendarItemEntity.getSUMMARY());

            db.calendarItemDao().updateItemToCalendarDB(calendarItemEntity);

        } else {

            // fresh row adding to calendar table
            db.calendarItemDao().insertItemToCalendarDB(calendarItemEntity);
        }
        return calendarItemEntity;
    }


    /**
     * Reloads the session, writes the new token and expiry into its first entry and saves it. If
     * the refresh came from this page, it resets the direction and both gates and fetches today's
     * page again. An empty session shows a server-failure alert.
     */
    private void saveNewTokenToSession(String newToken, String newTokenExp) {

        loginModelList = TokenGenerate.fetchSessionData();

        if (loginModelList.size() > 0) {

            LoginModel loginModel = loginModelList.get(0);

            loginModel.getUserinfo().setUserLogintoken(newToken);
            loginModel.getUserinfo().setUserLogintokenExp(newTokenExp);

            // The updated list is written back through SessionSave, so later requests read the new
            // token.
            SessionSave.getInstance().loginResponse(loginModelList, true);

            fromCalShowDate = DateConvertion.todayDateFetch("dd/MM/yyyy");

            if (newTokenForPage.equalsIgnoreCase("CALENDAR_DATA")) {
                pageShowDirection = "0";
                loadingNext = true;
                loadingPrevData = true;
                fetchCalendarDate("0", fromCalShowDate);
            }

        } else {
            AppData.showAlertDialog(homeActivity, getString(R.string.error), getString(R.string.server_failure));
        }
    }

    /**
     * Wires the adapter to calendarInfoList and registers this fragment for today-focus and
     * item-tap callbacks. A divider is added on each call, and it is called once from
     * onViewCreated.
     */
    private void listPopulate() {

        mLayoutManager = new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false);
        calendarListAdapter = new CalendarListAdapter(homeActivity, calendarInfoList);
        viewBinderCalendar.calendarList.addItemDecoration(new SimpleDividerItemDecoration_new(homeActivity));
        calendarListAdapter.calendarTodayItemFocus(this);
        calendarListAdapter.calendarItemTriggre(this);
        viewBinderCalendar.calendarList.setLayoutManager(mLayoutManager);
        viewBinderCalendar.calendarList.setAdapter(calendarListAdapter);
        calendarListAdapter.notifyDataSetChanged();
    }

    /**
     * Walks the list while loadingTodayData is true. The first item whose date text contains
     * today's dd/MM/yyyy string stops the search, is scrolled to and is recorded in
     * matched_position. Earlier items one or two days away also trigger scrolls, but the match's
     * scroll is the last one issued. With no match, matched_position keeps its old value and the
     * flag stays true.
     */
    private void scrollToTodayPosition() {
        int allSize = calendarInfoList.size();

        String checkDateValue = DateConvertion.todayDateFetch("dd/MM/yyyy");

        if (allSize > 0) {
            for (int i = 0; i < allSize; i++) {

                String tempToTodate = "";

                if (loadingTodayData) {

                    if (calendarInfoList.get(i).getDTSTART().trim().length() > 10) {

                        // Timed items are converted first; a null result skips the item.
                        tempToTodate = DateConvertion.convertedDateWithUTC(calendarInfoList.get(i).getDTSTART());

                    } else {
                        tempToTodate = calendarInfoList.get(i).getDTSTART().trim();

                    }
                    if (tempToTodate == null) {
                        continue;
                    }

                    // contains is used because the converted text can carry more than the date;
                    // selectCalendarItem splits it on "&" into a date and a time.
                    if (tempToTodate.contains(checkDateValue)) {
                        loadingTodayData = false;
                        viewBinderCalendar.calendarList.smoothScrollToPosition(i);
                        matched_position = i;

                    } else {
                        try {
                            // A parse failure is printed, and the loop moves on to the next item.
                            int days = (int) DateConvertion.dateDifference(tempToTodate, checkDateValue, "dd/MM/yyyy");

                            if (days == 1) {
                                viewBinderCalendar.calendarList.smoothScrollToPosition(i);
                            } else if (days == 2) {
                                viewBinderCalendar.calendarList.smoothScrollToPosition(i);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    // List Scroll pagination
    private void listPaginationWithDirection() {

        // Removing the old listener first guarantees that a single listener is attached after this
        // call.
        if (paginationScrollListener != null) {
            viewBinderCalendar.calendarList.removeOnScrollListener(paginationScrollListener);
        }
        viewBinderCalendar.calendarList.addOnScrollListener(paginationScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling toward the end: when the first visible index plus the visible count
                // reaches the item count (for example, 8 visible from index 42 of 50 gives 50 >=
                // 50), a request for the next page fires.
                if (dy > 0) { //check for scroll down
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loadingNext) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                            // The gate closes before the session check, so when the session marks
                            // no later data, no request is sent and the gate stays closed.
                            loadingNext = false;

                            pageShowDirection = "1";

                            if (SessionSave.getInstance().getCalNoNextData() == 0) {
                                fetchCalendarDate(pageShowDirection, fromCalShowNextDate);
                            }

                        }
                    }

                } else if (dy < 0) {
                    // Scrolling toward the start: reaching index 0 requests the earlier page
                    // starting at the previous cursor.
                    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                    if (loadingPrevData) {

                        if (firstVisibleItem == 0) {

                            loadingPrevData = false;
                            pageShowDirection = "-1";

                            if (SessionSave.getInstance().getCalNoPrevData() == 0) {
                                fetchCalendarDate(pageShowDirection, fromCalShowPreviousDate);
                            }

                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Log.e("onScrollStateChanged", "onScrollStateChanged -- call");

                // A drag that starts while already at index 0 produces no upward onScrolled delta,
                // because the list cannot move further, so the earlier-page check is repeated when
                // dragging starts.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:

                        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                        if (loadingPrevData) {

                            if (firstVisibleItem == 0) {

                                loadingPrevData = false;
                                pageShowDirection = "-1";

                                if (SessionSave.getInstance().getCalNoPrevData() == 0) {
                                    fetchCalendarDate(pageShowDirection, fromCalShowPreviousDate);
                                }

                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                // Resets the flag so the search for today runs again even after an earlier match.
                loadingTodayData = true;
                scrollToTodayPosition();
                break;
            case R.id.tv_setting:
                editCalendarPageOPen();
                break;

        }
    }

    /**
     * Rebuilds calendarInfoList from every stored row, recomputes weekday names, sets both cursors
     * from the date part of the first and last rows, and refreshes the adapter. On today's page it
     * also scrolls to today. An empty table triggers a fetch of today's page when online, or a
     * snackbar when offline.
     */
    private void loadCalendarFromDB() {
        // Recreate the entity list
        calendarInfoList.clear();

        List<CalInfo> tableItemList = appDB.calendarItemDao().allCalendarItems();


        if (tableItemList.size() > 0) {

            for (int i = 0; i < tableItemList.size(); i++) {

                String dayName = "";
                if (tableItemList.get(i).getDTSTART().trim().length() > 10) {
                    dayName = DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy HH:mm", "EEEE", tableItemList.get(i).getDTSTART());
                } else {
                    dayName = DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy", "EEEE", tableItemList.get(i).getDTSTART());
                }

                CalInfo calInfo = new CalInfo();
                calInfo.setPreviousDayName(dayName);
                calInfo.setCALNAME(tableItemList.get(i).getCALNAME());
                calInfo.setDTSTART(tableItemList.get(i).getDTSTART());
                calInfo.setDTEND(tableItemList.get(i).getDTEND());
                calInfo.setISALLDAY(tableItemList.get(i).getISALLDAY());
                calInfo.setLOCATION(tableItemList.get(i).getLOCATION());
                calInfo.setLOCATIONTEXT(tableItemList.get(i).getLOCATIONTEXT());
                calInfo.setSUMMARY(tableItemList.get(i).getSUMMARY());
                calInfo.setCreated_by(tableItemList.get(i).getCreated_by());
                calInfo.setCreation_date_time(tableItemList.get(i).getCreation_date_time());

                calInfo.setHas_prev(tableItemList.get(i).getHas_prev());
                calInfo.setHas_next(tableItemList.get(i).getHas_next());

                calInfo.setTag_1(tableItemList.get(i).getTag_1());
                calInfo.setTag_2(tableItemList.get(i).getTag_2());

                calInfo.setDESCRIPTION(tableItemList.get(i).getDESCRIPTION());
                calInfo.setDESCRIPTIONTEXT(tableItemList.get(i).getDESCRIPTIONTEXT());

                calendarInfoList.add(calInfo);
            }

            fromCalShowPreviousDate = tableItemList.get(0).getDTSTART().split(" ")[0];
            fromCalShowNextDate = tableItemList.get(tableItemList.size() - 1).getDTSTART().split(" ")[0];
            Log.d(TAG, "Rows Count: " + calendarInfoList.size());
            calendarListAdapter.notifyDataSetChanged();

            // The repeat 200 ms later pins the matched row to the top once the smooth scroll and
            // layout have settled.
            if (pageShowDirection.equalsIgnoreCase("0")) {
                scrollToTodayPosition();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLayoutManager.scrollToPositionWithOffset(matched_position, 0);
                    }
                }, 200);
            }
            // Closes any dialog left open by the fetch whose data has just been reloaded.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        } else {
            if (AppData.internetOnline(homeActivity)) {
                fromCalShowDate = DateConvertion.todayDateFetch("dd/MM/yyyy");
                fetchCalendarDate("0", fromCalShowDate);
            } else {
                Snackbar.make(viewBinderCalendar.calendarList, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG).setAction("", null).show();
            }

        }
    }

    /**
     * The edit page opens in onAnimationEnd once this slide-up finishes, not here.
     */
    private void editCalendarPageOPen() {
        // Slide the content up; the edit page opens when the animation ends
        viewBinderCalendar.rlCalendarContent.startAnimation(animSlideUp);
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either page may report a colour change that HomeActivity must redraw.
        if (requestCode == REQUEST_CODE_EDIT_CALENDAR) {
            if (resultCode == Activity.RESULT_OK) {

                // A colour chosen on the edit page is saved to the session, and the host is asked
                // to redraw with it.
                if (data.hasExtra(EditCalendarActivity.TAG_CALENDAR_COLOR)) {
                    String selectedColor = data.getStringExtra(EditCalendarActivity.TAG_CALENDAR_COLOR);
                    SessionSave.getInstance().setCalColor(selectedColor);
                    homeActivity.calendarCallAfterColorChange();
                }

                // Slide the content back down
                viewBinderCalendar.rlCalendarContent.startAnimation(animSlideDown);
            }
        }else if(requestCode == REQUEST_CODE_EVENT_DETAILS){
            if (resultCode == Activity.RESULT_OK) {

                // The details page reports a colour change with a boolean extra; only true makes
                // the host redraw.
                if (data.hasExtra(EventDetailsActivity.TAG_HOME_COLOR_CHANGE)) {
                    if (data.getExtras().getBoolean(EventDetailsActivity.TAG_HOME_COLOR_CHANGE)) {
                        homeActivity.calendarCallAfterColorChange();
                    }
                }

            }
        }


    }

    /**
     * Builds the date line for the details page and opens it. For a timed event (ISALLDAY "0"),
     * start and end are converted to "date&time" text, and the method returns without opening
     * anything if either conversion is null. All-day events show their date and the all-day label.
     */
    @Override
    public void selectCalendarItem(int position) {
        String toTV_date = "", toTV_time = "";

        String dayName = calendarInfoList.get(position).getPreviousDayName();

        if (calendarInfoList.get(position).getISALLDAY().equalsIgnoreCase("0")) {

            String startDate = DateConvertion.convertedDateWithUTC(calendarInfoList.get(position).getDTSTART());
            String endDate = DateConvertion.convertedDateWithUTC(calendarInfoList.get(position).getDTEND());
            if (startDate == null || endDate == null) {
                return;
            }

            String[] s_date = startDate.split("&");
            toTV_time = getString(R.string.date_from) + " " + s_date[1];

            // The date part is reformatted from "dd/MM/yyyy" to "MMM dd, yyyy".
            toTV_date = DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy", "MMM dd, yyyy", s_date[0].toString().trim());

            String[] e_date = endDate.split("&");
            toTV_time = toTV_time + " " + getString(R.string.date_to) + e_date[1];

        } else {

            toTV_date = DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy", "MMM dd, yyyy", calendarInfoList.get(position).getDTSTART().toString().trim());
            toTV_time = getString(R.string.Key_all_day_text);
        }

        // The final text is "<weekday>,<MMM dd, yyyy>" followed by a newline and the time text.
        toTV_date = dayName + "," + toTV_date + "\n" + toTV_time;

        Intent i = new Intent(homeActivity, EventDetailsActivity.class);
        i.putExtra(TAG_CALENDAR_SUMMARY, calendarInfoList.get(position).getSUMMARY());
        i.putExtra(TAG_CALENDAR_LOCATION, calendarInfoList.get(position).getLOCATION());
        i.putExtra(TAG_CALENDAR_DATE, toTV_date);
        i.putExtra(TAG_CALENDAR_NAME, calendarInfoList.get(position).getCALNAME());
        i.putExtra(TAG_CALENDAR_NOTE, calendarInfoList.get(position).getDESCRIPTION());
        i.putExtra(TAG_CALENDAR_NOTE_TEXT, calendarInfoList.get(position).getDESCRIPTIONTEXT());
        // The details request code routes any colour-change result back to onActivityResult.
        startActivityForResult(i, REQUEST_CODE_EVENT_DETAILS);
        // Slides the details page in from the right.
        homeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

    }

    // Scroll back to today's item
    @Override
    public void currentDatePositionFetch(int todayPosition) {

        // Smoothly scrolls to the position the adapter reports. The delayed call then pins
        // matched_position, the index found by scrollToTodayPosition, to the top, and skips this
        // if the host activity has been destroyed by then.
        viewBinderCalendar.calendarList.smoothScrollToPosition(todayPosition);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!homeActivity.isDestroyed()) {
                    mLayoutManager.scrollToPositionWithOffset(matched_position, 0);
                }
            }
        }, 200);


    }

    /**
     * <p>Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.</p>
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        // Only the slide-up animation opens the edit page; the slide-down ends with nothing
        // further.
        if (animation == animSlideUp) {
            if (homeActivity != null) {
                Intent editCalendarIntent = new Intent(homeActivity, EditCalendarActivity.class);
                // The extra value "1" is passed to the edit page.
                editCalendarIntent.putExtra(HIDE_CAL_NAME_VIEW, "1");
                startActivityForResult(editCalendarIntent, REQUEST_CODE_EDIT_CALENDAR);
                // The activity transition is turned off because the slide-up has already animated
                // the change.
                homeActivity.overridePendingTransition(0, 0);
            }
        }

    }

    /**
     * <p>Notifies the repetition of the animation.</p>
     *
     * @param animation The animation which was repeated.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * <p>Notifies the start of the animation.</p>
     *
     * @param animation The started animation.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }
}
