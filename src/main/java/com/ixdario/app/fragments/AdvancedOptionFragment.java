/*
 * Loads the signed-in user's advanced settings from a profile web service, builds a settings menu
 * from the reply, and turns a floating widget service on or off. onViewCreated reads the session
 * login data and calls getAdvanceData, which posts a request through RetroClient; the reply comes
 * back in onSuccess, which picks its handler by method name. The settings reply rebuilds the list
 * through listItemPopulate, and the widget reply starts or stops FloatingWidgetService. When the
 * server reports an expired token, a new token is made after a one-second delay, and
 * saveNewTokenToSession repeats the request named in newTokenGenerateFor. onAttach must run first,
 * because every step uses the HomeActivity it stores.
 */
package com.ixdario.app.fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.SubscriptionActivity;
import com.ixdario.app.adapters.AdvancedMenuItemAdapter;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentAdvancedBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.OnMenuItemSelectListener;
import com.ixdario.app.interfaces.OnWidgetSelectListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.MenuItemModel;
import com.ixdario.app.model.advance_option.AdvanceOptionParent;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.AdvanceOptionJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.WidgetStatusJsonRequester;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.room_classes.entity.AdvanceOptionItemListEntity;
import com.ixdario.app.services.FloatingWidgetService;
import com.ixdario.app.utils.SimpleDividerItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Plays three roles: the adapter reports row taps and widget toggles to it, and RetroClient
 * reports both web requests to it.
 */
public class AdvancedOptionFragment extends Fragment implements OnMenuItemSelectListener, RetrofitListener, OnWidgetSelectListener {
    /**
     * Labels of the rows currently shown, in adapter order, so selectMenuItem can read a row's
     * label by its position; only listItemPopulate sets it.
     */
    private String[] itemList;
    public static String TAG = "AdvancedOptionFragment";
    private FragmentAdvancedBinding viewBinderAdvancedFrag;
    private RecyclerView.LayoutManager mLayoutManager;
    private AdvancedMenuItemAdapter menuItemAdapter;
    private ArrayList<MenuItemModel> menuItemArrayList;
    private RetroClient rest;
    /**
     * Holds only the latest dialog; each request makes a new one and replaces the reference.
     */
    private ProgressDialog progressDoalog;
    /**
     * Set by casting the context in onAttach, so attaching this fragment to any other activity
     * throws ClassCastException.
     */
    HomeActivity homeActivity;
    /**
     * Session login records; only the first entry's user info is read, and a token refresh reloads
     * the list from the session.
     */
    private List<LoginModel> loginModelList;
    private static final int REQUEST_CODE = 123;
    /**
     * Request code for the overlay permission screen, matched in onActivityResult.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2085;
    /**
     * True when the last settings reply had widgetstatus "1"; passed to the adapter so the widget
     * row can show its state.
     */
    private boolean isWidgetShow = false;
    /**
     * Widget status last asked for through widgetShowManage; after a successful update, "0" hides
     * the widget and any other value shows it. It also feeds the retry after a token refresh.
     */
    private String widgetStatusSave = "0";
    /**
     * Push and email states from the last settings reply, passed as extras to the category screen
     * when online.
     */
    private String pushStatus = "";
    private String emailStatus = "";

    private AppDatabase appDB;
    // Request to repeat once a new user token has been generated
    private String newTokenGenerateFor = "";

    /**
     * Both parameters are ignored; the fragment is returned with no arguments.
     */
    public static AdvancedOptionFragment newInstance(String param1, String param2) {
        AdvancedOptionFragment fragment = new AdvancedOptionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because listItemPopulate reaches the recycler view
        // through it.
        viewBinderAdvancedFrag = DataBindingUtil.inflate(inflater, R.layout.fragment_advanced, container, false);
        View view = viewBinderAdvancedFrag.getRoot();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before the request; if the session holds no login, getAdvanceData sends nothing
        // while online.
        loginModelList = TokenGenerate.fetchSessionData();


        getAdvanceData(loginModelList);
        // Uses the widget flag saved from an earlier reply, so the overlay flow can start before
        // the new reply arrives.
        if (SessionSave.getInstance().getShowWidgetActiveFromSettings()) {
            manualFloatViewCreate();
        }
    }


