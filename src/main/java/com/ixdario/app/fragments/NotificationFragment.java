/*
 * Shows the signed-in user's push notifications as a paged, swipe-to-refresh list, and caches the
 * whole list as one JSON row in the local Room database so it can be viewed offline. onViewCreated
 * asks for page "0". RetroClient reports back through onSuccess or onFailure, keyed by the
 * endpoint string. Each successful page is appended to notificationList, the next pagination id is
 * stored, and the list is written to the database and to AppController. The adapter calls back to
 * open an item, load the next page or delete an item. A delete is confirmed, posted to the server
 * and, once it succeeds, the list is reloaded from page zero; a stale token is first regenerated
 * and the delete retried.
 */
package com.ixdario.app.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.NotificationDetailActivity;
import com.ixdario.app.adapters.NotificationListAdapter;
import com.ixdario.app.appdata.AppController;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentNotificationBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.OnLoadNextPageListener;
import com.ixdario.app.interfaces.OnNotificationItemDeleteListener;
import com.ixdario.app.interfaces.OnNotificationItemSelectListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.notification.NotificationParent;
import com.ixdario.app.model.notification.PushMessageAll;
import com.ixdario.app.retrofit_classes.NotificationReadJsonRequester;
import com.ixdario.app.retrofit_classes.PushNotificationRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.room_classes.entity.NotificationItemListEntity;
import com.ixdario.app.utils.SimpleDividerItemDecoration;
import com.ixdario.app.utils.SwipeController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment hosted only by HomeActivity; it acts as the network callback, the adapter's select,
 * paging and delete listener, and the swipe refresh listener, so all of those events come back to
 * this one instance.
 */
