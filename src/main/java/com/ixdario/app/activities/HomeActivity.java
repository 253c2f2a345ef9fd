/*
 * Hosts the signed-in home screen: a side drawer whose rows swap fragments into rl_frag_container,
 * a toolbar whose buttons change with the page shown, and server calls for notifications, contact
 * messages, logout, subscription checks and the authorisation or acknowledgement popups. Every
 * request goes through a RetroClient that reports back to onSuccess or onFailure. Those two
 * dispatch on the endpoint path string that was passed to makeHttpRequest. Shared state lives in
 * loggedUserList (only its first LoginModel is used), the single progressDoalog spinner, the rest
 * client and SessionSave flags. When a reply asks for a token refresh, newTokenForPage records
 * which request saveNewTokenToSession should send again.
 */
package com.ixdario.app.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.ixdario.app.R;
import com.ixdario.app.adapters.MenuItemAdapter;
import com.ixdario.app.appdata.AppController;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.ActivityHomeBinding;
import com.ixdario.app.fragments.AdvancedOptionFragment;
import com.ixdario.app.fragments.CalendarFragment;
import com.ixdario.app.fragments.ContactUsFragment;
import com.ixdario.app.fragments.DummyFragment;
import com.ixdario.app.fragments.HelpFaqsFragment;
import com.ixdario.app.fragments.ManageFiendListFragment;
import com.ixdario.app.fragments.ManualBriefingReportsFragment;
import com.ixdario.app.fragments.ManualRosterFragment;
import com.ixdario.app.fragments.NotificationFragment;
import com.ixdario.app.fragments.ReferFriendFragment;
import com.ixdario.app.fragments.ShareRosterFragment;
import com.ixdario.app.fragments.StatisticsFragment;
import com.ixdario.app.fragments.YourDetailsFragment;
import com.ixdario.app.interfaces.OnContactMsgGetListener;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.OnInviteFriendDetailListener;
import com.ixdario.app.interfaces.OnMenuItemSelectListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.MenuItemModel;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelCheckEnterAuthorisationResponse;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelGetAcknowledgementsMessageResponse;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelSendAcknowledgementsSuccessResponse;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelSendSMSVerificationCodeResponse;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.notification.PushMessageAll;
import com.ixdario.app.model.some_initial_call.SomeDetailsForShowSideMenuResponse;
import com.ixdario.app.model.some_initial_call.SomeInitialCallResponse;
import com.ixdario.app.model.subscription_status.UserSubParent;
import com.ixdario.app.retrofit_classes.AcknowledgementsMessageRequester;
import com.ixdario.app.retrofit_classes.CheckEnterAuthorisationPopupRequester;
import com.ixdario.app.retrofit_classes.ContactUsJsonRequester;
import com.ixdario.app.retrofit_classes.DataBackgroundToForegroundRequester;
import com.ixdario.app.retrofit_classes.LogoutJsonRequester;
import com.ixdario.app.retrofit_classes.NotificationReadJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.SendAcknowledgementsSuccessRequester;
import com.ixdario.app.retrofit_classes.SendSMSVerificationCodeRequester;
import com.ixdario.app.retrofit_classes.SomeDetailsForShowSideMenu;
import com.ixdario.app.retrofit_classes.SomeInitialCallJsonRequester;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.room_classes.entity.NotificationItemListEntity;
import com.ixdario.app.services.FloatingWidgetService;
import com.ixdario.app.utils.DateConvertion;
import com.ixdario.app.utils.SimpleDividerItemDecoration;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class HomeActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
        OnMenuItemSelectListener, RetrofitListener, OnContactMsgGetListener, OnInviteFriendDetailListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Client of the most recent request. Every request method replaces it, while logoutServiceCall
     * creates one only when no request has run yet.
     */
    private RetroClient rest;
    public static String TAG = "HomeActivity";
    ActivityHomeBinding viewBindingHome;
    Animation animFadeIn;
    public int counter;
    /**
     * Localized labels of the drawer rows, rebuilt by menuDataPopulate. Their order fixes the row
     * positions held in selectedSideMenuPos.
     */
    private String[] itemList;
    /**
     * Set to AfterRegistrationActivity.TAG when the activity was opened from that screen. Any
     * non-empty value makes menuDataPopulate preselect the advanced options row instead of the row
     * at selectedSideMenuPos.
     */
    private String fromPg = "";
    /**
     * The session user's ff email, or empty. After registration either value preselects the
     * advanced options row.
     */
    private String ff_emailVal = "";
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Backing list of the drawer adapter. Selection flags are changed in place and then shown with
     * notifyDataSetChanged.
     */
    private ArrayList<MenuItemModel> menuItemArrayList;
    private MenuItemAdapter menuItemAdapter;
    /**
     * One spinner shared by all requests. Each progressDialogCall replaces the reference, and the
     * onSuccess branches, onFailure and onDestroy dismiss whichever spinner it points to at that
     * moment.
     */
    private ProgressDialog progressDoalog;
    /**
     * Session data from TokenGenerate.fetchSessionData. Only element 0 is read, and most methods
     * check the size before reading it.
     */
    private List<LoginModel> loggedUserList;
    /**
     * True for 2000 ms after a first back press on row 0. A second press inside that window
     * finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Index of the highlighted drawer row. selectMenuItem ignores a tap on this index, and
     * onBackPressed returns to row 0 while it is above zero.
     */
    private int selectedSideMenuPos;
    private ReferFriendFragment referFriendFragment;
    /**
     * Text pushed in by ContactUsFragment through getContactMg. The tv_send click refuses to post
     * while it is empty.
     */
    private String sendContactMsg = "";
    private ContactUsFragment contactUsFragment;
    /**
     * When true, the toolbar shows the back arrow and onBackPressed pops the back stack through
     * referFriendFragmentManage before it considers the drawer.
     */
    private boolean isBackViewShow = false;
    private boolean isDrawerOpened;
    /**
     * Tag of the request that received a token-refresh reply. saveNewTokenToSession reads it to
     * know which call to repeat with the new token.
     */
    private String newTokenForPage = "";
    /** The code callVerifySuccess last submitted, sent again once a refreshed token is saved. */
    private String submittedSmsCode = "";
    /**
     * Local copy of AppController's notification items. It is refilled by popUpMenuPopulate and
     * edited by the mark-read and delete replies before being written to the database.
     */
    private List<PushMessageAll> notificationList = new ArrayList<>();
    /**
     * Scratch flag for popUpMenuPopulate. It is reset to false right after use, so the next popup
     * starts from a clean state.
     */
    private boolean unreadItemFound = false;
    private AppDatabase appDB;
    /**
     * Request code for the overlay permission screen. onActivityResult matches it to know the user
     * came back from that settings page.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    /**
     * Views of the authentication popup. They are bound again every time callAuthPopup inflates a
     * new layout, so listeners and timers act on the current dialog.
     */
    private TextView titleAuthCodeText, auth_code_counttime, acknowledge_msg_text;
    private EditText et_auth_code;
    private Button auth_code_verify_btn, auth_code_cancel_btn, auth_resend_code_cancel_link;
    private android.app.AlertDialog.Builder dialogBuilder;
    /**
     * The authentication or acknowledgement popup currently shown. callAuthPopup dismisses it
     * before building another, so at most one is on screen.
     */
    private android.app.AlertDialog dialog;
    private ScrollView scroll_acknowledge_msg_text;
    private CountDownTimer authCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG1", "Home -> onCreate ");
        // Binds the layout first because every later step reaches views through viewBindingHome.
        viewBindingHome = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Clears any acknowledgement flag left in the session, so a tap on tv_auth_popup starts in
        // authorisation mode until checkAcceptAcknowledge sets the flag again.
        SessionSave.getInstance().setOpenAcknowledgePopup("");
        // Switches to the saved language. Strings fetched after this call use it, while text
        // already inflated by setContentView keeps the language it was built with.
        setLanguage();
        // Logs a Base64 SHA digest of each signing certificate. Nothing else depends on it.
        generateSHAkeyForFB();
        // Loads the session, builds the menu and the first page. It must run before the roster
        // check below, which reads loggedUserList.
        initViews();

        // May ask the server whether a roster check is due, based on how long since the app was
        // last active. The rules are in openAskWindowForRosterCheckByDeviceTime.
        if (loggedUserList.size() > 0) {
            openAskWindowForRosterCheckByDeviceTime();
        }
        // An activity opened from an authentication notification carries
        // FROM_AUTHENTICATION_POPUP. The roster check page is placed under whichever popup the
        // value selects.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("FROM_AUTHENTICATION_POPUP") != null) {
            viewBindingHome.toolbarInflate.tvMenuItem.setText(getResources().getString(R.string.item_roster_check));
            viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
            viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
            ManualRosterFragment fragment = new ManualRosterFragment();
            fragmentCall(fragment, ManualRosterFragment.TAG);

            // SMS_CODE and MOBILE_APP_CODE open the code popup in PushNotification mode, which
            // starts a 90 second countdown if none is stored. ACKNOWLEDGE_MSG fetches the
            // acknowledgement text first. INVALID_OTP opens the popup with the invalid code alert
            // on top.
            if (getIntent().getExtras().getString("FROM_AUTHENTICATION_POPUP").equalsIgnoreCase("SMS_CODE")) {
                callAuthPopup("Please enter your SMS verification code", "", "PushNotification");
            } else if (getIntent().getExtras().getString("FROM_AUTHENTICATION_POPUP").equalsIgnoreCase("MOBILE_APP_CODE")) {
                callAuthPopup("Please enter your Microsoft Authenticator verification code", "", "PushNotification");
            } else if (getIntent().getExtras().getString("FROM_AUTHENTICATION_POPUP").equalsIgnoreCase("ACKNOWLEDGE_MSG")) {
                openAcknowledgePopup();
            } else if (getIntent().getExtras().getString("FROM_AUTHENTICATION_POPUP").equalsIgnoreCase("INVALID_OTP")) {
                callAuthPopup("Invalid OTP", "", "");
            }
        }
    }

    // INITIALIZATION START
    private void setLanguage() {
        // Builds a Locale from the saved code and sets it both as the JVM default and on the base
        // context resources, so later getString calls return that language.
        String lang = SessionSave.getInstance().getAppLang();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Builds the drawer rows from the session user and wires the adapter. It is called from
     * initViews and called again when the side-menu details reply changes the manual-check or
     * briefing flags.
     */
    private void menuDataPopulate() {
        // The FROM_PAGE check is repeated here because initViews assigns fromPg only after this
        // method has run once.
        if (getIntent().hasExtra("FROM_PAGE")) {
            if (getIntent().getExtras().getString("FROM_PAGE").equalsIgnoreCase(AfterRegistrationActivity.TAG)) {
                fromPg = getIntent().getExtras().getString("FROM_PAGE");
            }
        }
        // With no session user, no rows are built and a server failure alert is shown instead.
        if (loggedUserList.size() > 0) {
            LoginModel model = loggedUserList.get(0);

            // Users without an ff email get the full menu. The roster check row appears only when
            // Is_Manual_Checked is true and the briefing row only when Is_Briefing_Report is true,
            // which gives 11, 10, 10 or 9 rows.
            if (TextUtils.isEmpty(model.getUserinfo().getFfEmail())) {
                if (model.getUserinfo().getIs_Manual_Checked()) {
                    if (model.getUserinfo().getIs_Briefing_Report()) {
                        itemList = new String[]{getResources().getString(R.string.item_calendar),
                                getResources().getString(R.string.item_notification),
                                getResources().getString(R.string.item_roster_check),
                                getResources().getString(R.string.item_briefing_report_check),
                                getResources().getString(R.string.item_statistics),
                                getResources().getString(R.string.item_details),
                                getResources().getString(R.string.item_refer_friend),
                                getResources().getString(R.string.item_advances),
                                getResources().getString(R.string.key_share_your_roster),
                                getResources().getString(R.string.item_help),
                                getResources().getString(R.string.item_contact)};
                    } else {
                        itemList = new String[]{getResources().getString(R.string.item_calendar),
                                getResources().getString(R.string.item_notification),
                                getResources().getString(R.string.item_roster_check),
                                getResources().getString(R.string.item_statistics),
                                getResources().getString(R.string.item_details),
                                getResources().getString(R.string.item_refer_friend),
                                getResources().getString(R.string.item_advances),
                                getResources().getString(R.string.key_share_your_roster),
                                getResources().getString(R.string.item_help),
                                getResources().getString(R.string.item_contact)};
                    }
                } else {
                    if (model.getUserinfo().getIs_Briefing_Report()) {
                        itemList = new String[]{getResources().getString(R.string.item_calendar),
                                getResources().getString(R.string.item_notification),
                                getResources().getString(R.string.item_briefing_report_check),
                                getResources().getString(R.string.item_statistics),
                                getResources().getString(R.string.item_details),
                                getResources().getString(R.string.item_refer_friend),
                                getResources().getString(R.string.item_advances),
                                getResources().getString(R.string.key_share_your_roster),
                                getResources().getString(R.string.item_help),
                                getResources().getString(R.string.item_contact)};
                    } else {
                        itemList = new String[]{getResources().getString(R.string.item_calendar),
                                getResources().getString(R.string.item_notification),
                                getResources().getString(R.string.item_statistics),
                                getResources().getString(R.string.item_details),
                                getResources().getString(R.string.item_refer_friend),
                                getResources().getString(R.string.item_advances),
                                getResources().getString(R.string.key_share_your_roster),
                                getResources().getString(R.string.item_help),
                                getResources().getString(R.string.item_contact)};
                    }
                }
            } else {
                // Users with an ff email get a 7-row menu without the roster check, briefing,
                // details and share rows.
                itemList = new String[]{getResources().getString(R.string.item_calendar),
                        getResources().getString(R.string.item_notification),
                        getResources().getString(R.string.item_statistics),
                        getResources().getString(R.string.item_refer_friend),
                        getResources().getString(R.string.item_advances),
                        getResources().getString(R.string.item_help),
                        getResources().getString(R.string.item_contact)};
            }
            // Marks exactly one row as selected: the row at selectedSideMenuPos normally (row 0 on the
            // first call), otherwise the advanced options row. On the first call from initViews
            // ff_emailVal is still empty because it is assigned after this method returns.
            menuItemArrayList = new ArrayList<>();
            for (int i = 0; i < itemList.length; i++) {
                MenuItemModel menuItem = new MenuItemModel();
                menuItem.setItemName(itemList[i]);
                if (fromPg.equalsIgnoreCase("")) {
                    if (i == selectedSideMenuPos) {
                        menuItem.setSelect(true);
                    } else {
                        menuItem.setSelect(false);
                    }
                } else {
                    if (ff_emailVal.equalsIgnoreCase("")) {
                        if (itemList[i].equalsIgnoreCase(getResources().getString(R.string.item_advances))) {
                            menuItem.setSelect(true);
                            selectedSideMenuPos = i;
                        } else {
                            menuItem.setSelect(false);
                        }
                    } else {
                        if (itemList[i].equalsIgnoreCase(getResources().getString(R.string.item_advances))) {
                            menuItem.setSelect(true);
                            selectedSideMenuPos = i;
                        } else {
                            menuItem.setSelect(false);
                        }
                    }
                }
                menuItemArrayList.add(menuItem);
            }
            // A new adapter replaces the old one on every call, so a repeated call resets the
            // highlight to the row chosen above.
            mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            menuItemAdapter = new MenuItemAdapter(this, menuItemArrayList);
            if (viewBindingHome.header.rvItemlist.getItemDecorationCount() == 0) {
                viewBindingHome.header.rvItemlist.addItemDecoration(new SimpleDividerItemDecoration(this));
            }
            // Registers this activity as the row-tap listener; taps arrive in selectMenuItem.
            menuItemAdapter.selectedMenuItemTriger(this);

            viewBindingHome.header.rvItemlist.setLayoutManager(mLayoutManager);
            viewBindingHome.header.rvItemlist.setAdapter(menuItemAdapter);
        } else {
            AppData.showAlertDialog(HomeActivity.this,
                    getString(R.string.error), getString(R.string.server_failure));
        }
    }

    /**
     * Loads the session, requests the side-menu flags and builds the drawer. It then picks the
     * first page from the intent extras and wires the toolbar and header clicks.
     */
    private void initViews() {
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        // Room database handle, used later by updateDataToDB to persist notifications.
        appDB = AppDatabase.getAppDatabase(HomeActivity.this);
        if (viewBindingHome.toolbarInflate.toolbar != null) {
            setSupportActionBar(viewBindingHome.toolbarInflate.toolbar);
        }
        // Reads the stored session. Later requests build their bodies from element 0 of this list.
        loggedUserList = TokenGenerate.fetchSessionData();
        // Asks the server for the manual-check and briefing flags. Its reply saves them and calls
        // menuDataPopulate again, which rebuilds the rows.
        if (loggedUserList.size() > 0) {
            getSomeDetailsForShowSideMenu(loggedUserList.get(0));
        }
        menuDataPopulate();
        if (loggedUserList.size() > 0) {
            LoginModel model = loggedUserList.get(0);
            ff_emailVal = TextUtils.isEmpty(loggedUserList.get(0).getUserinfo().getFfEmail()) ?
                    "" : loggedUserList.get(0).getUserinfo().getFfEmail();
            // With FROM_PAGE: fetch the initial details, then open advanced options when coming
            // from registration, otherwise the calendar.
            if (getIntent().hasExtra("FROM_PAGE")) {
                someDetailsInitiallyCall(model);
                if (getIntent().getExtras().getString("FROM_PAGE").equalsIgnoreCase(AfterRegistrationActivity.TAG)) {
                    fromPg = getIntent().getExtras().getString("FROM_PAGE");
                    advancedOptionFragCall();
                    viewBindingHome.toolbarInflate.tvMenuItem.setText(getResources().getString(R.string.item_advances));
                } else {
                    calendarCall();
                    viewBindingHome.toolbarInflate.tvMenuItem.setText(getResources().getString(R.string.item_calendar));
                }
            } else if (getIntent().hasExtra("FROM_NOTIFICATION_DETAIL_PAGE")) {
                notificationCallFromManualRoster();
                SessionSave.getInstance().setUnreadNotificationCount(
                        getIntent().getExtras().getString("FROM_NOTIFICATION_UNREAD_COUNT"));
                // A count of exactly "0" hides the badge. Any other string is shown as it is.
                if (!getIntent().getExtras().getString("FROM_NOTIFICATION_UNREAD_COUNT").equalsIgnoreCase("0")) {
                    viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.VISIBLE);
                    viewBindingHome.toolbarInflate.tvNotificationCount
                            .setText(SessionSave.getInstance().getUnreadNotificationCount());
                    menuItemAdapter.notifyDataSetChanged();
                } else {
                    viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.GONE);
                    menuItemAdapter.notifyDataSetChanged();
                }
            } else {
                // Plain launch. When the widget setting is on and the floating widget was left
                // active, the calendar is replaced at once by the roster check page and the widget
                // service is started again. Otherwise the calendar stays.
                if (SessionSave.getInstance().getShowWidgetActiveFromSettings()) {
                    someDetailsInitiallyCall(model);
                    calendarCall();
                    viewBindingHome.toolbarInflate.tvMenuItem.setText(getResources().getString(R.string.item_calendar));

                    if (SessionSave.getInstance().getFloatingWidgetActive()) {
                        viewBindingHome.toolbarInflate.tvMenuItem.setText(getResources().getString(R.string.item_roster_check));
                        viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                        viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                        ManualRosterFragment fragment = new ManualRosterFragment();
                        fragmentCall(fragment, ManualRosterFragment.TAG);

                        manualFloatViewCreate();
                        // Highlights drawer row 2 for the page now shown.
                        sideMenuSelectedItemManage(2);
                    }
                } else  {
                    someDetailsInitiallyCall(model);
                    calendarCall();
                    viewBindingHome.toolbarInflate.tvMenuItem.setText(getResources().getString(R.string.item_calendar));
                }
            }
            // Fades in whichever title the branches above set.
            viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
            // Picks the header image for today's date.
            sideMenuIconChange();
            viewBindingHome.header.tvName.setText(model.getUserinfo().getFullname());
            viewBindingHome.header.tvEmail.setText(model.getUserinfo().getCrewnetEmailAddress());
            viewBindingHome.toolbarInflate.ivSideMenu.setOnClickListener(this);
            viewBindingHome.toolbarInflate.ivBackMenu.setOnClickListener(this);
            viewBindingHome.header.tvLogout.setOnClickListener(this);
            viewBindingHome.toolbarInflate.ivRefresh.setOnClickListener(this);
            viewBindingHome.toolbarInflate.tvSend.setOnClickListener(this);
            viewBindingHome.toolbarInflate.ivSetting.setOnClickListener(this);
            viewBindingHome.header.tvAuthPopup.setOnClickListener(this);

            // In onCreate mode only a subscription ending within 7 days is reported. Expiry itself
            // is handled when onResume calls this in onResume mode.
            subscriptionViewShow(model.getUserinfo().getSubscriptionEnd(), "onCreate");
        } else {
            AppData.showAlertDialog(HomeActivity.this,
                    getString(R.string.error), getString(R.string.server_failure));
        }
    }

    /**
     * Shows the subscribe link and alerts depending on how close the subscription end is, and sets
     * the page-block flag that selectMenuItem reads. Alerts are limited to one per calendar day by
     * storing today's date in SubscriptionExpiredDateTrack.
     */
    private void subscriptionViewShow(String subscriptionEndDate, String callFrom) {
        String todayDate = DateConvertion.todayDateFetch("dd/MM/yyyy");
        String todayLastExpiredDate = SessionSave.getInstance().getSubscriptionExpiredDateTrack();
        try {
            String formattedEndDate = DateConvertion.formattedDate(
                    subscriptionEndDate, "dd/MM/yyyy HH:mm:ss", "MMM dd, yyyy");
            String todayDateTime = DateConvertion.todayDateFetch("dd/MM/yyyy HH:mm:ss");
            // days is the value returned by DateConvertion.dateDifferenceNew between now and the
            // end date, cast to int.
            int days = (int) DateConvertion.dateDifferenceNew(todayDateTime, subscriptionEndDate, "dd/MM/yyyy HH:mm:ss");
            Log.e(TAG, "" + days);
            // Example in onCreate mode: days 5 shows the link only and leaves the block flag as it
            // was. Days 7 or 2 also alert, unless today's date is already tracked, and clear the
            // block flag.
            if (days <= 7 && days > 0 && callFrom.equalsIgnoreCase("onCreate")) {
                viewBindingHome.header.tvSubscribe.setVisibility(View.VISIBLE);
                if (days == 7 || days == 2) {
                    if (todayLastExpiredDate.equalsIgnoreCase("") ||
                            !todayLastExpiredDate.equalsIgnoreCase(todayDate)) {
                        AppData.showAlertDialog(HomeActivity.this,
                                getString(R.string.alert), getString(R.string.key_subs_expires_on) + " " + formattedEndDate);
                    }
                    SessionSave.getInstance().setSubscriptionExpiredDateTrack(todayDate);
                    SessionSave.getInstance().setBlockPageForSubscription(false);
                }
            } else if (days <= 0 && callFrom.equalsIgnoreCase("onResume")) {
                viewBindingHome.header.tvSubscribe.setVisibility(View.VISIBLE);
                if (todayLastExpiredDate.equalsIgnoreCase("") ||
                        !todayLastExpiredDate.equalsIgnoreCase(todayDate)) {
                    AppData.showAlertDialog(HomeActivity.this,
                            getString(R.string.alert), getString(R.string.key_your_roster_subscription_has_expired));
                }
                SessionSave.getInstance().setSubscriptionExpiredDateTrack(todayDate);
                SessionSave.getInstance().setBlockPageForSubscription(true);
            } else {
                SessionSave.getInstance().setBlockPageForSubscription(false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The click listener is attached only once the link is visible.
        if (viewBindingHome.header.tvSubscribe.getVisibility() == View.VISIBLE){
            viewBindingHome.header.tvSubscribe.setOnClickListener(this);
        }
    }

    private void drawerHandle() {
        viewBindingHome.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                viewBindingHome.drawerLayout.setScrimColor(Color.TRANSPARENT);
                viewBindingHome.llContent.setTranslationX(slideOffset * drawerView.getWidth());
                viewBindingHome.drawerLayout.bringChildToFront(drawerView);
                viewBindingHome.drawerLayout.requestLayout();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isDrawerOpened = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawerOpened = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * When online, posts the user identity to getsomedetailsforcal under a spinner; the onSuccess
     * reply stores the subscription end, check interval, links and unread count. When offline,
     * only the badge is refreshed from the stored unread count.
     */
    private void someDetailsInitiallyCall(LoginModel loginModelData) {
        if (AppData.internetOnline(HomeActivity.this)) {
            try {
                SomeInitialCallJsonRequester commonRequesterClass = new SomeInitialCallJsonRequester();
                commonRequesterClass.setAirline(loginModelData.getUserinfo().getAirline());
                commonRequesterClass.setEmpnumber(loginModelData.getUserinfo().getEmpnumber());
                commonRequesterClass.setUsertoken(loginModelData.getUserinfo().getUserLogintoken());
                commonRequesterClass.setLanguagecode(loginModelData.getUserinfo().getLanguagecode());
                commonRequesterClass.setFf_email(loginModelData.getUserinfo().getFfEmail());

                // The spinner is shown before the request and dismissed by the matching onSuccess
                // branch or by onFailure.
                progressDialogCall();

                RetroClient client = new RetroClient(HomeActivity.this, this);
                rest = client;
                Call<List<SomeInitialCallResponse>> call = client.retrofit.create(RetroClient.RestInterface.class)
                        .fetchSomeInitialData(commonRequesterClass);
                // The second argument is the key that onSuccess compares, ignoring case. It must
                // match the string used there.
                rest.makeHttpRequest(call, "AuthServices.svc/getsomedetailsforcal");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
                viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.VISIBLE);
                viewBindingHome.toolbarInflate.tvNotificationCount
                        .setText(SessionSave.getInstance().getUnreadNotificationCount());
            } else {
                viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the same identity fields as someDetailsInitiallyCall, but with no spinner and no ff
     * email. The reply updates Is_Manual_Checked and Is_Briefing_Report and rebuilds the menu.
     */
    private void getSomeDetailsForShowSideMenu(LoginModel loginModelData) {
        if (AppData.internetOnline(HomeActivity.this)) {
            try {
                SomeDetailsForShowSideMenu requester = new SomeDetailsForShowSideMenu();
                requester.setAirline(loginModelData.getUserinfo().getAirline());
                requester.setEmpnumber(loginModelData.getUserinfo().getEmpnumber());
                requester.setUsertoken(loginModelData.getUserinfo().getUserLogintoken());
                requester.setLanguagecode(loginModelData.getUserinfo().getLanguagecode());
                RetroClient client = new RetroClient(HomeActivity.this, this);
                rest = client;
                Call<List<SomeDetailsForShowSideMenuResponse>> call = client.retrofit.create(RetroClient.RestInterface.class)
                        .fetchSomeDetailsForShowSideMenu(requester);
                rest.makeHttpRequest(call, "AuthServices.svc/getSomeDetailsForShowSideMenu");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When offline, falls back to the stored unread count for the badge, as
            // someDetailsInitiallyCall does.
            if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
                viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.VISIBLE);
                viewBindingHome.toolbarInflate.tvNotificationCount
                        .setText(SessionSave.getInstance().getUnreadNotificationCount());
            } else {
                viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.GONE);
            }
        }
    }

    //INITIALIZATION END

    @Override
    public void onBackPressed() {
        // Back handling order: an open detail view is popped first, then an open drawer is closed.
        // Next, any page other than row 0 returns to the calendar. Only on row 0 does back need
        // two presses to exit.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (isBackViewShow) {
            referFriendFragmentManage();
        } else if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Returning to row 0 means the calendar, because every menu variant built by
            // menuDataPopulate starts with item_calendar.
            if (selectedSideMenuPos > 0) {
                sideMenuSelectedItemManage(0);
                calendarCall();
            } else {
                if (doubleBackToExitPressedOnce) {
                    finish();
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    return;
                }

                // The posted runnable clears the flag after 2000 ms, so presses further apart than
                // that never exit.
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getString(R.string.key_press_again_to_exit), Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    /**
     * Navigation view callback. The drawer rows are a RecyclerView handled by selectMenuItem, so
     * this only closes the drawer and reports the event as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View view) {
        // Dispatches toolbar and drawer header clicks by view id.
        switch (view.getId()) {
            case R.id.iv_setting:
                // The settings icon, shown only on the notification page, opens the read-all and
                // clear-all popup.
                popUpMenuPopulate();
                break;
            case R.id.tv_send:
                Log.e(TAG, "Send call");
                // tv_send is made visible only by contactUsFragcall, which also creates
                // contactUsFragment. Registering this activity as its listener lets the typed text
                // reach sendContactMsg through getContactMg.
                contactUsFragment.contactMsgSendListerSet(this);
                if (!sendContactMsg.equalsIgnoreCase("")) {
                    // Reads the session again so the message goes out with the latest stored
                    // token.
                    loggedUserList = TokenGenerate.fetchSessionData();
                    if (loggedUserList.size() > 0) {
                        contactUsMsgSend(loggedUserList);
                    } else {
                        AppData.showAlertDialog(HomeActivity.this,
                                getString(R.string.alert), getString(R.string.server_failure));
                    }
                } else {
                    AppData.showAlertDialog(HomeActivity.this,
                            getString(R.string.alert), getString(R.string.contact_msg_blank));
                }
                break;
            case R.id.tv_logout:
                // Logout needs the network because the server must confirm before local data is
                // wiped.
                if (AppData.internetOnline(HomeActivity.this)) {
                    logoutUser();
                } else {
                    AppData.showAlertDialog(HomeActivity.this,
                            getString(R.string.error), getString(R.string.key_offline_mode_loguot_alert));
                }
                break;
            case R.id.iv_sideMenu:
                Log.e("TAG", "side menu clicked");
                // Hides the keyboard before opening the drawer so it does not stay over the menu.
                InputMethodManager imm = (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    hideSoftKeyboard(this, imm);
                }
                // Updates the header image on each drawer open, so it follows date changes while
                // the activity is alive.
                sideMenuIconChange();
                // A subscription renewed elsewhere hides the subscribe link once, and the flag is
                // then consumed.
                if (SessionSave.getInstance().getSubscriptionRenewed()) {
                    if (viewBindingHome.header.tvSubscribe.getVisibility() == View.VISIBLE) {
                        viewBindingHome.header.tvSubscribe.setVisibility(View.GONE);
                    }
                    SessionSave.getInstance().setSubscriptionRenewed(false);
                }
                // Close, then open if not open: the net effect leaves the drawer open.
                if (viewBindingHome.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
                }
                if (!viewBindingHome.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    viewBindingHome.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.iv_refresh:
                // Resets the three roster load times in SessionSave to 0, then replaces the
                // statistics page with a new instance.
                SessionSave.getInstance().setpRosterLoadTime(0);
                SessionSave.getInstance().setcRosterLoadTime(0);
                SessionSave.getInstance().setnRosterLoadTime(0);
                statisticPageCall();
                break;
            case R.id.iv_back_menu:
                referFriendFragmentManage();
                break;
            // The header prompt opens the acknowledgement popup when checkAcceptAcknowledge has
            // flagged one. Otherwise it opens the code popup for the user's authorization type.
            // The authenticator-app type opens nothing, and unknown types fall back to the SMS
            // prompt with no source mode.
            case R.id.tv_auth_popup:
                viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
                if (AppData.internetOnline(HomeActivity.this)) {
                    if (loggedUserList.size() > 0) {
                        LoginModel model = loggedUserList.get(0);
                        if (SessionSave.getInstance().getOpenAcknowledgePopup().equalsIgnoreCase("OPENACKNOWLEDGEPOPUP")) {
                            // The flag is cleared before the request, so the next tap goes the
                            // authorisation way unless the server flags an acknowledgement again.
                            SessionSave.getInstance().setOpenAcknowledgePopup("");
                            openAcknowledgePopup();
                        } else {
                            if (model.getUserinfo().getAuthorizationtype().equalsIgnoreCase("SMS")) {
                                callAuthPopup("Please enter your SMS verification code", "", "SideMenu");
                            } else if (model.getUserinfo().getAuthorizationtype().equalsIgnoreCase("VERIFICATIONCODEFROMMOBILEAPP")) {
                                callAuthPopup("Please enter your Microsoft Authenticator verification code", "", "SideMenu");
                            } else if (model.getUserinfo().getAuthorizationtype().equalsIgnoreCase("MICROSOFTAUTHENTICATORAPP")) {
                                // no code popup for the authenticator app
                            } else if (model.getUserinfo().getAuthorizationtype().equalsIgnoreCase("INVALIDOTP")) {
                                callAuthPopup("Invalid OTP", "", "");
                            } else {
                                callAuthPopup("Please enter your SMS verification code", "", "");
                            }
                        }
                    }
                } else {
                    AppData.showAlertDialog(HomeActivity.this,
                            getString(R.string.error), getString(R.string.key_offline_mode_loguot_alert));
                }
                break;
            // The subscribe link closes the drawer and opens SubscriptionActivity.
            case R.id.tv_subscribe:
                viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(HomeActivity.this, SubscriptionActivity.class));
                break;
        }
    }

    /**
     * Builds the notification options popup from AppController's current list. Read-all shows only
     * when at least one item is unread, and clear-all is hidden when there are no items.
     * notificationList is refreshed here, and the later read-all and delete replies act on this
     * copy.
     */
    private void popUpMenuPopulate() {
        PopupMenu popupMenu = new PopupMenu(this, viewBindingHome.toolbarInflate.ivSetting);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        notificationList.clear();
        if (AppController.getInstance().getAllNotificationListItem() != null) {
            notificationList.addAll(AppController.getInstance().getAllNotificationListItem());
            if (notificationList.size() > 0) {
                for (int i = 0; i < notificationList.size(); i++) {
                    // Example: items read, unread, read set unreadItemFound, so read-all is
                    // visible. Three read items hide read-all but keep clear-all.
                    if (!notificationList.get(i).getIsRead()) {
                        unreadItemFound = true;
                    }
                }
                if (unreadItemFound) {
                    menu.findItem(R.id.readAll).setVisible(true);
                    unreadItemFound = false;
                } else {
                    menu.findItem(R.id.readAll).setVisible(false);
                }
            } else {
                menu.findItem(R.id.readAll).setVisible(false);
                menu.findItem(R.id.clearAll).setVisible(false);
            }
        } else {
            menu.findItem(R.id.readAll).setVisible(false);
            menu.findItem(R.id.clearAll).setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    /**
     * Leaves a detail view that was opened with a back-stack entry. It removes the top fragment
     * with a slide-out, pops the entry and restores the menu icon and badge. A back-stack entry
     * must exist, since the top index is the count minus one.
     */
    private void referFriendFragmentManage() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            hideSoftKeyboard(this, imm);
        }
        int stackCount = getSupportFragmentManager().getBackStackEntryCount() - 1;
        String tag = getSupportFragmentManager()
                .getBackStackEntryAt(stackCount).getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            // Returning to the friend list restores its toolbar title before the detail view is
            // removed.
            if (tag.equalsIgnoreCase(ManageFiendListFragment.TAG)) {
                viewBindingHome.toolbarInflate.tvMenuItem.setText(getString(R.string.key_family_and_friend_access));
                viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
            }
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right).remove(fragment).commit();
        }
        // popBackStackImmediate runs the pop synchronously, so the toolbar changes below apply to
        // the page that is then showing.
        getSupportFragmentManager().popBackStackImmediate();
        isBackViewShow = false;
        viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.VISIBLE);
        // The badge reappears when the unread count is not "0". It is not hidden here otherwise.
        if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
            viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the keyboard using the focused view's window token. With no focused view the call is
     * skipped.
     */
    private void hideSoftKeyboard(Activity activity, InputMethodManager imm) {
        if (activity != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Asks for confirmation before logging out. Only the yes button sends the request, using the
     * session read just before the dialog is built.
     */
    private void logoutUser() {
        loggedUserList = TokenGenerate.fetchSessionData();
        if (viewBindingHome.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
        }

        android.app.AlertDialog ad = new android.app.AlertDialog.Builder
                (HomeActivity.this).create();
        ad.setTitle(getResources().getString(R.string.item_logout));
        ad.setMessage(getResources().getString(R.string.logout_confirm_msg));
        ad.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.key_roster_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                        logoutServiceCall(loggedUserList);
                    }
                });

        ad.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.key_roster_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                    }
                });
        ad.show();
        // Touching outside does not dismiss the dialog, so the user must pick yes or no.
        ad.setCanceledOnTouchOutside(false);
    }

    /*Call Logout Service */
    private void logoutServiceCall(List<LoginModel> loggedUserList) {

        // Sends the logout request with token, employee number, airline and language, using en
        // when the language is empty. The reply is handled in the AuthServices.svc/logout branch
        // of onSuccess.
        try {
            if (loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                LogoutJsonRequester logoutJsonRequester = new LogoutJsonRequester();
                logoutJsonRequester.setUsertoken(model.getUserinfo().getUserLogintoken());
                logoutJsonRequester.setEmpnumber(model.getUserinfo().getEmpnumber());
                logoutJsonRequester.setAirlinename(model.getUserinfo().getAirline());
                String langCode = TextUtils.isEmpty(model.getUserinfo().getLanguagecode()) ?
                        "en" : model.getUserinfo().getLanguagecode();
                logoutJsonRequester.setLanguagecode(langCode);

                progressDialogCall();
                // Reuses the last client when there is one.
                if (rest == null) {
                    rest = new RetroClient(HomeActivity.this, this);
                }
                Call<List<CommonResponseModel>> call =
                        rest.retrofit.create(RetroClient.RestInterface.class)
                                .logoutUser(logoutJsonRequester);
                rest.makeHttpRequest(call, "AuthServices.svc/logout");
            } else {
                AppData.showAlertDialog(HomeActivity.this,
                        getString(R.string.error), getString(R.string.server_failure));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a drawer row tap. Rows are identified by comparing their label with localized
     * strings, so this depends on menuDataPopulate having built the list from the same resources.
     */
    @Override
    public void selectMenuItem(RelativeLayout v, int pos) {
        // While the subscription block flag is set, the statistics, roster check and briefing rows
        // show an expiry snackbar and leave the current page and selection as they are.
        if (SessionSave.getInstance().getBlockPageForSubscription() &&
                (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_statistics)) ||
                        menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_roster_check)) ||
                        menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_briefing_report_check)))) {
            viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
            Snackbar.make(viewBindingHome.rlFragContainer,
                    getString(R.string.key_your_roster_subscription_has_expired), Snackbar.LENGTH_LONG)
                    .setAction("", null).show();
        } else if (selectedSideMenuPos == pos) {
            // Tapping the page already shown only closes the drawer, so the fragment is not
            // recreated.
            viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            selectedSideMenuPos = pos;
            viewBindingHome.toolbarInflate.tvMenuItem.setText(menuItemArrayList.get(pos).getItemName());
            viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);

            // Clears the selection flag on every other row; the tapped row's own flag is not set
            // here. notifyDataSetChanged then redraws all rows.
            for (int i = 0; i < menuItemArrayList.size(); i++) {
                if (i != pos) menuItemArrayList.get(i).setSelect(false);
            }
            menuItemAdapter.notifyDataSetChanged();
            // The settings icon belongs to the notification page only.
            if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_notification))) {
                viewBindingHome.toolbarInflate.ivSetting.setVisibility(View.VISIBLE);
            } else {
                viewBindingHome.toolbarInflate.ivSetting.setVisibility(View.GONE);
            }

            if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_statistics))) {
                statisticPageCall();

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_help))) {
                viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                HelpFaqsFragment helpFaqsFragment = new HelpFaqsFragment();
                fragmentCall(helpFaqsFragment, HelpFaqsFragment.TAG);

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_contact))) {
                contactUsFragcall();

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_advances))) {
                advancedOptionFragCall();

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_refer_friend))) {
                // The refer and share pages go on the back stack, so their detail views can be
                // popped by referFriendFragmentManage.
                viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.VISIBLE);
                referFriendFragment = new ReferFriendFragment();
                fragmentAddedBackStack(referFriendFragment, ReferFriendFragment.TAG);

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_details))) {
                viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                YourDetailsFragment yourDetailsFragment = new YourDetailsFragment();
                fragmentCall(yourDetailsFragment, YourDetailsFragment.TAG);

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_notification))) {
                notificationPageCall();

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_calendar))) {
                calendarCall();

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_roster_check))) {
                viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                ManualRosterFragment fragment = new ManualRosterFragment();
                fragmentCall(fragment, ManualRosterFragment.TAG);

                // When the widget setting is on, opening roster check also starts the floating
                // widget, asking for overlay permission first if needed.
                if (SessionSave.getInstance().getShowWidgetActiveFromSettings()) {
                    manualFloatViewCreate();
                }

            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(getResources().getString(R.string.item_briefing_report_check))) {
                viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                ManualBriefingReportsFragment fragment = new ManualBriefingReportsFragment();
                fragmentCall(fragment, ManualBriefingReportsFragment.TAG);

                if (SessionSave.getInstance().getShowWidgetActiveFromSettings()) {
                    manualFloatViewCreate();
                }
            } else if (menuItemArrayList.get(pos).getItemName().equalsIgnoreCase(
                    getString(R.string.key_share_your_roster))) {
                // The share row is titled with the family-and-friend access string instead of its
                // row label.
                viewBindingHome.toolbarInflate.tvMenuItem.setText(getString(R.string.key_family_and_friend_access));
                viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
                viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.VISIBLE);
                ShareRosterFragment fragment = new ShareRosterFragment();
                fragmentAddedBackStack(fragment, ShareRosterFragment.TAG);

            } else {
                // Any label not matched above opens DummyFragment.
                viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
                viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
                DummyFragment dummyFragment = new DummyFragment();
                fragmentCall(dummyFragment, DummyFragment.TAG);
            }
            viewBindingHome.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Shows the calendar page with its title and hides the refresh, send and settings toolbar
     * items. onBackPressed and initViews use it as the home page.
     */
    private void calendarCall() {
        viewBindingHome.toolbarInflate.tvMenuItem.setText(getString(R.string.item_calendar));
        viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.ivSetting.setVisibility(View.INVISIBLE);
        CalendarFragment calendarFragment = new CalendarFragment();
        fragmentCall(calendarFragment, CalendarFragment.TAG);
    }

    /**
     * Creates a new notification page. The mark-read and delete replies call this to redraw from
     * the updated data.
     */
    private void notificationPageCall() {
        viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
        NotificationFragment notificationFragment = new NotificationFragment();
        fragmentCall(notificationFragment, NotificationFragment.TAG);
    }

    /**
     * Statistics is the only page that shows the refresh icon.
     */
    private void statisticPageCall() {
        viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.VISIBLE);
        viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        fragmentCall(statisticsFragment, StatisticsFragment.TAG);
    }

    /**
     * The contact page is the only one showing the send action. This is where contactUsFragment
     * gets the instance that the tv_send click talks to.
     */
    private void contactUsFragcall() {
        viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.tvSend.setVisibility(View.VISIBLE);
        contactUsFragment = new ContactUsFragment();
        fragmentCall(contactUsFragment, ContactUsFragment.TAG);
    }

    private void advancedOptionFragCall() {
        viewBindingHome.toolbarInflate.ivRefresh.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.tvSend.setVisibility(View.INVISIBLE);
        AdvancedOptionFragment advancedOptionFragment = new AdvancedOptionFragment();
        fragmentCall(advancedOptionFragment, AdvancedOptionFragment.TAG);
    }

    /**
     * Replaces the container without adding a back-stack entry. Back from these pages is therefore
     * handled by onBackPressed's return-to-calendar rule.
     */
    private void fragmentCall(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_frag_container,
                fragment, tag).commit();
    }

    /**
     * Replaces the container with a slide-in and records a back-stack entry named by tag.
     * referFriendFragmentManage reads that name to find the fragment to remove.
     */
    private void fragmentAddedBackStack(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);
        if (tag.equalsIgnoreCase(ReferFriendFragment.TAG)) {
            transaction.replace(R.id.rl_frag_container,
                    fragment, tag).addToBackStack(tag).commit();
            // Passes this activity to the refer-friend fragment. The activity implements
            // OnInviteFriendDetailListener, whose inviteDetailRequest switches the toolbar to the
            // back arrow.
            referFriendFragment.communicateWithFrag(this);
        } else {
            transaction.addToBackStack(null);
            transaction.replace(R.id.rl_frag_container,
                    fragment, tag).addToBackStack(tag).commit();
        }
    }

    /**
     * Hashes each signing certificate of this package with SHA and logs the result Base64 encoded.
     * Package-lookup and algorithm errors are swallowed.
     */
    private void generateSHAkeyForFB() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("FB KEY HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * Sends sendContactMsg together with device info and sender details. It needs the network and
     * a session user; otherwise it shows an alert.
     */
    private void contactUsMsgSend(List<LoginModel> loginModelList) {

        if (AppData.internetOnline(HomeActivity.this)) {
            try {
                if (loginModelList.size() > 0) {
                    String deviceInfo = AppData.deviceInfoFetch(HomeActivity.this);
                    LoginModel model = loggedUserList.get(0);
                    // With an ff email, cname and cemail come from the ff fields and emp_email
                    // carries the crewnet address. Without one, they are the crewnet name and
                    // email and emp_email is empty. Example: ff email set and ff name empty gives
                    // the full name, the ff email and the crewnet email.
                    String empEmail = TextUtils.isEmpty(model.getUserinfo().getFfEmail()) ?
                            "" : model.getUserinfo().getCrewnetEmailAddress();
                    String name = TextUtils.isEmpty(model.getUserinfo().getFfName()) ?
                            model.getUserinfo().getFullname() :
                            model.getUserinfo().getFfName();
                    String email = TextUtils.isEmpty(model.getUserinfo().getFfEmail()) ?
                            model.getUserinfo().getCrewnetEmailAddress() :
                            model.getUserinfo().getFfEmail();
                    String langCode = TextUtils.isEmpty(model.getUserinfo().getLanguagecode()) ?
                            "en" : model.getUserinfo().getLanguagecode();

                    ContactUsJsonRequester contactUsJsonRequester = new ContactUsJsonRequester();
                    contactUsJsonRequester.setEmpnumber(model.getUserinfo().getEmpnumber());
                    contactUsJsonRequester.setAirlinename(model.getUserinfo().getAirline());
                    contactUsJsonRequester.setUsertoken(model.getUserinfo().getUserLogintoken());
                    contactUsJsonRequester.setEmp_email(empEmail);
                    contactUsJsonRequester.setCname(name);
                    contactUsJsonRequester.setCemail(email);
                    contactUsJsonRequester.setCmessage(sendContactMsg);
                    contactUsJsonRequester.setDevice_info(deviceInfo);
                    contactUsJsonRequester.setLanguagecode(langCode);

                    progressDialogCall();
                    RetroClient client = new RetroClient(HomeActivity.this, this);
                    rest = client;
                    Call<List<CommonResponseModel>> call = client.retrofit.create(RetroClient.RestInterface.class)
                            .contactUsCall(contactUsJsonRequester);
                    rest.makeHttpRequest(call, "ContactServices.svc/contactus");
                } else {
                    AppData.showAlertDialog(HomeActivity.this,
                            getString(R.string.error), getString(R.string.server_failure));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the message is not queued; the user only gets the offline contact alert.
            AppData.showAlertDialog(HomeActivity.this,
                    getString(R.string.error), getString(R.string.key_contact_us_page_ofline_message));
        }
    }

    /*Progress Dialog Start*/
    private void progressDialogCall() {

        // Creates and shows a new spinner that cannot be cancelled, replacing the reference in
        // progressDoalog. Only the latest spinner can be dismissed through the field.
        progressDoalog = new ProgressDialog(HomeActivity.this);
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }
/*Progress Dialog End*/

    public void clearApplicationData() {
        // Deletes every entry in the app's data directory, found as the parent of the cache
        // directory, except lib. It runs after a successful logout.
        File cacheDirectory = getCacheDir();
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteFile(new File(applicationDirectory, fileName));

                }
            }
        }
    }

    /**
     * Deletes the files under a directory recursively and returns true only when every file delete
     * succeeded. Directories are emptied but not removed themselves. A null argument returns true.
     */
    public static boolean deleteFile(File file) {
        boolean deletedAll = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                deletedAll = true;
                for (int i = 0; i < children.length; i++) {
                    // Once any child fails, deletedAll stays false, but the loop keeps deleting
                    // the remaining entries.
                    if (deleteFile(new File(file, children[i])) && deletedAll) {
                        deletedAll = true;
                    } else {
                        deletedAll = false;
                    }
                }
            } else {
                deletedAll = file.delete();
            }
        }
        return deletedAll;
    }

    /**
     * Deletes the cache directory tree, swallowing any exception.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete that stops at the first entry it cannot remove and returns false. A
     * directory is deleted only after all its children; a missing path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Central reply handler. A null response or a code other than 200 dismisses the spinner and
     * shows server unreachable. For 200 replies the branch is picked by calledFor, and only
     * element 0 of the body list is read. ReqStatus 1 means success; ReqStatus 0 with ReqVal 1
     * starts the token refresh, and with ReqVal 2 shows the session-expired login dialog.
     */
    @Override
    public void onSuccess(Call call, Response response, String calledFor) {
        // Lets BaseActivity see the reply first.
        super.onSuccess(call, response, calledFor);

        if (response != null && response.code() == 200) {

            // On success, shows an alert whose OK reloads an empty contact page. An empty body
            // list is treated as a server failure.
            if (calledFor.equalsIgnoreCase("ContactServices.svc/contactus")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> cList = (List<CommonResponseModel>) response.body();
                if (cList.size() > 0) {
                    CommonResponseModel responseModel = cList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        showAlert(HomeActivity.this,
                                getString(R.string.success),
                                getString(R.string.contact_success_msg));
                    } else if (responseModel.getReqStatus().equalsIgnoreCase("0")) {
                        if (responseModel.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                // Token refresh: records which request to repeat, starts fetching
                                // a new token, and after 1000 ms builds the user token. Its
                                // callback saves the token through saveNewTokenToSession, which
                                // sends the contact message again.
                                newTokenForPage = "Contact_us";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);

                            }
                        } else if (responseModel.getReqVal().equalsIgnoreCase("2")) {
                            // ReqVal 2 ends the session through TokenGenerate's login dialog.
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                } else {
                    AppData.showAlertDialog(HomeActivity.this,
                            getString(R.string.error), getString(R.string.server_failure));
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/logout")) {
                // Logout reply; the spinner is dismissed before any outcome is handled.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> cList = (List<CommonResponseModel>) response.body();
                if (cList.size() > 0) {
                    CommonResponseModel model = cList.get(0);
                    // On success, local state is torn down in this order: stop the floating widget
                    // if it is active, clear the session, destroy the database instance, delete
                    // app files and cache, cancel notifications, then start IntroActivity.
                    if (model.getReqStatus().equalsIgnoreCase("1")) {

                        if(SessionSave.getInstance().getFloatingWidgetActive()){
                            stopService(new Intent(HomeActivity.this, FloatingWidgetService.class));
                        }

                        SessionSave.getInstance().logoutUser();
                        // After logout, delete all local data as well
                        AppDatabase.destroyInstance(this);
                        clearApplicationData();

                        deleteCache(getApplicationContext());
                        NotificationManager notificationManager = (NotificationManager)
                                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        Intent loginIntent = new Intent(HomeActivity.this, IntroActivity.class);
                        // The second setFlags replaces the first, so CLEAR_TASK with NEW_TASK is
                        // what applies. The existing task is cleared, so back cannot return to
                        // this screen.
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(loginIntent);
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    } else if (model.getReqStatus().equalsIgnoreCase("0") && model.getReqVal() != null) {
                        if (model.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "Log_out";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (model.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                } else {
                    AppData.showAlertDialog(HomeActivity.this,
                            getString(R.string.error), getString(R.string.server_failure));
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/getsomedetailsforcal")) {
                // Initial details. On success, the subscription end is stored in the session user
                // and the whole list is saved. Interval, links and unread count are stored only
                // when the server sent non-empty values, so blanks keep the values stored earlier.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                    Log.e("Progress Call", "end : GET_SOME_DETAILS_FOR_CALL");
                }
                List<SomeInitialCallResponse> sList = (List<SomeInitialCallResponse>) response.body();
                if (sList.size() > 0) {
                    SomeInitialCallResponse responseModel = sList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        LoginModel model = loggedUserList.get(0);

                        model.getUserinfo().setSubscriptionEnd(responseModel.getSubscriptionEnd());
                        SessionSave.getInstance().loginResponse(loggedUserList, true);

                        if (!TextUtils.isEmpty(responseModel.getTimeIntervalInMinutesForManualRosterCheck())) {
                            SessionSave.getInstance().setTimeIntervalForManualaCheck(
                                    responseModel.getTimeIntervalInMinutesForManualRosterCheck());
                        }

                        if (!TextUtils.isEmpty(responseModel.getBlankpagelink())) {
                            SessionSave.getInstance().setBlankPageLink(responseModel.getBlankpagelink());
                        }
                        if (!TextUtils.isEmpty(responseModel.getPasswordchangelink())) {
                            SessionSave.getInstance().setPasswordChageLink(responseModel.getPasswordchangelink());
                        }

                        if (!TextUtils.isEmpty(responseModel.getUnreadcount())) {
                            SessionSave.getInstance().setUnreadNotificationCount(responseModel.getUnreadcount());
                            // Refreshes the toolbar badge from the count just stored.
                            updateNotification();
                        }
                    } else if (responseModel.getReqStatus().equalsIgnoreCase("0")) {
                        if (responseModel.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "Some_initial_call";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (responseModel.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/getSomeDetailsForShowSideMenu")) {
                // Side-menu flags. On success, Is_Manual_Checked and Is_Briefing_Report are stored
                // on the session user, the user is saved and the menu rebuilt; any other status
                // changes nothing. This request shows no spinner of its own, so the dismiss acts
                // on whatever spinner is current.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<SomeDetailsForShowSideMenuResponse> sList = (List<SomeDetailsForShowSideMenuResponse>) response.body();
                if (sList.size() > 0) {
                    SomeDetailsForShowSideMenuResponse responseModel = sList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        LoginModel model = loggedUserList.get(0);
                        model.getUserinfo().setIs_Manual_Checked(
                                responseModel.getIs_Manual_Checked());
                        model.getUserinfo().setIs_Briefing_Report(
                                responseModel.getIs_Briefing_Report());
                        SessionSave.getInstance().loginResponse(loggedUserList, true);
                        menuDataPopulate();
                    }
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/pushmarkallread")) {
                // Mark-all-read. On success every item in notificationList is flagged read and
                // published to AppController, the unread count becomes "0" and the badge hides.
                // The list is then persisted and the notification page redrawn.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> cList = (List<CommonResponseModel>) response.body();
                if (cList.size() > 0) {
                    CommonResponseModel model = cList.get(0);
                    if (model.getReqStatus().equalsIgnoreCase("1")) {
                        for (int i = 0; i < notificationList.size(); i++) {
                            notificationList.get(i).setIsRead(true);
                        }
                        AppController.getInstance().setAllNotificationListItem(notificationList);
                        SessionSave.getInstance().setUnreadNotificationCount("0");
                        updateNotification();
                        updateDataToDB();
                        notificationPageCall();
                    } else if (model.getReqStatus().equalsIgnoreCase("0")) {
                        if (model.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "Push_mark_read";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (model.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/pushinfodelete")) {
                // Delete-all. On success notificationList is emptied, the empty list is written to
                // the database, AppController's list is set to null and the page is redrawn.
                // popUpMenuPopulate treats null as having no items.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                List<CommonResponseModel> cList = (List<CommonResponseModel>) response.body();
                if (cList.size() > 0) {
                    CommonResponseModel model = cList.get(0);
                    if (model.getReqStatus().equalsIgnoreCase("1")) {
                        notificationList.clear();
                        updateDataToDB();
                        AppController.getInstance().setAllNotificationListItem(null);
                        notificationPageCall();
                    } else if (model.getReqStatus().equalsIgnoreCase("0")) {
                        if (model.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "Push_delete";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (model.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/sendsmsverificationcode")) {

                // Code submission reply. On success it shows the roster loader message; a token
                // refresh uses the tag SEND_SMS_VERIFICATION_CODE.
                List<ModelSendSMSVerificationCodeResponse> cList = (List<ModelSendSMSVerificationCodeResponse>) response.body();

                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                if (cList.size() > 0) {
                    ModelSendSMSVerificationCodeResponse responseModel = cList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        String msgTxt = getString(R.string.key_roster_loader_message);
                        showAlert(HomeActivity.this,
                                getString(R.string.roster_alert),
                                msgTxt);
                    } else if (responseModel.getReqStatus().equalsIgnoreCase("0")) {
                        if (responseModel.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "SEND_SMS_VERIFICATION_CODE";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (responseModel.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/getacknowledgementsmessage")) {
                // Acknowledgement text reply. On success it opens the popup in acknowledgement
                // mode with the server's message as its body.
                List<ModelGetAcknowledgementsMessageResponse> cList = (List<ModelGetAcknowledgementsMessageResponse>) response.body();

                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                if (cList.size() > 0) {
                    ModelGetAcknowledgementsMessageResponse responseModel = cList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        callAuthPopup("Please check your acknowledgements", responseModel.getAcknowledgements_Message(), "");
                    } else if (responseModel.getReqStatus().equalsIgnoreCase("0")) {
                        if (responseModel.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "GET_ACKNOWLEDGEMENTS_MESSAGE";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (responseModel.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/sendacknowledgementssuccess")) {

                // Acknowledgement accepted. On success it shows the same roster loader message as
                // a code submission.
                List<ModelSendAcknowledgementsSuccessResponse> cList = (List<ModelSendAcknowledgementsSuccessResponse>) response.body();

                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                if (cList.size() > 0) {
                    ModelSendAcknowledgementsSuccessResponse responseModel = cList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        String msgTxt = getString(R.string.key_roster_loader_message);
                        showAlert(HomeActivity.this, getString(R.string.roster_alert), msgTxt);
                    } else if (responseModel.getReqStatus().equalsIgnoreCase("0")) {
                        if (responseModel.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "SEND_ACKNOWLEDGEMENTS_SUCCESS";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (responseModel.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (calledFor.equalsIgnoreCase("AuthServices.svc/databackgroundtoforeground")) {

                // Background-to-foreground reply. On success the last update and subscription end
                // times go to openAskWindowForRosterCheckCrewnetLastUpdate, which decides whether
                // to ask about a roster check.
                List<UserSubParent> cList = (List<UserSubParent>) response.body();

                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                if (cList.size() > 0) {
                    UserSubParent model = cList.get(0);
                    if (model.getReqStatus().equalsIgnoreCase("1")) {
                        openAskWindowForRosterCheckCrewnetLastUpdate(
                                model.getUsersub().getCrewnetLastUpdateUTC(),
                                model.getUsersub().getSubscriptionEndUTC());
                    } else if (model.getReqStatus().equalsIgnoreCase("0")) {
                        if (model.getReqVal().equalsIgnoreCase("1")) {
                            if (loggedUserList.size() > 0) {
                                newTokenForPage = "DATA_BACKGROUND_TO_FOREGROUND";
                                AppData.fetchNewToken();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginModel model = loggedUserList.get(0);
                                        TokenGenerate tokenGenerate =
                                                new TokenGenerate(HomeActivity.this, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newToken, String newTokenExpire) {
                                                saveNewTokenToSession(newToken, newTokenExpire);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        } else if (model.getReqVal().equalsIgnoreCase("2")) {
                            new TokenGenerate(HomeActivity.this).showAlertDialogForLogin(HomeActivity.this,
                                    getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            } else if (calledFor.equalsIgnoreCase("RosterServices.svc/checkEnterAuthorisation")) {

                // Authorisation check. When the server says a code is needed, the header prompt is
                // shown and the drawer opened. The stored remaining time is reset to "0" before a
                // fresh 90 second timer starts writing it again.
                List<ModelCheckEnterAuthorisationResponse> cList = (List<ModelCheckEnterAuthorisationResponse>) response.body();

                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                if (cList.size() > 0) {
                    ModelCheckEnterAuthorisationResponse responseModel = cList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        if (responseModel.getIsAuthorisation()) {
                            viewBindingHome.header.tvAuthPopup.setText(getResources().getString(R.string.key_please_tap_enter_auth_code));
                            viewBindingHome.header.tvAuthPopup.setVisibility(View.VISIBLE);
                            viewBindingHome.drawerLayout.openDrawer(GravityCompat.START);
                            SessionSave.getInstance().setCountDownTimer("0");
                            startCountDownTimer();
                        }
                    } else if (responseModel.getReqStatus().equalsIgnoreCase("0")) {

                    }
                }
            } else if (calledFor.equalsIgnoreCase("RosterServices.svc/checkAcceptAcknowledge")) {

                // Acknowledgement check. Sets the OPENACKNOWLEDGEPOPUP flag, so a tap on
                // tv_auth_popup fetches the acknowledgement text, and shows the prompt in the
                // opened drawer. Status 0 is ignored.
                List<ModelCheckEnterAuthorisationResponse> cList = (List<ModelCheckEnterAuthorisationResponse>) response.body();

                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                if (cList.size() > 0) {
                    ModelCheckEnterAuthorisationResponse responseModel = cList.get(0);
                    if (responseModel.getReqStatus().equalsIgnoreCase("1")) {
                        if (responseModel.getIsAcceptAcknowledge()) {
                            SessionSave.getInstance().setOpenAcknowledgePopup("OPENACKNOWLEDGEPOPUP");
                            viewBindingHome.header.tvAuthPopup.setText(getResources().getString(R.string.key_please_tap_accept_acknowledge));
                            viewBindingHome.header.tvAuthPopup.setVisibility(View.VISIBLE);
                            viewBindingHome.drawerLayout.openDrawer(GravityCompat.START);
                        }
                    } else if (responseModel.getReqStatus().equalsIgnoreCase("0")) {

                    }
                }
            }
        } else {
            // Reached for a null response or a code other than 200.
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }

            AppData.showAlertDialog(HomeActivity.this,
                    getString(R.string.error), getString(R.string.server_unreachable));
        }
    }

    /**
     * Transport failure: dismisses the spinner and shows server unreachable. No token retry
     * happens on this path.
     */
    @Override
    public void onFailure(String error) {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }

        AppData.showAlertDialog(HomeActivity.this,
                getString(R.string.error), getString(R.string.server_unreachable));
    }

    @Override
    public void getContactMg(String contactMsg) {
        sendContactMsg = contactMsg;
    }

    /**
     * Writes the new token and its expiry into the stored session user, saves it, then repeats the
     * request named by newTokenForPage. Only Contact_us, Log_out, Some_initial_call,
     * Push_mark_read, Push_delete, SEND_SMS_VERIFICATION_CODE and SEND_ACKNOWLEDGEMENTS_SUCCESS
     * are repeated; any other tag only stores the token.
     */
    private void saveNewTokenToSession(String newToken, String newTokenExpire) {
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel loginModelData = loggedUserList.get(0);
            loginModelData.getUserinfo().setUserLogintoken(newToken);
            loginModelData.getUserinfo().setUserLogintokenExp(newTokenExpire);

            SessionSave.getInstance().loginResponse(loggedUserList, true);
            if (newTokenForPage.equalsIgnoreCase("Contact_us")) {
                contactUsMsgSend(loggedUserList);
            } else if (newTokenForPage.equalsIgnoreCase("Log_out")) {
                logoutServiceCall(loggedUserList);
            } else if (newTokenForPage.equalsIgnoreCase("Some_initial_call")) {
                someDetailsInitiallyCall(loggedUserList.get(0));
            } else if (newTokenForPage.equalsIgnoreCase("Push_mark_read")) {
                pushNotificationRead();
            } else if (newTokenForPage.equalsIgnoreCase("Push_delete")) {
                deleteNotificationFromServer();
            } else if (newTokenForPage.equalsIgnoreCase("SEND_SMS_VERIFICATION_CODE")) {
                callVerifySuccess(submittedSmsCode);
            } else if (newTokenForPage.equalsIgnoreCase("SEND_ACKNOWLEDGEMENTS_SUCCESS")) {
                callAcknowledgeSuccess();
            }
        } else {
            AppData.showAlertDialog(HomeActivity.this,
                    getString(R.string.error), getString(R.string.server_failure));
        }
    }

    /**
     * One-button alert. Its OK creates a new contact page when the message is the contact success
     * text, giving the user a fresh form.
     */
    private void showAlert(Context context, final String title, final String message) {

        android.app.AlertDialog ad = new android.app.AlertDialog.Builder(context).create();
        ad.setTitle(title);
        ad.setMessage(message);
        ad.setButton(android.app.AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                        if (message.equalsIgnoreCase(getString(R.string.contact_success_msg)))
                            contactUsFragcall();
                    }
                });
        ad.show();
        ad.setCanceledOnTouchOutside(false);
    }

    /**
     * Listener call from the refer-friend fragment. It sets isBackViewShow from status and swaps
     * the menu icon for the back arrow whatever the status.
     */
    @Override
    public void inviteDetailRequest(boolean status) {
        isBackViewShow = status;
        viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.VISIBLE);
        viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the toolbar when the refer-friend fragment leaves its detail view: hides the
     * keyboard, brings back the menu icon, turns back mode off, and shows the badge when unread is
     * not "0".
     */
    public void inviteReferFriendRequest() {

        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            hideSoftKeyboard(this, imm);
        }

        viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.VISIBLE);
        isBackViewShow = false;
        if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
            viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toolbar reset, for the share-roster page.
     */
    public void shareRosterBackViewManageRequest() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            hideSoftKeyboard(this, imm);
        }

        viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.VISIBLE);
        isBackViewShow = false;
        if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
            viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public wrapper around updateNotification for callers outside this class.
     */
    public void notificationCountShow() {
        updateNotification();
    }

    /**
     * Reads the session again each time the activity returns, checks for an expired subscription
     * in onResume mode and refreshes the badge, so changes made on other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAG1", "Home -> onResume ");
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            subscriptionViewShow(loggedUserList.get(0).getUserinfo().getSubscriptionEnd(), "onResume");
        }
        updateNotification();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("TAG1", "Home -> onPause ");
    }

    /**
     * Shows the unread badge with the stored count unless it is "0". The drawer rows are redrawn
     * in both cases.
     */
    private void updateNotification() {
        if (menuItemAdapter == null) {
            return;
        }
        if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
            viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.VISIBLE);
            viewBindingHome.toolbarInflate.tvNotificationCount
                    .setText(SessionSave.getInstance().getUnreadNotificationCount());
            menuItemAdapter.notifyDataSetChanged();
        } else {
            viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.GONE);
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Popup choices: read-all is sent to the server straight away, while clear-all needs the
     * network and asks for confirmation first.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.readAll:
                readNotification();
                break;
            case R.id.clearAll:
                if (AppData.internetOnline(HomeActivity.this)) {
                    showAlertDelete(HomeActivity.this, getString(R.string.key_roster_delete),
                            getString(R.string.key_delete_all_notification));
                } else {
                    AppData.showAlertDialog(HomeActivity.this, getString(R.string.key_offline_mode),
                            getString(R.string.key_offline_mode_delete_all_notification_alert));
                }
                break;
        }
        return true;
    }

    /**
     * Offline, a snackbar is shown instead of sending.
     */
    private void readNotification() {
        if (AppData.internetOnline(HomeActivity.this)) {
            pushNotificationRead();
        } else {
            Snackbar.make(viewBindingHome.rlFragContainer, getString(R.string.key_no_internet_connection),
                    Snackbar.LENGTH_LONG).setAction("", null).show();
        }
    }

    /**
     * Posts pushmarkallread for the session user, with an empty created date and under a spinner.
     * saveNewTokenToSession also calls it after a token refresh.
     */
    private void pushNotificationRead() {
        if (loggedUserList.size() > 0) {
            LoginModel loginModelData = loggedUserList.get(0);
            try {
                NotificationReadJsonRequester mNotificationReadJsonRequester = new NotificationReadJsonRequester();
                mNotificationReadJsonRequester.setCreatedDate("");
                mNotificationReadJsonRequester.setAirline(loginModelData.getUserinfo().getAirline());
                mNotificationReadJsonRequester.setEmpnumber(loginModelData.getUserinfo().getEmpnumber());
                mNotificationReadJsonRequester
                        .setFf_email(loginModelData.getUserinfo().getFfEmail());
                mNotificationReadJsonRequester.setLanguagecode(loginModelData.getUserinfo().getLanguagecode());
                mNotificationReadJsonRequester.setUsertoken(loginModelData.getUserinfo().getUserLogintoken());

                progressDialogCall();

                RetroClient client = new RetroClient(HomeActivity.this, this);
                rest = client;
                Call<List<CommonResponseModel>> call = client.retrofit.create(RetroClient.RestInterface.class)
                        .readNotificationMsg(mNotificationReadJsonRequester);
                rest.makeHttpRequest(call, "AuthServices.svc/pushmarkallread");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the whole notificationList as one JSON string in a NotificationItemListEntity,
     * replacing the previous copy.
     */
    private void updateDataToDB() {
        Gson gson = new Gson();
        String notificationItemlistJSON = gson.toJson(notificationList);
        NotificationItemListEntity entity = new NotificationItemListEntity();
        entity.setNotificationItemListJson(notificationItemlistJSON);
        add_NotificationItemList_toDB(appDB, entity);
    }

    /**
     * Inserts when the table is empty, otherwise updates the existing row. It runs on the caller's
     * thread.
     */
    private static void add_NotificationItemList_toDB(final AppDatabase db, NotificationItemListEntity entity) {
        if (db.notificationItemDao().getItemCount() == 0) {
            db.notificationItemDao().insertNotificationItemList(entity);
        } else {
            db.notificationItemDao().updateNotificationItemList(entity);
            db.notificationItemDao().getNotificationItemList();
        }
    }

    /**
     * Yes dismisses the dialog and calls deleteNotificationFromServer; no only dismisses it.
     */
    private void showAlertDelete(final Context context, String title, String message) {
        android.app.AlertDialog ad = new android.app.AlertDialog.Builder(context).create();
        ad.setTitle(title);
        ad.setMessage(message);
        ad.setButton(android.app.AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                        deleteNotificationFromServer();
                    }
                });

        ad.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.key_roster_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                    }
                });
        ad.show();
        ad.setCanceledOnTouchOutside(false);
    }

    /**
     * Clears loggedUserList and reloads it from the session before building the pushinfodelete
     * request, so the request carries the newest stored token.
     */
    private void deleteNotificationFromServer() {
        loggedUserList.clear();
        loggedUserList = TokenGenerate.fetchSessionData();
        if (loggedUserList.size() > 0) {
            LoginModel loginModelData = loggedUserList.get(0);

            try {
                NotificationReadJsonRequester mNotificationReadJsonRequester = new NotificationReadJsonRequester();
                mNotificationReadJsonRequester.setCreatedDate("");
                mNotificationReadJsonRequester.setAirline(loginModelData.getUserinfo().getAirline());
                mNotificationReadJsonRequester.setEmpnumber(loginModelData.getUserinfo().getEmpnumber());
                mNotificationReadJsonRequester
                        .setFf_email(loginModelData.getUserinfo().getFfEmail());
                mNotificationReadJsonRequester.setLanguagecode(loginModelData.getUserinfo().getLanguagecode());
                mNotificationReadJsonRequester.setUsertoken(loginModelData.getUserinfo().getUserLogintoken());

                progressDialogCall();

                RetroClient client = new RetroClient(HomeActivity.this, this);
                rest = client;
                Call<List<CommonResponseModel>> call = client.retrofit.create(RetroClient.RestInterface.class)
                        .deleteNotificationMsg(mNotificationReadJsonRequester);
                rest.makeHttpRequest(call, "AuthServices.svc/pushinfodelete");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the badge and locks the drawer closed while an invitation detail is shown.
     * drawerOpenFromInviteFriend unlocks it.
     */
    public void manageToolbarFromInvitationDetail() {
        viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.GONE);
        viewBindingHome.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Share-roster variant. It also swaps in the back arrow and sets isBackViewShow, so back
     * presses pop the detail view.
     */
    public void manageToolbarInvitationDetailWhenShareRoster() {
        viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.GONE);
        viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.VISIBLE);
        viewBindingHome.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        isBackViewShow = true;
    }

    /**
     * Unlocks the drawer locked by the two invitation-detail methods.
     */
    public void drawerOpenFromInviteFriend() {
        viewBindingHome.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Reloads the calendar page with its fade-in title.
     */
    public void calendarCallAfterColorChange() {
        viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        calendarCall();
    }

    /**
     * Switches to the notification page and highlights row 1, which is the notification row in
     * every menu variant.
     */
    public void notificationCallFromManualRoster() {
        viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        viewBindingHome.toolbarInflate.tvMenuItem.setText(getString(R.string.item_notification));
        for (int i = 0; i < menuItemArrayList.size(); i++) {
            if (i != 1) menuItemArrayList.get(i).setSelect(false);
            else menuItemArrayList.get(i).setSelect(true);
        }
        menuItemAdapter.notifyDataSetChanged();
        selectedSideMenuPos = 1;
        notificationPageCall();
    }

    /**
     * Shows or removes the settings icon; GONE also frees its toolbar space.
     */
    public void settingsMenuVisibility(boolean value) {
        if (value) viewBindingHome.toolbarInflate.ivSetting.setVisibility(View.VISIBLE);
        else viewBindingHome.toolbarInflate.ivSetting.setVisibility(View.GONE);
    }

    /**
     * Puts the toolbar in detail mode: title set, menu icon and badge hidden, back arrow shown.
     * isBackViewShow is set so back goes through referFriendFragmentManage.
     */
    public void setToolbarTitle(String title) {
        viewBindingHome.toolbarInflate.ivSideMenu.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.frameNotify.setVisibility(View.INVISIBLE);
        viewBindingHome.toolbarInflate.ivBackMenu.setVisibility(View.VISIBLE);
        viewBindingHome.toolbarInflate.tvMenuItem.setText(title);
        viewBindingHome.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);

        isBackViewShow = true;
    }

    /**
     * Starts the floating widget. On API 23 and later, when drawing over other apps is not
     * granted, it first sends the user to the overlay permission screen, and the result returns to
     * onActivityResult.
     */
    private void manualFloatViewCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
            } else {
                //If the draw over permission is already granted
                //start the service
                if (Settings.canDrawOverlays(this)) {
                    initializeView();
                } else {
                    initializeView();
                }
            }
        } else {
            //start the service based on the android version
            initializeView();
        }
    }

    /**
     * The result code is not used; permission is checked again with canDrawOverlays before the
     * widget starts. Other request codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
            //Check if the permission is granted or not.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) { //Permission is not available
                    Toast.makeText(this, "Draw over other app permission not available.", Toast.LENGTH_SHORT).show();
                } else {
                    //Permission granted
                    initializeView();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Marks the widget as active in SessionSave, which logout and initViews read, then starts
     * FloatingWidgetService.
     */
    private void initializeView() {
        SessionSave.getInstance().setFloatingWidgetActive(true);
        startService(new Intent(HomeActivity.this, FloatingWidgetService.class));
    }

    /**
     * Dismisses a spinner that is still showing before the window goes away.
     */
    @Override
    protected void onDestroy() {

        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Selects exactly the row at pos and updates selectedSideMenuPos, without changing the page.
     */
    private void sideMenuSelectedItemManage(int pos) {
        selectedSideMenuPos = pos;
        for (int i = 0; i < menuItemArrayList.size(); i++) {
            if (i != selectedSideMenuPos) menuItemArrayList.get(i).setSelect(false);
            else menuItemArrayList.get(i).setSelect(true);
        }
        menuItemAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the header image from today's date in the device time zone: profile_icon_christmas
     * from 14 to 31 December and on 1 and 2 January, roster_logo otherwise. Example: 1 January
     * matches the second branch, and 13 December falls to roster_logo.
     */
    private void sideMenuIconChange() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so adding 1 makes December 12.
        int cmonth = calendar.get(Calendar.MONTH) + 1;
        if (dayOfMonth >= 14 && dayOfMonth <= 31 && cmonth == 12) {
            viewBindingHome.header.imageView.setImageDrawable
                    (getResources().getDrawable(R.drawable.profile_icon_christmas));
        } else if ((dayOfMonth == 1 || dayOfMonth == 2) && cmonth == 1) {
            viewBindingHome.header.imageView.setImageDrawable
                    (getResources().getDrawable(R.drawable.profile_icon_christmas));
        } else {
            viewBindingHome.header.imageView.setImageDrawable
                    (getResources().getDrawable(R.drawable.roster_logo));
        }
    }

    @Override
    protected void onStart() {
        Log.e("TAG1", "Home -> onStart ");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.e("TAG1", "Home -> onStop ");
        super.onStop();
    }

    /*Progress Dialog Start*/
    private void progressDialogCall(String title) {

        // Same spinner as the other progressDialogCall, with a message chosen by the caller.
        progressDoalog = new ProgressDialog(HomeActivity.this);
        progressDoalog.setMessage(title);
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    /*Auth Code Popup Start*/
    private void callAuthPopup(String msg, String a_msg, String from_where) {
        // Builds the code or acknowledgement popup. msg works as a mode key and must be one of the
        // exact literals compared below, a_msg is the acknowledgement body, and from_where
        // PushNotification starts a 90 second countdown when none is stored. Any open popup is
        // dismissed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (from_where == "PushNotification") {
            if (SessionSave.getInstance().getCountDownTimer().equalsIgnoreCase("") || SessionSave.getInstance().getCountDownTimer().equalsIgnoreCase(null) || SessionSave.getInstance().getCountDownTimer().equalsIgnoreCase("0")) {
                SessionSave.getInstance().setCountDownTimer("90000");
            }
        }

        // A new layout is inflated on each call and the fields are bound to it again.
        dialogBuilder = new android.app.AlertDialog.Builder(this);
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
        dialog.show();

        dialog.setCanceledOnTouchOutside(false);

        DisplayMetrics metrics = new DisplayMetrics();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Full width and 60 percent of the screen height: for a 1080 by 2340 screen that is 1080
        // by 1404 pixels. Acknowledgements grow it to 80 percent, or 1872 pixels.
        dialog.getWindow().setLayout((int) (width * 1), (int) (height * 0.60));

        if (msg.equalsIgnoreCase("Please enter your SMS verification code")) {
            titleAuthCodeText.setText(R.string.key_auth_SMS_code_txt);
            et_auth_code.setHint(R.string.key_auth_SMS_code_enter_txt);
        } else if (msg.equalsIgnoreCase("Please enter your Microsoft Authenticator verification code")) {
            titleAuthCodeText.setText(R.string.key_auth_MobileApp_code_txt);
            et_auth_code.setHint(R.string.key_auth_MobileAPP_code_enter_txt);
        } else if (msg.equalsIgnoreCase("Invalid OTP")) {
            // Invalid OTP raises an alert on top of the popup, which keeps its default title and
            // hint.
            AppData.showAlertDialog(this, getString(R.string.alert), getString(R.string.key_invalid_opt_code_txt));
        } else if (msg.equalsIgnoreCase("Please check your acknowledgements")) {

            // This value makes the timer's onFinish leave the acknowledge button enabled when the
            // countdown ends.
            SessionSave.getInstance().setOpenAcknowledgePopup("AlREADYOPENACKNOWLEDGEPOPUP");

            titleAuthCodeText.setText(R.string.key_acknowledge_message_airline_txt);
            // Hiding the code field keeps its text empty, and that is what routes the verify
            // button to the acknowledgement path below.
            et_auth_code.setVisibility(View.GONE);
            auth_code_verify_btn.setText(R.string.key_auth_code_acknowledge_btn_txt);
            auth_resend_code_cancel_link.setVisibility(View.GONE);
            auth_code_counttime.setVisibility(View.GONE);
            acknowledge_msg_text.setVisibility(View.VISIBLE);
            scroll_acknowledge_msg_text.setVisibility(View.VISIBLE);
            acknowledge_msg_text.setText(a_msg);

            auth_code_verify_btn.setClickable(true);
            auth_code_verify_btn.setEnabled(true);
            dialog.getWindow().setLayout((int) (width * 1), (int) (height * 0.80));
        }

        auth_code_verify_btn.setBackgroundResource(R.drawable.curved_rectangle_border_no_color);
        auth_code_cancel_btn.setBackgroundResource(R.drawable.curved_rectangle_border_no_color);
        auth_resend_code_cancel_link.setBackgroundResource(R.drawable.curved_rectangle_shape_gray);

        // Resend starts disabled and is enabled only when the countdown finishes.
        auth_resend_code_cancel_link.setClickable(false);
        auth_resend_code_cancel_link.setEnabled(false);

        // The countdown resumes from the milliseconds left that are stored in SessionSave, so
        // reopening the popup continues the timer started by startCountDownTimer. A stored "0"
        // finishes at once, disabling verify and enabling resend.
        long milliseconds = Long.parseLong(SessionSave.getInstance().getCountDownTimer()); // 1min : 60000, 1.5min : 90000, 2min : 120000
        final CountDownTimer countDownTimer = new CountDownTimer(milliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                // Formats minutes and two-digit seconds. Example: 75400 ms left gives 75 seconds,
                // shown as 1:15, and 65000 gives 1:05.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                String secs = Long.toString(seconds % 60);
                if (secs.length() >= 2) {
                    secs = secs.substring(0, 2);
                } else {
                    secs = "0" + secs;
                }
                auth_code_counttime.setText(String.valueOf(minutes + ":" + secs));
                counter++;
            }

            // Time out: shows 0, disables verify for code popups, enables resend and hides the
            // header prompt.
            public void onFinish() {
                auth_code_counttime.setText("0");
                if (SessionSave.getInstance().getOpenAcknowledgePopup() != "AlREADYOPENACKNOWLEDGEPOPUP") {
                    auth_code_verify_btn.setBackgroundResource(R.drawable.curved_rectangle_shape_gray);
                    auth_code_verify_btn.setClickable(false);
                    auth_code_verify_btn.setEnabled(false);
                }

                auth_resend_code_cancel_link.setBackgroundResource(R.drawable.curved_rectangle_border_no_color);

                auth_resend_code_cancel_link.setClickable(true);
                auth_resend_code_cancel_link.setEnabled(true);

                viewBindingHome.header.tvAuthPopup.setVisibility(View.GONE);
            }
        }.start();

        auth_code_verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty field: code popups show a please-enter alert. The acknowledgement popup,
                // whose field is hidden, clears its flag and sends the acceptance.
                if (et_auth_code.getText().toString().trim().equalsIgnoreCase("")) {

                    if (msg.equalsIgnoreCase("Please enter your SMS verification code")) {
                        AppData.showAlertDialog(HomeActivity.this,
                                getString(R.string.alert), getString(R.string.key_please_enter_SMS_code_txt));
                    } else if (msg.equalsIgnoreCase("Please enter your Microsoft Authenticator verification code")) {
                        AppData.showAlertDialog(HomeActivity.this,
                                getString(R.string.alert), getString(R.string.key_please_enter_MobileApp_code_txt));
                    } else if (msg.equalsIgnoreCase("Please check your acknowledgements")) {
                        viewBindingHome.header.tvAuthPopup.setVisibility(View.GONE);

                        SessionSave.getInstance().setOpenAcknowledgePopup("");
                        dialog.dismiss();
                        callAcknowledgeSuccess();
                    }
                } else {
                    // Non-empty code: hides the keyboard and the prompt, stores no time remaining,
                    // closes the popup and submits the trimmed code.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view_auth_code_popup.getWindowToken(), 0);

                    viewBindingHome.header.tvAuthPopup.setVisibility(View.GONE);
                    auth_code_counttime.setVisibility(View.GONE);
                    SessionSave.getInstance().setCountDownTimer("0");
                    dialog.dismiss();
                    callVerifySuccess(et_auth_code.getText().toString().trim());
                }
            }
        });

        auth_code_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view_auth_code_popup.getWindowToken(), 0);

                // Cancel stops this popup's countdown so it stops updating the closed views, then
                // clears the acknowledgement flag.
                countDownTimer.cancel();

                SessionSave.getInstance().setOpenAcknowledgePopup("");

                dialog.dismiss();

            }
        });

        auth_resend_code_cancel_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view_auth_code_popup.getWindowToken(), 0);

                // Resend closes the popup, opens the roster check page and asks it to load the
                // duty roster. It then asks the server whether another code is needed.
                viewBindingHome.header.tvAuthPopup.setVisibility(View.GONE);
                auth_code_counttime.setVisibility(View.GONE);
                SessionSave.getInstance().setCountDownTimer("0");
                dialog.dismiss();
                ManualRosterFragment fragment = new ManualRosterFragment();
                fragmentCall(fragment, ManualRosterFragment.TAG);

                viewBindingHome.toolbarInflate.tvMenuItem.setText(getResources().getString(R.string.item_roster_check));
                fragment.callDutyRosterFromOtherPage(HomeActivity.this, loggedUserList);
                checkAuthorisationCodeSideMenuUpdate();
            }
        });
    }
    /*Auth Code Popup End*/

    /*Call Service for Login Popup Start*/
    private void callVerifySuccess(String smsCode) {
        submittedSmsCode = smsCode;
        // Submits the entered code under a loading spinner, then at once asks
        // checkAcceptAcknowledge whether an acknowledgement is pending. Both replies come back
        // through onSuccess in whatever order they arrive, sharing the spinner and rest.
        if (AppData.internetOnline(HomeActivity.this)) {
            progressDialogCall(getString(R.string.key_loading));
            if (loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                try {
                    SendSMSVerificationCodeRequester sendSMSVerificationCodeRequester = new SendSMSVerificationCodeRequester();
                    sendSMSVerificationCodeRequester.setUsertoken(model.getUserinfo().getUserLogintoken());
                    sendSMSVerificationCodeRequester.setAirlinename(model.getUserinfo().getAirline());
                    sendSMSVerificationCodeRequester.setLanguagecode(model.getUserinfo().getLanguagecode());
                    sendSMSVerificationCodeRequester.setEmpnumber(model.getUserinfo().getEmpnumber());
                    sendSMSVerificationCodeRequester.setSMSCode(smsCode);

                    Log.d(TAG, sendSMSVerificationCodeRequester.toString());

                    RetroClient client = new RetroClient(HomeActivity.this, this);
                    rest = client;
                    Call<List<ModelSendSMSVerificationCodeResponse>> call = rest.retrofit.create(RetroClient.RestInterface.class)
                            .sendSMSVerificationCodeData(sendSMSVerificationCodeRequester);
                    rest.makeHttpRequest(call, "AuthServices.svc/sendsmsverificationcode");

                    checkAcceptAcknowledgeSideMenuUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /*Call Service for Login Popup End*/

    /*Call Service for Acknowledge Success Start*/
    private void callAcknowledgeSuccess() {
        // Reports the acknowledgement as accepted, with the fixed message Success, under a loading
        // spinner.
        if (AppData.internetOnline(HomeActivity.this)) {
            progressDialogCall(getString(R.string.key_loading));
            if (loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                try {
                    SendAcknowledgementsSuccessRequester sendAcknowledgementsSuccessRequester = new SendAcknowledgementsSuccessRequester();
                    sendAcknowledgementsSuccessRequester.setUsertoken(model.getUserinfo().getUserLogintoken());
                    sendAcknowledgementsSuccessRequester.setAirlinename(model.getUserinfo().getAirline());
                    sendAcknowledgementsSuccessRequester.setLanguagecode(model.getUserinfo().getLanguagecode());
                    sendAcknowledgementsSuccessRequester.setEmpnumber(model.getUserinfo().getEmpnumber());
                    sendAcknowledgementsSuccessRequester.setAcknowledMessage("Success");

                    Log.d(TAG, sendAcknowledgementsSuccessRequester.toString());

                    RetroClient client = new RetroClient(HomeActivity.this, this);
                    rest = client;
                    Call<List<ModelSendAcknowledgementsSuccessResponse>> call = rest.retrofit.create(RetroClient.RestInterface.class)
                            .sendAcknowledgementsSuccessData(sendAcknowledgementsSuccessRequester);
                    rest.makeHttpRequest(call, "AuthServices.svc/sendacknowledgementssuccess");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /*Call Service for Acknowledge Success End*/
    private void openAcknowledgePopup() {
        // Fetches the acknowledgement text without a token and without a spinner; the
        // getacknowledgementsmessage reply opens the popup. Offline, or with no session user,
        // nothing happens.
        String msgTxt = getString(R.string.key_loading);
        if (AppData.internetOnline(HomeActivity.this)) {
            if (loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                try {
                    AcknowledgementsMessageRequester acknowledgementsMessageRequester = new AcknowledgementsMessageRequester();
                    acknowledgementsMessageRequester.setAirlinename(model.getUserinfo().getAirline());
                    acknowledgementsMessageRequester.setLanguagecode(model.getUserinfo().getLanguagecode());
                    acknowledgementsMessageRequester.setEmpnumber(model.getUserinfo().getEmpnumber());

                    Log.d(TAG, acknowledgementsMessageRequester.toString());

                    RetroClient client = new RetroClient(HomeActivity.this, this);
                    rest = client;
                    Call<List<ModelGetAcknowledgementsMessageResponse>> call = rest.retrofit.create(RetroClient.RestInterface.class)
                            .acknowledgementsMessageData(acknowledgementsMessageRequester);
                    rest.makeHttpRequest(call, "AuthServices.svc/getacknowledgementsmessage");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Requests the user's last update and subscription end times. The reply goes to
     * openAskWindowForRosterCheckCrewnetLastUpdate.
     */
    private void callDataBackgroundToForeground() {
        String msgTxt = getString(R.string.key_loading);
        if (AppData.internetOnline(HomeActivity.this)) {
            if (loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                try {
                    DataBackgroundToForegroundRequester dataBackgroundToForegroundRequester = new DataBackgroundToForegroundRequester();
                    dataBackgroundToForegroundRequester.setUsertoken(model.getUserinfo().getUserLogintoken());
                    dataBackgroundToForegroundRequester.setAirlinename(model.getUserinfo().getAirline());
                    dataBackgroundToForegroundRequester.setLanguagecode(model.getUserinfo().getLanguagecode());
                    dataBackgroundToForegroundRequester.setEmpnumber(model.getUserinfo().getEmpnumber());

                    Log.d(TAG, dataBackgroundToForegroundRequester.toString());

                    RetroClient client = new RetroClient(HomeActivity.this, this);
                    rest = client;
                    Call<List<UserSubParent>> call = rest.retrofit.create(RetroClient.RestInterface.class)
                            .dataBackgroundToForeground(dataBackgroundToForegroundRequester);
                    rest.makeHttpRequest(call, "AuthServices.svc/databackgroundtoforeground");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * When in-app auto check is on, adds the device check interval to the last active time and
     * compares it with now; once that time has passed, it requests the server times. Any parse
     * error is caught and skips the check.
     */
    private void openAskWindowForRosterCheckByDeviceTime() {
        LoginModel model = loggedUserList.get(0);
        if (model.getUserinfo().getAutocheck_in_app()) {
            try {
                long cur_device_time_in_ms = 0;
                // Setting the UTC zone does not change getTimeInMillis, which is always epoch
                // milliseconds.
                Calendar c_time = Calendar.getInstance();
                TimeZone tz = TimeZone.getTimeZone("UTC");
                c_time.setTimeZone(tz);
                cur_device_time_in_ms = c_time.getTimeInMillis();

                String lastActiveTimeMilisForApp = SessionSave.getInstance().getLastActiveTimeMilisForApp();
                if (lastActiveTimeMilisForApp == "" || lastActiveTimeMilisForApp == null) {
                    // A missing stored time counts as 24 hours ago (86400000 ms), so the check
                    // fires whenever the interval is shorter than a day.
                    long add_24_hours = 86400000;
                    lastActiveTimeMilisForApp = Long.toString(cur_device_time_in_ms - add_24_hours);
                }

                // Example: a last active time of 1,000,000,000 ms and an interval of "30" minutes
                // give 1,000,000,000 + 1,800,000 = 1,001,800,000. The request is sent once now is
                // past that value.
                Date deviceActivityUTCTimeWithCheckInterval =
                        new Date(Long.parseLong(lastActiveTimeMilisForApp) + Integer.parseInt(model.getUserinfo().getAutocheckTimeForDeviceInMinutes()) * 60 * 1000L);

                if (deviceActivityUTCTimeWithCheckInterval.getTime() < cur_device_time_in_ms) {
                    callDataBackgroundToForeground();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Asks whether to check the roster, but only while the subscription is still running and once
     * the server's last update plus the server check interval lies in the past. Both times are
     * parsed as dd/MM/yyyy HH:mm:ss, the last update in UTC, and a parse failure skips the prompt.
     */
    private void openAskWindowForRosterCheckCrewnetLastUpdate(String crewnetLastUpdateTimeUTC,
                                                              String subscriptionEndTimeUTC) {
        LoginModel model = loggedUserList.get(0);
        if (model.getUserinfo().getAutocheck_in_app()) {
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            try {
                Calendar c_time = Calendar.getInstance();
                TimeZone tz = TimeZone.getTimeZone("UTC");
                c_time.setTimeZone(tz);
                long cur_device_time_in_ms = c_time.getTimeInMillis();

                Date subscriptionEndTimeUTCMiliSec = format.parse(subscriptionEndTimeUTC);

                if (subscriptionEndTimeUTCMiliSec.getTime() > cur_device_time_in_ms) {
                    DateFormat utcFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    long crewnetLastUpdateTimeUTCMiliSec = utcFormat.parse(crewnetLastUpdateTimeUTC).getTime();

                    // Example: a last update at 10:00 and an interval of "60" give 11:00. At 11:05
                    // the dialog appears; at 10:55 it does not.
                    Date crewnetLastUpdateUTCTimeWithCheckInterval =
                            new Date(crewnetLastUpdateTimeUTCMiliSec + Integer.parseInt(model.getUserinfo()
                                    .getAutocheckTimeForServerInMinutes()) * 60 * 1000L);

                    if (crewnetLastUpdateUTCTimeWithCheckInterval.getTime() < cur_device_time_in_ms) {
                        // ask user to POPUP
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                        builder.setTitle(getString(R.string.key_do_you_want_to_check_title_txt));
                        builder.setMessage(getString(R.string.key_do_you_want_to_check_msg_txt));

                        builder.setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Yes stores now as the last active time, which restarts
                                        // the device-time interval. It then starts a roster load
                                        // through a new ManualRosterFragment that is never shown,
                                        // and checks whether an authorisation code is needed.
                                        SessionSave.getInstance().setLastActiveTimeMilisForApp(
                                                Long.toString(cur_device_time_in_ms));
                                        ManualRosterFragment fragment = new ManualRosterFragment();
                                        fragment.callDutyRosterFromOtherPage(HomeActivity.this, loggedUserList);
                                        dialog.dismiss();
                                        checkAuthorisationCodeSideMenuUpdate();
                                    }
                                });

                        builder.setNegativeButton("NO",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        final AlertDialog dialog = builder.create();

                        // show comes before setIcon and the centering, because the message view is
                        // looked up in the shown dialog.
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setIcon(R.drawable.information_icon);
                        ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the user has Show_authorization_code_popup, asks checkEnterAuthorisation using the
     * authorization type. A positive reply shows the code prompt and starts the timer. It is
     * public so callers outside this class can run it after a roster load.
     */
    public void checkAuthorisationCodeSideMenuUpdate() {
        if (AppData.internetOnline(HomeActivity.this)) {
            if (loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                if (model.getUserinfo().getShow_authorization_code_popup()) {
                    try {
                        CheckEnterAuthorisationPopupRequester checkEnterAuthorisationPopupRequester = new CheckEnterAuthorisationPopupRequester();
                        checkEnterAuthorisationPopupRequester.setUsertoken(model.getUserinfo().getUserLogintoken());
                        checkEnterAuthorisationPopupRequester.setAirlinename(model.getUserinfo().getAirline());
                        checkEnterAuthorisationPopupRequester.setLanguagecode(model.getUserinfo().getLanguagecode());
                        checkEnterAuthorisationPopupRequester.setEmpnumber(model.getUserinfo().getEmpnumber());
                        checkEnterAuthorisationPopupRequester.setAuthorizationtype(model.getUserinfo().getAuthorizationtype());

                        Log.d(TAG, checkEnterAuthorisationPopupRequester.toString());

                        RetroClient client = new RetroClient(HomeActivity.this, this);
                        rest = client;
                        Call<List<ModelCheckEnterAuthorisationResponse>> call = rest.retrofit.create(RetroClient.RestInterface.class)
                                .checkEnterAuthorisationPopup(checkEnterAuthorisationPopupRequester);
                        rest.makeHttpRequest(call, "RosterServices.svc/checkEnterAuthorisation");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends the same request body as the authorisation check, but to checkAcceptAcknowledge, and
     * only when Show_accept_acknowledge_popup is on.
     */
    private void checkAcceptAcknowledgeSideMenuUpdate() {
        if (AppData.internetOnline(HomeActivity.this)) {
            if (loggedUserList.size() > 0) {
                LoginModel model = loggedUserList.get(0);
                if (model.getUserinfo().getShow_accept_acknowledge_popup()) {
                    try {
                        CheckEnterAuthorisationPopupRequester checkEnterAuthorisationPopupRequester = new CheckEnterAuthorisationPopupRequester();
                        checkEnterAuthorisationPopupRequester.setUsertoken(model.getUserinfo().getUserLogintoken());
                        checkEnterAuthorisationPopupRequester.setAirlinename(model.getUserinfo().getAirline());
                        checkEnterAuthorisationPopupRequester.setLanguagecode(model.getUserinfo().getLanguagecode());
                        checkEnterAuthorisationPopupRequester.setEmpnumber(model.getUserinfo().getEmpnumber());
                        checkEnterAuthorisationPopupRequester.setAuthorizationtype(model.getUserinfo().getAuthorizationtype());

                        Log.d(TAG, checkEnterAuthorisationPopupRequester.toString());

                        RetroClient client = new RetroClient(HomeActivity.this, this);
                        rest = client;
                        Call<List<ModelCheckEnterAuthorisationResponse>> call = rest.retrofit.create(RetroClient.RestInterface.class)
                                .checkAcceptAcknowledgePopup(checkEnterAuthorisationPopupRequester);
                        rest.makeHttpRequest(call, "RosterServices.svc/checkAcceptAcknowledge");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Runs a 90 second countdown that writes the milliseconds left to SessionSave every second,
     * for callAuthPopup to resume from, and appends the time to the header prompt.
     */
    private void startCountDownTimer() {
        long milliseconds = 90000; // 1min : 60000, 1.5min : 90000, 2min : 120000
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        authCountDownTimer = new CountDownTimer(milliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                String secs = Long.toString(seconds % 60);
                if (secs.length() >= 2) {
                    secs = secs.substring(0, 2);
                } else {
                    secs = "0" + secs;
                }

                // Leaves the prompt text alone while it asks for an acknowledgement, so only the
                // code prompt shows the time.
                if (!viewBindingHome.header.tvAuthPopup.getText().toString().equalsIgnoreCase(getResources().getString(R.string.key_please_tap_accept_acknowledge))) {
                    viewBindingHome.header.tvAuthPopup.setText(getResources().getString(R.string.key_please_tap_enter_auth_code) + " " + String.valueOf(minutes + ":" + secs));
                }

                SessionSave.getInstance().setCountDownTimer(Long.toString(millisUntilFinished));
                counter++;
            }

            // At zero, stores "0" and hides the prompt. A popup opened afterwards starts already
            // expired unless from_where is PushNotification.
            public void onFinish() {
                SessionSave.getInstance().setCountDownTimer("0");
                viewBindingHome.header.tvAuthPopup.setVisibility(View.GONE);
            }
        }.start();
    }
}