    /**
     * When online and a login exists, sends the first user's token, employee number, airline and
     * language, and shows a spinner that onSuccess or onFailure closes. When offline, the menu is
     * built at once with an empty calendar link and the widget marked off, and an offline alert is
     * shown. When online with no login, nothing happens and no dialog appears.
     */
    public void getAdvanceData(List<LoginModel> loginModel) {
        if (AppData.internetOnline(homeActivity)) {
            if (loginModel.size() > 0) {
                LoginModel model = loginModel.get(0);
                try {
                    AdvanceOptionJsonRequester dataModelSend = new AdvanceOptionJsonRequester();
                    dataModelSend.setUsertoken(model.getUserinfo().getUserLogintoken());
                    dataModelSend.setEmpnumber(model.getUserinfo().getEmpnumber());
                    dataModelSend.setAirlinename(model.getUserinfo().getAirline());
                    dataModelSend.setLanguagecode(model.getUserinfo().getLanguagecode());
                    progressDialogCall();
                    // A new client is made for each request, with this fragment as the listener
                    // that gets the result.
                    rest = new RetroClient(homeActivity, this);
                    RetroClient.RestInterface cr = rest.retrofit.create(RetroClient.RestInterface.class);
                    Call<List<AdvanceOptionParent>> advanceOptionDetail = cr.advanceOptionDetail(dataModelSend);
                    // This name must match the equalsIgnoreCase check in onSuccess, which routes
                    // the reply by it.
                    String methodName = "ProfileServices.svc/getadvancesettings";
                    rest.makeHttpRequest(advanceOptionDetail, methodName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            listItemPopulate("", false);
            AppData.showAlertDialog(homeActivity, getString(R.string.key_offline_mode), getString(R.string.key_advance_option_page_ofline_message));
        }
    }


    /**
     * Picks one of three label sets from the first login and gives the adapter a fresh list along
     * with the calendar link and widget flag. For example, a user with an ff email gets 5 rows;
     * one without it but with the authorisation type flag gets 9; any other user gets 8.
     */
    private void listItemPopulate(String cal_link, boolean isWidgetShow) {
        // Needed because a reply can arrive after the fragment has left its activity, and
        // getActivity() would then return null.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // With no login, nothing is rebuilt and itemList keeps its earlier value, or null if no
        // list was built before.
        if (loginModelList.size() > 0) {
            LoginModel model = loginModelList.get(0);
            // Users with an ff email get the short list, without the email, calendar and
            // subscription rows.
            if (!TextUtils.isEmpty(model.getUserinfo().getFfEmail())) {
                itemList = new String[]{getActivity().getResources().getString(R.string.key_select_language),
                        getActivity().getResources().getString(R.string.item_notification),
                        getActivity().getResources().getString(R.string.key_show_widget),
                        getActivity().getResources().getString(R.string.key_have_suggestion),
                        getActivity().getResources().getString(R.string.key_rate_roster_import)};
            } else if (model.getUserinfo().getShow_authorizationtype()) {
                // Same as the default set, with the authorisation type row added after
                // notifications.
                itemList = new String[]{getActivity().getResources().getString(R.string.key_select_language),
                        getActivity().getResources().getString(R.string.item_notification),
                        getActivity().getResources().getString(R.string.key_show_authorisation_type),
                        getActivity().getResources().getString(R.string.key_show_widget),
                        getActivity().getResources().getString(R.string.key_add_additional_email),
                        getActivity().getResources().getString(R.string.key_calender_display_options),
                        getActivity().getResources().getString(R.string.key_upgrade_subscription),
                        getActivity().getResources().getString(R.string.key_have_suggestion),
                        getActivity().getResources().getString(R.string.key_rate_roster_import)};
            } else {
                itemList = new String[]{getActivity().getResources().getString(R.string.key_select_language),
                        getActivity().getResources().getString(R.string.item_notification),
                        getActivity().getResources().getString(R.string.key_show_widget),
                        getActivity().getResources().getString(R.string.key_add_additional_email),
                        getActivity().getResources().getString(R.string.key_calender_display_options),
                        getActivity().getResources().getString(R.string.key_upgrade_subscription),
                        getActivity().getResources().getString(R.string.key_have_suggestion),
                        getActivity().getResources().getString(R.string.key_rate_roster_import)};
            }
            // One model per label in the same order, so adapter position i matches itemList[i].
            menuItemArrayList = new ArrayList<>();


            for (int i = 0; i < itemList.length; i++) {
                MenuItemModel modelItem = new MenuItemModel();
                modelItem.setItemName(itemList[i]);
                menuItemArrayList.add(modelItem);
            }
            mLayoutManager = new LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false);
            menuItemAdapter = new AdvancedMenuItemAdapter(homeActivity, menuItemArrayList, cal_link, isWidgetShow);
            // This method runs again after each successful settings response; the divider
            // decoration is added only once.
            if (viewBinderAdvancedFrag.rvItemlist.getItemDecorationCount() == 0)
                viewBinderAdvancedFrag.rvItemlist.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            // Registers this fragment for row taps and widget toggles; the second call is what
            // routes toggles to widgetShowManage.
            menuItemAdapter.selectedAdvanceItemTriger(AdvancedOptionFragment.this);
            menuItemAdapter.setWidgetShow(AdvancedOptionFragment.this);
            viewBinderAdvancedFrag.rvItemlist.setLayoutManager(mLayoutManager);
            viewBinderAdvancedFrag.rvItemlist.setAdapter(menuItemAdapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so that calls made while the fragment is not attached can still use the activity.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the spinner so it does not outlive the screen; the reply handlers check
        // isShowing, so they skip dialogs already closed here.
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
    }

    @Override
    public void selectMenuItem(RelativeLayout v, int pos) {
        Log.e(TAG, "position: " + pos + " ::item: " + itemList[pos]);
        if (AppData.internetOnline(homeActivity)) {
            // Only labels are compared, so a row is told apart by its text, not by its position.
            if ((itemList[pos]).equalsIgnoreCase(getString(R.string.key_rate_roster_import))) {
                rateRosterCall();
            } else if ((itemList[pos]).equalsIgnoreCase(getString(R.string.key_show_widget))) {

            } else if ((itemList[pos]).equalsIgnoreCase(getString(R.string.key_upgrade_subscription))) {
                Intent intent = new Intent(homeActivity, SubscriptionActivity.class);
                homeActivity.startActivity(intent);
                homeActivity.overridePendingTransition(R.anim.slide_down, 0);
            } else {
                // The category screen receives the label together with the push and email states
                // from the last settings reply.
                Intent intent = new Intent(homeActivity, AdvancedOptionCategoryActivity.class);
                intent.putExtra("ADVANCED_ITEM", (itemList[pos]));
                intent.putExtra("PUSH_STATE", pushStatus);
                intent.putExtra("EMAIL_STATE", emailStatus);
                homeActivity.startActivity(intent);
                homeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        } else {
            // Offline, each of these rows is blocked with an alert, since changing them needs the
            // server.
            if ((itemList[pos]).equalsIgnoreCase(getString(R.string.item_notification)) ||
                    (itemList[pos]).equalsIgnoreCase(getString(R.string.key_add_additional_email)) ||
                    (itemList[pos]).equalsIgnoreCase(getString(R.string.key_show_widget)) ||
                    (itemList[pos]).equalsIgnoreCase(getString(R.string.key_calender_display_options)) ||
                    (itemList[pos]).equalsIgnoreCase(getString(R.string.key_upgrade_subscription)) ||
                    (itemList[pos]).equalsIgnoreCase(getString(R.string.key_change_theme)) ||
                    (itemList[pos]).equalsIgnoreCase(getString(R.string.key_show_authorisation_type))) {
                AppData.showAlertDialog(homeActivity, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));

            } else {
                //push at feedback screen in offline
                if ((itemList[pos]).equalsIgnoreCase(getString(R.string.key_rate_roster_import))) {
                    rateRosterCall();
                } else {
                    // Offline, only the label is passed; the push and email extras are left out.
                    Intent intent = new Intent(homeActivity, AdvancedOptionCategoryActivity.class);
                    intent.putExtra("ADVANCED_ITEM", (itemList[pos]));
                    homeActivity.startActivity(intent);
                    homeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        }
    }


    private void rateRosterCall() {
        Context context1 = homeActivity.getApplicationContext();
        String packageName = context1.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName)));
        }
    }


    /**
     * The spinner cannot be cancelled, so it stays up until a reply handler or onPause closes it.
     */
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(homeActivity);
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    /**
     * Runs for both requests and branches on methodName. A reply that is null or not HTTP 200
     * shows the unreachable alert, and so does onFailure.
     */
    @Override
    public void onSuccess(Call call, Response response, String methodName) {
        // Once the activity is destroyed, no dialogs or views are touched.
        if (homeActivity.isDestroyed()) {
            return;
        }
        if (response != null && response.code() == 200) {
            if (methodName.equalsIgnoreCase("ProfileServices.svc/getadvancesettings")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // The unchecked cast depends on the method name, since this route always returns a
                // list of AdvanceOptionParent.
                List<AdvanceOptionParent> parentList = (List<AdvanceOptionParent>) response.body();
                // An empty body counts as a server failure.
                if (parentList.size() > 0) {
                    AdvanceOptionParent parent = parentList.get(0);
                    // reqStatus "1" means success; only its first element is used.
                    if ((parent.getReqStatus()).equalsIgnoreCase("1")) {
                        // The list is rebuilt whenever the response carries advanced options. A
                        // missing calendar link is passed on as an empty string.
                        if (parent.getAdvoption() != null) {
                            String cal_link = TextUtils.isEmpty(parent.getAdvoption().getCalanderlink()) ? "" : parent.getAdvoption().getCalanderlink();
                            // Only "1" turns the widget on, and the result is saved to the
                            // session, where onViewCreated reads it the next time the screen is
                            // built.
                            if ((parent.getAdvoption().getWidgetstatus()).equalsIgnoreCase("1")) {
                                isWidgetShow = true;
                                SessionSave.getInstance().setShowWidgetActiveFromSettings(true);
                            } else {
                                isWidgetShow = false;
                                SessionSave.getInstance().setShowWidgetActiveFromSettings(false);
                            }
                            pushStatus = parent.getAdvoption().getPushstatus();
                            emailStatus = parent.getAdvoption().getEmailstatus();
                            //calender link
                            listItemPopulate(cal_link, isWidgetShow);
                        }
                    } else {
                        // reqStatus "0" carries a reqVal: "1" starts a token refresh, "2" asks the
                        // user to log in again, and any other value shows a server failure. A
                        // reqStatus other than "0" or "1" does nothing.
                        if ((parent.getReqStatus()).equalsIgnoreCase("0")) {
                            if (parent.getReqVal().equalsIgnoreCase("1")) {
                                //generate new token
                                if (loginModelList.size() > 0) {
                                    // Records which request saveNewTokenToSession must repeat
                                    // after the new token arrives.
                                    newTokenGenerateFor = "GET_ADVANCE_SETTING";
                                    AppData.fetchNewToken();
                                    // After AppData.fetchNewToken, a Handler on the current
                                    // thread's looper runs the token request after 1000 ms, using
                                    // the token stored in the session.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            TokenGenerate tokenGenerate;
                                            LoginModel model = loginModelList.get(0);
                                            tokenGenerate = new TokenGenerate(homeActivity, model.getUserinfo().getUserLogintoken());
                                            tokenGenerate.newUserTokenCreate();
                                            tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                                @Override
                                                public void generateNewToken(String newUserLoginToken, String newUserLoginTokenExp) {
                                                    // The listener saves the token and then repeats the
                                                    // settings request.
                                                    saveNewTokenToSession(newUserLoginToken, newUserLoginTokenExp);
                                                }
                                            });
                                        }
                                    }, 1000);
                                }
                            } else if (parent.getReqVal().equalsIgnoreCase("2")) {
                                //show alert to login
                                TokenGenerate tokenGenerate = new TokenGenerate(homeActivity);
                                // Shows a login prompt with the session-expired message.
                                tokenGenerate.showAlertDialogForLogin(homeActivity, getString(R.string.warning), getString(R.string.session_exp_msg2));
                            } else {

                                AppData.showAlertDialog(homeActivity, getString(R.string.error), getString(R.string.server_failure));
                            }
                        }

                    }
                } else {
                    AppData.showAlertDialog(homeActivity, getString(R.string.error), getString(R.string.server_failure));
                }
            } else if (methodName.equalsIgnoreCase("ProfileServices.svc/updatewidgetstatus")) {
                // The widget update reply closes the same spinner before it is handled.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // The cast depends on the method name; this route returns a list of
                // CommonResponseModel.
                List<CommonResponseModel> commonResponseModelList = (List<CommonResponseModel>) response.body();
                if (commonResponseModelList.size() > 0) {
                    CommonResponseModel model = commonResponseModelList.get(0);
                    // On success, applies the status the user asked for, which is held in
                    // widgetStatusSave rather than in the reply.
                    if ((model.getReqStatus()).equalsIgnoreCase("1")) {
                        //widget show/unshow
                        if (widgetStatusSave.equalsIgnoreCase("0")) {
                            SessionSave.getInstance().setShowWidgetActiveFromSettings(false);
                            //check if already exits the widget, then will remove
                            if (SessionSave.getInstance().getFloatingWidgetActive()) {
                                Intent myIntent = new Intent(homeActivity, FloatingWidgetService.class);
                                homeActivity.stopService(myIntent);
                                SessionSave.getInstance().setFloatingWidgetActive(false);
                            }
                        } else {
                            SessionSave.getInstance().setShowWidgetActiveFromSettings(true);
                            // Showing the widget may first send the user to the overlay permission
                            // screen.
                            manualFloatViewCreate();

                        }
                    } else if ((model.getReqStatus()).equalsIgnoreCase("0")) {
                        // In this reply, reqVal "2" starts a token refresh and "1" shows the login
                        // prompt; any other value does nothing.
                        if (model.getReqVal().equalsIgnoreCase("2")) {
                            if (loginModelList.size() > 0) {
                                // The retry after a refresh sends widgetStatusSave again.
                                newTokenGenerateFor = "UPDATED_ADVANCE_SETTINGS_WIDGET";
                                AppData.fetchNewToken();
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        TokenGenerate tokenGenerate;
                                        LoginModel model = loginModelList.get(0);
                                        tokenGenerate = new TokenGenerate(homeActivity, model.getUserinfo().getUserLogintoken());
                                        tokenGenerate.newUserTokenCreate();
                                        tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                            @Override
                                            public void generateNewToken(String newUserLoginToken, String newUserLoginTokenExp) {
                                                saveNewTokenToSession(newUserLoginToken, newUserLoginTokenExp);
                                            }
                                        });
                                    }
                                }, 1000);

                            }
                        } else if (model.getReqVal().equalsIgnoreCase("1")) {
                            //show alert to login
                            TokenGenerate tokenGenerate = new TokenGenerate(homeActivity);
                            tokenGenerate.showAlertDialogForLogin(homeActivity, getString(R.string.warning), getString(R.string.session_exp_msg2));
                        }
                    }
                }
            }

        } else {
            // Covers a null reply and any non-200 status code for either request.
            if (progressDoalog != null && progressDoalog.isShowing())
                progressDoalog.dismiss();
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
        }
    }


    @Override
    public void onFailure(String msg) {
        if (homeActivity.isDestroyed()) {
            return;
        }
        if (progressDoalog != null && progressDoalog.isShowing())
            progressDoalog.dismiss();
        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
    }


    //*****************************************add data functions..
    private static AdvanceOptionItemListEntity add_advanceOptionItemList_toDB(final AppDatabase db, AdvanceOptionItemListEntity advanceOptionItemListEntity) {
        // Inserts the entity through the DAO on the calling thread and returns the same instance.
        db.advanceOptionItemDao().insertAdvanceItemList(advanceOptionItemListEntity);
        return advanceOptionItemListEntity;
    }


    /**
     * Reads the cached rows, parses the first row's JSON into settings objects, and rebuilds the
     * menu only when a calendar link is present. At least one row must exist, or get(0) throws
     * IndexOutOfBoundsException.
     */
    private void showAdvanceOptionItem_fromDB(final AppDatabase db) {
        List<AdvanceOptionItemListEntity> advanceOptionItemList = db.advanceOptionItemDao().getAdvanceItemList();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<AdvanceOptionParent>,
        // which Gson needs to build the right element objects.
        Type type = new TypeToken<ArrayList<AdvanceOptionParent>>() {
        }.getType();
        List<AdvanceOptionParent> parentList = gson.fromJson(advanceOptionItemList.get(0).getAdvanceItemListJson(), type);
        if (parentList.size() > 0) {
            AdvanceOptionParent parent = parentList.get(0);
            if (!TextUtils.isEmpty(parent.getAdvoption().getCalanderlink())) {
                listItemPopulate(parent.getAdvoption().getCalanderlink(), isWidgetShow);
            }
        }
    }


    /**
     * Reloads the session, writes the new token and its expiry into the first user's info, saves
     * the session, and then repeats the request named in newTokenGenerateFor. The == checks
     * compare references; they match because that field is only given these same string literals,
     * which Java interns.
     */
    private void saveNewTokenToSession(String newToken, String newTokenExpTime) {
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList.size() > 0) {
            LoginModel model = loginModelList.get(0);
            model.getUserinfo().setUserLogintoken(newToken);
            model.getUserinfo().setUserLogintokenExp(newTokenExpTime);
            // The new token is saved first, so the repeated request reads it from loginModelList.
            SessionSave.getInstance().loginResponse(loginModelList, true);
            if (newTokenGenerateFor == "GET_ADVANCE_SETTING") {
                getAdvanceData(loginModelList);
            } else if (newTokenGenerateFor == ("UPDATED_ADVANCE_SETTINGS_WIDGET")) {
                updatedSettingForWidget(widgetStatusSave);
            }

        } else {
            // With no stored login, there is no user to retry for, so only an alert is shown.
            AppData.showAlertDialog(homeActivity, getString(R.string.alert), getString(R.string.server_failure));
        }
    }

    @Override
    public void widgetShowManage(String widgetStatus) {
        widgetStatusSave = widgetStatus;
        updatedSettingForWidget(widgetStatus);
    }

    /**
     * When online and a login exists, sends the first user's credentials with the requested widget
     * status and shows the spinner; the reply comes back in onSuccess under updatewidgetstatus.
     * With no login, nothing is sent.
     */
    private void updatedSettingForWidget(String widgetStatus) {
        if (AppData.internetOnline(homeActivity)) {
            if (loginModelList.size() > 0) {
                LoginModel model = loginModelList.get(0);
                try {
                    WidgetStatusJsonRequester dataModelSend = new WidgetStatusJsonRequester();
                    dataModelSend.setAirlinename(model.getUserinfo().getAirline());
                    dataModelSend.setEmpnumber(model.getUserinfo().getEmpnumber());
                    dataModelSend.setUsertoken(model.getUserinfo().getUserLogintoken());
                    dataModelSend.setLanguagecode(model.getUserinfo().getLanguagecode());
                    dataModelSend.setWidgetset(widgetStatus);

                    progressDialogCall();
                    rest = new RetroClient(homeActivity, this);
                    RetroClient.RestInterface cr = rest.retrofit.create(RetroClient.RestInterface.class);
                    Call<List<CommonResponseModel>> call = cr.widgetStatusUpdate(dataModelSend);
                    String methodName = "ProfileServices.svc/updatewidgetstatus";
                    rest.makeHttpRequest(call, methodName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Offline, the widget setting cannot change, so only an alert is shown.
            AppData.showAlertDialog(homeActivity, getString(R.string.alert), getString(R.string.key_offline_mode_change_setting_alert));
        }
    }

    /**
     * On API 23 and above, drawing over other apps needs permission. Without it, the user is sent
     * to this package's overlay settings and the service starts later in onActivityResult; with
     * it, or below API 23, the service starts at once.
     */
    private void manualFloatViewCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!Settings.canDrawOverlays(homeActivity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + homeActivity.getPackageName()));
                // The result returns to this fragment's onActivityResult with this request code.
                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
            } else {
                // Both branches start the service, so once permission exists the service always
                // starts.
                if (Settings.canDrawOverlays(homeActivity)) {
                    initializeView();
                } else {
                    initializeView();
                }
            }
        } else {
            initializeView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not used; the permission is checked again, because only that shows
        // what the user chose.
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {

            //Check if the permission is granted or not.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(homeActivity)) {
                    // Without permission, the service is not started and only a short message is
                    // shown.
                    Toast.makeText(homeActivity, "Draw over other app permission not available.", Toast.LENGTH_SHORT).show();
                } else {
                    initializeView();
                }
            }
        } else {
            // Other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //Function to show float widget
    private void initializeView() {
        // The flag is set before the service starts; a later hide reads it to decide whether the
        // service must be stopped.
        SessionSave.getInstance().setFloatingWidgetActive(true);
        Intent intent = new Intent(homeActivity, FloatingWidgetService.class);
        homeActivity.startService(intent);
    }


}