@SuppressWarnings("ALL")
public class NotificationFragment extends Fragment implements
        RetrofitListener,
        OnNotificationItemSelectListener,
        OnLoadNextPageListener,
        OnNotificationItemDeleteListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Pairs the startActivityForResult call in selectNotificationItem with the check in
     * onActivityResult; any other request code is ignored there.
     */
    private static final int REQUST_CODE = 222;
    /**
     * Also sent as the FROM_PAGE extra, so the detail screen receives this value as the name of
     * the screen that opened it.
     */
    public static String TAG = "NotificationFragment";
    /**
     * Set by the cast in onAttach, so attaching this fragment to any other activity type throws
     * ClassCastException.
     */
    HomeActivity homeActivity;
    /**
     * One field is shared by the fetch and delete requests; each call to progressDialogCall
     * replaces it with a new dialog, and whichever callback arrives dismisses the current one.
     */
    private ProgressDialog progressDoalog;
    private RetroClient rest;
    private NotificationListAdapter notificationListAdapter;
    /**
     * "0" asks for the first page; after each non-empty reply it holds the id the server returned,
     * to be sent with the next page request.
     */
    private String paginationId = "0";
    /**
     * Accumulates every page received; the adapter is built on this same list object, so updates
     * are made in place (clear/addAll) followed by a notify rather than by swapping the list.
     */
    private List<PushMessageAll> notificationList = new ArrayList<>();
    FragmentNotificationBinding viewBinderNotification;
    private RecyclerView.LayoutManager mLayoutManager;
    private AppDatabase appDB;
    /**
     * Session login data; only the first element is ever read, and an empty list makes the fetch
     * and delete methods do nothing.
     */
    private List<LoginModel> loginModelList;
    SwipeController swipeController = null;
    /**
     * Position of the item awaiting deletion, or -1 when none; it is kept after the confirm dialog
     * so a retry after token renewal can find the same item.
     */
    private int notificationDeletePos = -1;
    /**
     * Set once a page comes back with no messages and cleared by onRefresh and after a delete, so
     * scrolling to the end stops sending page requests.
     */
    private boolean noMoreData = false;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host activity for dialogs, connectivity checks and the notification badge
        // refresh.
        this.homeActivity = (HomeActivity) context;
        Log.e("TAG1", "Notification frag -> onAttach ");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("TAG1", "Notification frag -> onActivityCreated ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG1", "Notification frag -> onCreate ");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.e("TAG1", "Notification frag -> onCreateView  ");
        viewBinderNotification = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        View view = viewBinderNotification.getRoot();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("TAG1", "Notification frag -> onViewCreated ");

        // The settings menu is shown only while a connection is available; this is checked once,
        // when the view is created.
        if (!AppData.internetOnline(homeActivity)) {
            homeActivity.settingsMenuVisibility(false);
        } else {
            homeActivity.settingsMenuVisibility(true);
        }
        // Database and session must be ready before the first fetch, because the offline branch
        // reads from appDB and the online branch reads loginModelList.
        appDB = AppDatabase.getAppDatabase(getActivity());
        loginModelList = TokenGenerate.fetchSessionData();
        // Starts with pagination id "0", i.e. the first page.
        getAllPushNotification(loginModelList, paginationId);

        // Set the colors used in the progress animation
        viewBinderNotification.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Setup refresh listener which triggers new data loading
        viewBinderNotification.swipeContainer.setOnRefreshListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("TAG1", "Notification frag -> onStart ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG1", "Notification frag -> onResume ");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG1", "Notification frag -> onPause ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG1", "Notification frag -> onStop ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("TAG1", "Notification frag -> onDestroyView ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("TAG1", "Notification frag -> onDetach ");
    }

    @Override
    public void onDestroy() {
        // Dismisses a spinner still showing so it does not outlive the fragment when a reply never
        // comes back.
        if (null != progressDoalog && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }

        super.onDestroy();
        Log.e("TAG1", "Notification frag -> onDestroy ");
    }

    /**
     * Online, builds a request from the first session entry plus the given pagination id and sends
     * it; the reply arrives in onSuccess under "AuthServices.svc/getpushall". Offline, shows a
     * snackbar and fills the list from the cached database row instead.
     */
    private void getAllPushNotification(List<LoginModel> loginModelList, String paginationIdPrm) {
        if (AppData.internetOnline(homeActivity)) {
            if (loginModelList.size() > 0) {
                LoginModel loginModel = loginModelList.get(0);
                try {
                    PushNotificationRequester requester = new PushNotificationRequester();
                    requester.setAirline(loginModel.getUserinfo().getAirline());
                    requester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    requester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    requester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    requester.setPaginationid(paginationIdPrm);

                    // A null or empty ff email is sent as an empty string rather than null.
                    if (TextUtils.isEmpty(loginModel.getUserinfo().getFfEmail())) {
                        requester.setFf_email("");
                    } else {
                        requester.setFf_email(loginModel.getUserinfo().getFfEmail());
                    }

                    // The spinner is shown before the call and is closed only in onSuccess or
                    // onFailure.
                    progressDialogCall();
                    rest = new RetroClient(homeActivity, this);
                    Call getAllPush = rest.retrofit.create(RetroClient.RestInterface.class)
                            .fetchAllPushNotification(requester);
                    // This endpoint string is the key onSuccess compares against to choose the
                    // handling branch.
                    rest.makeHttpRequest(getAllPush, "AuthServices.svc/getpushall");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Snackbar.make(viewBinderNotification.rvNotificationList,
                    (getString(R.string.key_notification_page_ofline_message)), Snackbar.LENGTH_LONG)
                    .setAction("", null).show();
            showNotificationListFromDB(appDB);
        }
    }

    /**
     * Builds a fresh non-cancelable spinner each time, so the user cannot dismiss it while a
     * request is running.
     */
    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onSuccess(Call call, Response response, String methodNm) {
        // Replies that arrive after the host activity is destroyed are dropped entirely.
        if (!homeActivity.isDestroyed()) {
            // Any non-200 status, whichever endpoint was called, ends in the same
            // server-unreachable alert.
            if (response != null && response.code() == 200) {
                if (methodNm.equalsIgnoreCase("AuthServices.svc/getpushall")) {
                    if (null != progressDoalog && progressDoalog.isShowing()) {
                        progressDoalog.dismiss();
                    }
                    // The body is a list whose first element carries the page metadata (pagination
                    // id, unread count, subscription dates) together with the messages.
                    List<NotificationParent> notificationParentList = (List) response.body();
                    if (notificationParentList.size() > 0) {
                        if (loginModelList.size() > 0) {
                            final LoginModel loginModel = loginModelList.get(0);
                            // Copies subscription and trial values from the reply into the session
                            // entry and saves the session, so other screens read the updated
                            // values.
                            loginModel.getUserinfo().setSubscriptionEnd(notificationParentList.get(0).getSubscriptionEnd());
                            loginModel.getUserinfo().setTrialStart(notificationParentList.get(0).getTrialStart());
                            SessionSave.getInstance().loginResponse(loginModelList, true);
                        }
                        paginationId = notificationParentList.get(0).getPaginationid();
                        // Unread count is stored in the session first, then the activity's badge
                        // is refreshed from it.
                        SessionSave.getInstance().setUnreadNotificationCount(notificationParentList.get(0).getUnreadcount());

                        // UI work happens only while the fragment is still attached, because it
                        // uses getActivity() and the view binding.
                        if (null != homeActivity && isAdded()) {
                            ((HomeActivity) getActivity()).notificationCountShow();
                            List<PushMessageAll> messageAllList = notificationParentList.get(0).getPushMessageAll();
                            if (messageAllList != null && messageAllList.size() > 0) {
                                viewBinderNotification.tvNoNotificationMsg.setVisibility(View.GONE);
                                // The first page builds the adapter; later pages only append and
                                // notify. Example: page one brings 10 items, giving a list of 10
                                // and a new adapter; page two brings 10 more, giving 20 with a
                                // notifyDataSetChanged.
                                if (notificationList.size() == 0) {
                                    notificationList.addAll(messageAllList);
                                    notificationListPopulate();
                                } else {
                                    notificationList.addAll(messageAllList);
                                    notificationListAdapter.notifyDataSetChanged();
                                }
                                // After each page the whole accumulated list is cached and handed
                                // to AppController.
                                updateDataToDB();
                                AppController.getInstance().setAllNotificationListItem(notificationList);
                            } else {
                                // An empty message list ends paging; the empty text appears only
                                // if nothing was loaded before.
                                noMoreData = true;
                                if (notificationList.size() == 0) {
                                    viewBinderNotification.tvNoNotificationMsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        viewBinderNotification.tvNoNotificationMsg.setVisibility(View.VISIBLE);
                    }
                } else if (methodNm.equalsIgnoreCase("AuthServices.svc/pushinfodelete")) {
                    if (null != progressDoalog && progressDoalog.isShowing()) {
                        progressDoalog.dismiss();
                    }
                    List<CommonResponseModel> responseModels = (List) response.body();
                    if (responseModels.size() > 0) {
                        // Status "1": the list is cleared and reloaded from page zero, so
                        // positions match the server again after the removal.
                        if (responseModels.get(0).getReqStatus().equalsIgnoreCase("1")) {
                            loginModelList = TokenGenerate.fetchSessionData();
                            paginationId = "0";
                            noMoreData = false;

                            notificationList.clear();
                            notificationListAdapter.notifyDataSetChanged();
                            getAllPushNotification(loginModelList, paginationId);
                        } else if (responseModels.get(0).getReqStatus().equalsIgnoreCase("0")) {
                            // Status "0" with value "1" starts token renewal; with value "2" the
                            // user gets a session-expired prompt instead.
                            if (responseModels.get(0).getReqVal().equalsIgnoreCase("1")) {
                                if (loginModelList.size() > 0) {
                                    AppData.fetchNewToken();
                                    // Waits 1000 ms after AppData.fetchNewToken before building
                                    // the token generator from the stored token.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoginModel loginModel = loginModelList.get(0);
                                            TokenGenerate tokenGenerate = new TokenGenerate(
                                                    homeActivity,
                                                    loginModel.getUserinfo().getUserLogintoken());
                                            tokenGenerate.newUserTokenCreate();
                                            tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {

                                                        @Override
                                                        public void generateNewToken(String newUserToken, String newUserExpToken) {
                                                            // The delete is retried with the new token only
                                                            // while a delete position is still recorded;
                                                            // otherwise a failure alert is shown.
                                                            if (notificationDeletePos != -1) {
                                                                saveNewTokenToSession(newUserToken, newUserExpToken);
                                                            } else {
                                                                AppData.showAlertDialog(homeActivity,
                                                                        getString(R.string.error),
                                                                        getString(R.string.server_failure));
                                                            }
                                                        }
                                                    });
                                        }
                                    }, 1000L);

                                } else {
                                    AppData.showAlertDialog(homeActivity,
                                            getString(R.string.error),
                                            getString(R.string.server_failure));
                                }
                            } else if (responseModels.get(0).getReqVal().equalsIgnoreCase("2")) {
                                TokenGenerate tokenGenerate = new TokenGenerate(getActivity());
                                tokenGenerate.showAlertDialogForLogin(homeActivity,
                                        getString(R.string.warning),
                                        getString(R.string.session_exp_msg2));
                            }
                        }
                    }
                }
            } else {
                if (null != progressDoalog && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error),
                        homeActivity.getString(R.string.server_unreachable));
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Network failure: the spinner closes and an unreachable alert is shown, unless the
        // activity is already gone.
        if (null != homeActivity && !homeActivity.isDestroyed()) {
            if (null != progressDoalog && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error),
                    homeActivity.getString(R.string.server_unreachable));
        }
    }

    /**
     * Treats the table as a single cached row: it inserts when the table is empty and otherwise
     * updates, so the cache never grows beyond one entry.
     */
    private static void add_NotificationItemList_toDB(final AppDatabase db, NotificationItemListEntity list) {
        if (db.notificationItemDao().getItemCount() == 0) {
            db.notificationItemDao().insertNotificationItemList(list);
        } else {
            db.notificationItemDao().updateNotificationItemList(list);
            db.notificationItemDao().getNotificationItemList();
        }
    }

    /**
     * Reads the cached JSON from the first row, parses it into PushMessageAll objects and replaces
     * notificationList with them; an empty table shows the empty text and an offline-mode alert.
     */
    private void showNotificationListFromDB(AppDatabase appDatabase) {
        if (appDatabase.notificationItemDao().getNotificationItemList().size() > 0) {
            viewBinderNotification.tvNoNotificationMsg.setVisibility(View.GONE);
            List<NotificationItemListEntity> list = appDatabase.notificationItemDao().getNotificationItemList();
            Gson gson = new Gson();
            List<PushMessageAll> data =
                    gson.fromJson(list.get(0).getNotificationItemListJson(),
                            new TypeToken<ArrayList<PushMessageAll>>() {
                            }.getType());
            notificationList.clear();
            notificationList.addAll(data);
            // A cached row holding an empty JSON array still ends here and shows the empty text.
            if (notificationList.size() == 0) {
                viewBinderNotification.tvNoNotificationMsg.setVisibility(View.VISIBLE);
            } else {
                viewBinderNotification.tvNoNotificationMsg.setVisibility(View.GONE);
                notificationListPopulate();
            }
        } else {
            viewBinderNotification.tvNoNotificationMsg.setVisibility(View.VISIBLE);
            AppData.showAlertDialog(homeActivity,
                    getString(R.string.key_offline_mode),
                    getString(R.string.key_offline_mode_see_notification_alert));
        }
    }

    /**
     * Creates a new layout manager and adapter over notificationList and registers this fragment
     * for item, delete and paging events; it runs on the first online page and on the offline
     * load.
     */
    private void notificationListPopulate() {
        mLayoutManager = new LinearLayoutManager(homeActivity, RecyclerView.VERTICAL,
                false);
        notificationListAdapter = new NotificationListAdapter(
                homeActivity, notificationList);

        if (viewBinderNotification.rvNotificationList.getItemDecorationCount() == 0) {
            viewBinderNotification.rvNotificationList.
                    addItemDecoration(new SimpleDividerItemDecoration(homeActivity));
        }

        notificationListAdapter.notificationItemTriggre(this);
        notificationListAdapter.notificationDeleteTriggre(this);
        notificationListAdapter.notificationPaginationTriggre(this);

        viewBinderNotification.rvNotificationList.setLayoutManager(mLayoutManager);
        viewBinderNotification.rvNotificationList.setAdapter(notificationListAdapter);
        notificationListAdapter.notifyDataSetChanged();

    }

    /**
     * Serializes the entire list and saves it only while its byte length is below 2096708; a
     * larger list, e.g. 2,100,000 bytes, is not written, so the cache keeps its previous content.
     */
    private void updateDataToDB() {
        String jsonString = new Gson().toJson(notificationList);
        byte[] data = jsonString.getBytes();
        int sizeInByte = data.length;
        if (sizeInByte < 2096708) {
            NotificationItemListEntity itemListEntity =
                    new NotificationItemListEntity();
            itemListEntity.setNotificationItemListJson(jsonString);
            add_NotificationItemList_toDB(appDB, itemListEntity);
        }
    }

    @Override
    public void selectNotificationItem(int pos) {
        Intent intent = new Intent(homeActivity, NotificationDetailActivity.class);
        AppData.NOTIFICATION_SELECT_POS = pos;
        intent.putExtra("ITEM_POS", pos);
        intent.putExtra("FROM_PAGE", TAG);
        startActivityForResult(intent, REQUST_CODE);
        // The slide animation is applied after the detail activity is launched.
        homeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

    }

    @Override
    public void loadNextPageNow() {
        if (!noMoreData) {
            loginModelList = TokenGenerate.fetchSessionData();
            getAllPushNotification(loginModelList, paginationId);
        }
    }

    /**
     * Replaces the list with AppController's copy, refreshes the adapter, writes it to the cache
     * and resets AppData.isItemRead.
     */
    private void notificationItemListUpdate() {
        notificationList.clear();
        notificationList.addAll(AppController.getInstance().getAllNotificationListItem());
        notificationListAdapter.notifyDataSetChanged();
        updateDataToDB();
        AppData.isItemRead = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK and ITEM_READ_CALL true the list is reloaded and saved; with any other
        // result code it is reloaded from AppController without being saved, and the empty text is
        // toggled.
        if (requestCode == REQUST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                boolean result = data.getExtras().getBoolean("ITEM_READ_CALL");
                if (result) {
                    notificationItemListUpdate();
                }
            } else {
                notificationList.clear();
                notificationList.addAll(AppController.getInstance().getAllNotificationListItem());
                notificationListAdapter.notifyDataSetChanged();
                if (notificationList.size() == 0) {
                    viewBinderNotification.tvNoNotificationMsg.setVisibility(View.VISIBLE);
                } else {
                    viewBinderNotification.tvNoNotificationMsg.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * On Yes it checks the connection again and calls the server only if a delete position is
     * recorded; No only closes the dialog.
     */
    private void showAlertDelete(Context context, String alertHeader,
                                 String alertMsg, final String deletedItem) {
        final AlertDialog ad = new AlertDialog.Builder(context).create();
        ad.setTitle(alertHeader);
        ad.setMessage(alertMsg);

        ad.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.key_roster_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (null != ad && ad.isShowing()) {
                    ad.dismiss();
                }
                if (!AppData.internetOnline(homeActivity)) {
                    AppData.showAlertDialog(homeActivity,
                            getString(R.string.key_offline_mode),
                            getString(R.string.key_offline_mode_delete_notification_alert));
                } else {
                    if (notificationDeletePos != -1) {
                        deleteNotificationFromServer(deletedItem);
                    }

                }
            }
        });

        ad.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.key_roster_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (null != ad && ad.isShowing()) {
                    ad.dismiss();
                }
            }
        });
        ad.show();
        // Applied after show(), so a tap outside the dialog does not dismiss it.
        ad.setCanceledOnTouchOutside(false);
    }

    /**
     * The item is identified to the server by its created date; the reply arrives in onSuccess
     * under "AuthServices.svc/pushinfodelete". An empty session list sends nothing.
     */
    private void deleteNotificationFromServer(String deletedItem) {
        if (loginModelList.size() > 0) {
            LoginModel loginModel = loginModelList.get(0);
            try {
                NotificationReadJsonRequester body = new NotificationReadJsonRequester();
                body.setCreatedDate(deletedItem);
                body.setAirline(loginModel.getUserinfo().getAirline());
                body.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                body.setFf_email(loginModel.getUserinfo().getFfEmail());
                body.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                body.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                progressDialogCall();
                rest = new RetroClient(homeActivity, this);
                Call deleteNotification = rest.retrofit.create(RetroClient.RestInterface.class)
                        .deleteNotificationMsg(body);
                rest.makeHttpRequest(deleteNotification, "AuthServices.svc/pushinfodelete");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the renewed token and its expiry into the first session entry, saves the session,
     * then retries the delete for the item at notificationDeletePos.
     */
    private void saveNewTokenToSession(String newUserToken, String newUserTokenExp) {
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList.size() > 0) {
            LoginModel loginModel = loginModelList.get(0);
            loginModel.getUserinfo().setUserLogintoken(newUserToken);
            loginModel.getUserinfo().setUserLogintokenExp(newUserTokenExp);

            SessionSave.getInstance().loginResponse(loginModelList, true);
            deleteNotificationFromServer(notificationList.get(notificationDeletePos).getCreatedDate());
        } else {
            AppData.showAlertDialog(homeActivity,
                    getString(R.string.error),
                    getString(R.string.server_failure));
        }

    }

    @Override
    public void selectNotificationDelete(int pos) {
        if (AppData.internetOnline(homeActivity)) {
            notificationDeletePos = pos;
            showAlertDelete(homeActivity,
                    getString(R.string.key_roster_delete),
                    getString(R.string.key_delete_this_notification),
                    notificationList.get(pos).getCreatedDate());
        } else {
            AppData.showAlertDialog(homeActivity,
                    getString(R.string.key_offline_mode),
                    getString(R.string.key_offline_mode_delete_notification_alert));
        }

    }

    @Override
    public void onRefresh() {
        loginModelList.clear();
        loginModelList = TokenGenerate.fetchSessionData();
        paginationId = "0";
        noMoreData = false;
        notificationList.clear();
        getAllPushNotification(loginModelList, paginationId);
        viewBinderNotification.swipeContainer.setRefreshing(false);
    }
}
