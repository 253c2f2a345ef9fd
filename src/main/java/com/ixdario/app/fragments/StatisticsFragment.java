/*
 * Shows one of three rosters, previous (P), current (C) or next (N), as stat counters, a list of
 * visited places and a map of flight segments with plane markers and a line. Roster JSON comes
 * from the server through RetroClient, whose replies land in onSuccess or onFailure keyed by API
 * name, and is cached in three Room tables, one per roster. A per-roster load time in SessionSave
 * decides between fetching again and reading the cache. The whichRoster code and the three
 * isSelected flags hold the selection and steer which table, file name and view each step uses.
 */
package com.ixdario.app.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.StatsMapLayoutBinding;
import com.ixdario.app.databinding.VisitItemLayoutBinding;
import com.ixdario.app.interfaces.OnGenerateUserTokenListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.roster_detail.DownloadRosterPdf;
import com.ixdario.app.model.roster_detail.RosterDetailParent;
import com.ixdario.app.model.roster_detail.RostersC;
import com.ixdario.app.model.roster_detail.RostersN;
import com.ixdario.app.model.roster_detail.RostersP;
import com.ixdario.app.retrofit_classes.DownloadRosterPdfJsonRequester;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.retrofit_classes.RosterFieldsJsonRequesterChanged;
import com.ixdario.app.retrofit_classes.UploadImageJsonRequester;
import com.ixdario.app.room_classes.database.AppDatabase;
import com.ixdario.app.room_classes.entity.RosterDetailEntity;
import com.ixdario.app.room_classes.entity.RosterNDetailEntity;
import com.ixdario.app.room_classes.entity.RosterPDetailEntity;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered as the map-ready and map-loaded callback, as the RetroClient listener for the roster,
 * upload and PDF requests, and as the click listener for the three roster tabs, the PDF button and
 * the share button.
 */
public class StatisticsFragment extends Fragment implements OnMapReadyCallback,GoogleMap.OnMapLoadedCallback,RetrofitListener,View.OnClickListener{

    public static final String TAG = "StatisticsFragment";

    /**
     * fileName is shared: checkForNewRosterData writes the cached PDF name into it, and
     * DownloadFileAsync later overwrites it with the local file name of the selected roster before
     * writing there.
     */
    private String userToken,airline_name,empNo,fileName,lang_code;
    /**
     * Selection flags for the three tabs. The current roster is selected at start, and each click
     * handler and saveNewTokenToSession set all three together so that one is true at a time.
     */
    private boolean isSelectedPrevRoster=false,isSelectedCurrentRoster=true,isSelectedNextRoster=false;
    private StatsMapLayoutBinding viewBinderStatsFragment;
    private VisitItemLayoutBinding viewBinderVisitItem;
    /**
     * Last roster parts taken from the cache or a server reply. A null value means that roster was
     * never loaded or was absent, and the tab handlers then clear the view and alert.
     */
    private RostersP rostersP = null;
    private RostersC rostersC = null;
    private RostersN rostersN = null;
    /**
     * Map points for the polyline, two per direction segment (from, then to), rebuilt by each
     * roster setter and cleared with the map.
     */
    private ArrayList<LatLng> points = new ArrayList<>();
    /**
     * Replaced by a new RetroClient for each request; every one is given this fragment as its
     * listener.
     */
    private RetroClient rest;
    /**
     * The one progress dialog the fragment tracks; progressDialogCall replaces it each time, and
     * onSuccess, onFailure and onPause dismiss whichever one is stored here.
     */
    private ProgressDialog progressDoalog;
    HomeActivity homeActivity;
    GoogleMap googleMap;
    /**
     * Holds the last marker added; after a segment is handled it is that segment's destination
     * marker, the one rotateMarker turns.
     */
    private Marker marker;
    private Polyline polyline;
    private Uri uri;
    private Bitmap screenShotBitmap = null;
    /**
     * The three is*Updated flags are set by checkForNewRosterData when server values differ from
     * the cached ones and cleared only by a finished download, so while one is set the PDF label
     * for that roster reads download even if a local file exists.
     */
    private boolean isMapLoaded=false,isScreenShotFetchPossible = false,isPUpdated=false,isCUpdated=false,isNUpdated=false;
    private Bitmap bitmap = null;
    /**
     * Per-roster share data filled from each roster part when it is drawn; shareMapData uses the
     * fbData value of the selected tab as the share text.
     */
    private String fbDirectLink_P="",fbDirectLink_C="",fbDirectLink_N="",fbData_P="",fbData_C="",fbData_N="";
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Markers of the roster now drawn; camera bounds are built from these, so each setter clears
     * the list first.
     */
    private List<Marker> markersList = new ArrayList<>();

    /**
     * Base64 JPEG text of the last map snapshot, written by both capture methods.
     */
    private String imageStr = "";
    private String[] userName;
    /**
     * First word of the user's full name, used in the snapshot file names; it stays unknown until
     * getAllRosterDetail sees a non-empty name.
     */
    private String name = "unknown";
    /**
     * Set in onPause so onResume refreshes only on a return to the fragment, not on the first
     * resume after creation.
     */
    private boolean onPauseCalled = false;
    /**
     * Roster code sent to the server and used to pick the cache table: C, P or N. It starts at C
     * to match isSelectedCurrentRoster.
     */
    private String whichRoster = "C";
    AppDatabase appDatabase;
    /**
     * In-memory copies of the cached rows, read before checkForNewRosterData so the comparison
     * sees the stored data. Only the list of the roster being fetched is re-read per reply; the
     * other two keep whatever was read last.
     */
    List<RosterDetailEntity> rosterDetailsList = new ArrayList<>();
    List<RosterNDetailEntity> rosterNDetailsList = new ArrayList<>();
    List<RosterPDetailEntity> rosterPDetailsList = new ArrayList<>();
    /**
     * Session login data; element 0 carries the user info and token used by every request.
     */
    List<LoginModel> loginModelList;

    boolean ifPRosterOnceCalled = false;
    boolean ifNRosterOnceCalled = false;

    /**
     * Returns a fragment without an arguments bundle; param1 and param2 are not read.
     */
    public static StatisticsFragment newInstance(String param1, String param2) {
        return new StatisticsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Clears the rotation guard so rotateMarker starts idle for the new view.
        isMarkerRotating = false;
        // The binding is kept in a field because every later method reaches the views through it.
        viewBinderStatsFragment = DataBindingUtil.inflate(inflater, R.layout.stats_map_layout, container, false);

        return viewBinderStatsFragment.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Minutes since the current roster was last fetched, truncated by the integer division: 14
        // minutes 59 seconds gives 14.
        long savedTime = SessionSave.getInstance().getcRosterLoadTime();
        long currentTime = System.currentTimeMillis();
        int diff =  (int)((currentTime - savedTime) / (1000 * 60));

        // homeActivity is set in onAttach, which runs before this method, so the database, dialogs
        // and strings can use it here.
        appDatabase = AppDatabase.getAppDatabase(homeActivity);
        loginModelList = TokenGenerate.fetchSessionData();

        // Sets the PDF label for the current roster, the tab selected at start, from the file on
        // disk.
        checkCPdfAvailability();

        // A roster fetched 15 or more minutes ago counts as stale: saved at 10:00 and now 10:15
        // gives diff 15 and a server fetch, while at 10:10 the cached JSON is used.
        if (diff > 14){
            getAllRosterDetail(loginModelList);
        }else {
            // A stored time of zero means the current roster was never fetched, so it is fetched.
            if (SessionSave.getInstance().getcRosterLoadTime() == 0){
                getAllRosterDetail(loginModelList);
            }else {
                // get p, c and n roster data from db...
                Gson gson = new Gson();
                // Each table holds a reply as JSON of a list; only its first element is used, and
                // only the part matching that table's roster is taken. The previous and next parts
                // are kept in fields for the tabs but not drawn here.
                if (appDatabase.rosterPDao().getRosterDetails().size() != 0) {
                    List<RosterDetailParent> rosterDetails = gson.fromJson(appDatabase.rosterPDao().getRosterDetails().get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
                    }.getType());
                    if (rosterDetails.size() > 0) {
                        RosterDetailParent rosterDetailParent = rosterDetails.get(0);
                        if ((rosterDetailParent.getRostersP() != null)) {
                            rostersP = rosterDetailParent.getRostersP();
                        }
                    }
                }

                if (appDatabase.rosterDetailDao().getRosterDetails().size() != 0) {
                    List<RosterDetailParent> rosterDetails = gson.fromJson(appDatabase.rosterDetailDao().getRosterDetails().get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
                    }.getType());
                    if (rosterDetails.size() > 0) {
                        RosterDetailParent rosterDetailParent = rosterDetails.get(0);
                        if ((rosterDetailParent.getRostersC() != null)) {
                            rostersC = rosterDetailParent.getRostersC();
                            if (rostersC != null){
                                // setCurrentRosterData needs googleMap, which is set only when
                                // onMapReady runs after getMapAsync further down; the 700 ms delay
                                // gives the map that time. If it is still null, the map steps
                                // inside the setter's try block throw and are only logged, after
                                // the text fields are filled.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setCurrentRosterData(rostersC);
                                    }
                                }, 700);

                            }else {
                                clearViewRosterDetailsAll();
                                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.no_current_roster));
                            }
                        }
                    }
                }

                if (appDatabase.rosterNDao().getRosterDetails().size() != 0) {
                    List<RosterDetailParent> rosterDetails = gson.fromJson(appDatabase.rosterNDao().getRosterDetails().get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
                    }.getType());
                    if (rosterDetails.size() > 0) {
                        RosterDetailParent rosterDetailParent = rosterDetails.get(0);
                        if ((rosterDetailParent.getRostersN() != null)) {
                            rostersN = rosterDetailParent.getRostersN();
                        }
                    }
                }
            }
        }

        // Spanish gets a smaller share label, size 14 against 17.
        if (SessionSave.getInstance().getAppLang().equalsIgnoreCase("es")){
            viewBinderStatsFragment.tvShare.setTextSize(14);
        }else {
            viewBinderStatsFragment.tvShare.setTextSize(17);
        }
        // MapView must get its lifecycle calls forwarded; onCreate with the saved state comes
        // first, and getMapAsync then delivers the map to onMapReady.
        viewBinderStatsFragment.mapView.onCreate(savedInstanceState);
        viewBinderStatsFragment.mapView.getMapAsync(this);
        // Adds the underline flag without removing the paint flags already set.
        viewBinderStatsFragment.tvRosterShow.setPaintFlags(viewBinderStatsFragment.tvRosterShow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewBinderStatsFragment.tvVists.setPaintFlags(viewBinderStatsFragment.tvVists.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        viewBinderStatsFragment.tvPreRoster.setOnClickListener(this);
        viewBinderStatsFragment.tvCurrentRoster.setOnClickListener(this);
        viewBinderStatsFragment.tvNextRoster.setOnClickListener(this);
        viewBinderStatsFragment.llPdf.setOnClickListener(this);

        // shareMapData builds its own ShareDialog on the activity when it shares.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        viewBinderStatsFragment.rlShare.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity, otherwise this cast throws; nearly every method uses
        // this reference for strings, dialogs and network checks.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map for the roster setters and registers onMapLoaded, which takes the offline
        // snapshot once tiles are drawn.
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setOnMapLoadedCallback(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Forwarded before the refresh so the map is running when roster data is drawn.
        viewBinderStatsFragment.mapView.onResume();

        // Only a resume after a pause refreshes. The selected tab decides which load time is
        // tested, and whichRoster is set before the fetch so the request asks for that roster. A
        // roster still fresh is not redrawn here; the views keep what they showed.
        if (onPauseCalled){
            if (isSelectedNextRoster){
                long savedTime = SessionSave.getInstance().getnRosterLoadTime();
                long currentTime = System.currentTimeMillis();
                int diff =  (int)((currentTime - savedTime) / (1000 * 60));
                whichRoster = "N";
                if (diff > 14){
                    getAllRosterDetail(loginModelList);
                }else {
                    if (SessionSave.getInstance().getnRosterLoadTime() == 0){
                        getAllRosterDetail(loginModelList);
                    }
                }
            }else if (isSelectedPrevRoster){
                long savedTime = SessionSave.getInstance().getpRosterLoadTime();
                long currentTime = System.currentTimeMillis();
                int diff =  (int)((currentTime - savedTime) / (1000 * 60));
                whichRoster = "P";
                if (diff > 14){
                    getAllRosterDetail(loginModelList);
                }else {
                    if (SessionSave.getInstance().getcRosterLoadTime() == 0){
                        getAllRosterDetail(loginModelList);
                    }
                }
            }else if (isSelectedCurrentRoster){
                long savedTime = SessionSave.getInstance().getcRosterLoadTime();
                long currentTime = System.currentTimeMillis();
                int diff =  (int)((currentTime - savedTime) / (1000 * 60));
                whichRoster = "C";
                if (diff > 14){
                    getAllRosterDetail(loginModelList);
                }else {
                    if (SessionSave.getInstance().getcRosterLoadTime() == 0){
                        getAllRosterDetail(loginModelList);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause so the spinner is not left showing over the paused screen.
        if (progressDoalog != null){
            if (progressDoalog.isShowing())
                progressDoalog.dismiss();
        }
        viewBinderStatsFragment.mapView.onPause();
        onPauseCalled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs each of these lifecycle calls forwarded from the host to free and restore
        // its state.
        viewBinderStatsFragment.mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the bundle that onCreate later passes back to
        // mapView.onCreate.
        viewBinderStatsFragment.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        viewBinderStatsFragment.mapView.onLowMemory();
    }

    // get all roster Detail from the server  and save it locally....
    public void getAllRosterDetail(List<LoginModel> loginModels) {
        // The first word of the full name becomes the snapshot file name suffix: Ana Maria Lopez
        // gives Ana. An empty name leaves the previous value.
        if (loginModels.size() > 0) {
            LoginModel loginModel = loginModels.get(0);
            if (!TextUtils.isEmpty(loginModel.getUserinfo().getFullname())) {
                userName = loginModel.getUserinfo().getFullname().trim().split(" ");
                name = userName[0];
            }
        }
        // Online, the request carries the token and user fields plus whichRoster, and the reply
        // comes to onSuccess tagged with the path string given to makeHttpRequest. With no login
        // data nothing is sent and no dialog appears.
        if (AppData.internetOnline(homeActivity)) {
            if (loginModels.size() > 0) {
                final LoginModel loginModel = loginModels.get(0);
                try {
                    RosterFieldsJsonRequesterChanged rosterFieldsJsonRequester = new RosterFieldsJsonRequesterChanged();
                    rosterFieldsJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                    rosterFieldsJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                    rosterFieldsJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                    rosterFieldsJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                    rosterFieldsJsonRequester.setFf_email(loginModel.getUserinfo().getFfEmail());
                    rosterFieldsJsonRequester.setWhichroster(whichRoster);
                    // The spinner is shown before the call and dismissed by onSuccess, onFailure
                    // or onPause.
                    progressDialogCall();
                    rest = new RetroClient(homeActivity, StatisticsFragment.this);
                    RetroClient.RestInterface restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                    Call<List<RosterDetailParent>> apiCall = restInterface.fetchRosterDetailFields(rosterFieldsJsonRequester);
                    rest.makeHttpRequest(apiCall, "RosterServices.svc/rosterdetailsAll");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // offline: show the selected roster from the local db
            if (whichRoster.equals("C")) {
                // Offline, the cached row of the selected roster is read; each handler draws it if
                // present or explains that no data is stored.
                rosterDetailsList = appDatabase.rosterDetailDao().getRosterDetails();
                handleOfflineMode(rosterDetailsList);
            } else if (whichRoster.equals("N")) {
                rosterNDetailsList = appDatabase.rosterNDao().getRosterDetails();
                handleNOfflineMode(rosterNDetailsList);
            } else if (whichRoster.equals("P")) {
                rosterPDetailsList = appDatabase.rosterPDao().getRosterDetails();
                handlePOfflineMode(rosterPDetailsList);
            }
        }
    }

    /**
     * The three offline handlers differ only in the entity type of the list; each redraws through
     * showRosterDetails, which reads the table again by whichRoster, and then shows the saved
     * snapshot in place of the live map.
     */
    private void handleOfflineMode(List<RosterDetailEntity> rosterDetailsList) {
        if ((rosterDetailsList.size() > 0)) {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_static_page_ofline_message));
            showRosterDetails(appDatabase);
            showMapOfflineMode();
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_static_page_ofline_message_with_no_data));
        }
    }

    private void handleNOfflineMode(List<RosterNDetailEntity> rosterDetailsList) {
        if ((rosterDetailsList.size() > 0)) {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_static_page_ofline_message));
            showRosterDetails(appDatabase);
            showMapOfflineMode();
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_static_page_ofline_message_with_no_data));
        }
    }

    private void handlePOfflineMode(List<RosterPDetailEntity> rosterDetailsList) {
        if ((rosterDetailsList.size() > 0)) {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_static_page_ofline_message));
            showRosterDetails(appDatabase);
            showMapOfflineMode();
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_static_page_ofline_message_with_no_data));
        }
    }

    private void showMapOfflineMode() {
        // Rebuilds the path that mapScreenShotFetch has captureMapScreenAlways write: with the
        // current tab and name Ana it is the Screenshots folder under external storage plus
        // currentroster_Ana.png. The file holds JPEG data despite the extension.
        String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots/";
        Uri path = null;
        File f = new File(fullPath);
        // A path is built only when exactly one of the three flags is true.
        if (isSelectedCurrentRoster && !isSelectedNextRoster && !isSelectedPrevRoster) {
            File file = new File(f, "currentroster_" + name + ".png");
            path = Uri.fromFile(file);
        } else if (isSelectedNextRoster && !isSelectedCurrentRoster && !isSelectedPrevRoster) {
            File file = new File(f, "nextroster_" + name + ".png");
            path = Uri.fromFile(file);
        } else if (isSelectedPrevRoster && !isSelectedCurrentRoster && !isSelectedNextRoster) {
            File file = new File(f, "prevroster_" + name + ".png");
            path = Uri.fromFile(file);
        }

        if (path.toString() != null && path.toString().length() > 0) {
            // The live map is hidden and the stored snapshot is loaded into mapImage in its place.
            viewBinderStatsFragment.mapView.setVisibility(View.GONE);
            Picasso.with(homeActivity)
                    .load(path)
                    .into(viewBinderStatsFragment.mapImage);
        } else {
            viewBinderStatsFragment.mapImage.setImageResource(R.drawable.map_placeholder);
        }
    }

    @Override
    public void onSuccess( Call call,  Response response, String apiName) {

        // Replies that arrive after the activity is destroyed are dropped.
        if (!homeActivity.isDestroyed()) {

            // Any non-200 status or missing response falls to the unreachable alert at the end of
            // this method.
            if ((response != null) && (response.code() == 200)) {
                // The API name is the path string passed to makeHttpRequest, so these strings must
                // match the ones used when each call is made.
                if (apiName.equalsIgnoreCase("RosterServices.svc/rosterdetailsAll")) {
                    if (progressDoalog != null){
                        if (progressDoalog.isShowing())
                            progressDoalog.dismiss();
                    }
                    ActivityCompat.checkSelfPermission(homeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Unchecked cast; the body type follows from the Call built in
                    // getAllRosterDetail.
                    final List<RosterDetailParent> allRosterDetail = (List<RosterDetailParent>) response.body();
                    if (allRosterDetail.size() > 0) {
                        final RosterDetailParent rosterDetailParent = allRosterDetail.get(0);

                        // reqStatus 1 is success; 0 with reqVal 1 asks for a token refresh, and 0
                        // with reqVal 2 means the session has ended.
                        if (rosterDetailParent.getReqStatus().equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            // The load time of the fetched roster is stamped and its table is read
                            // into the matching list before checkForNewRosterData runs, so the
                            // comparison sees the cached JSON from before this reply.
                            if (whichRoster.equals("C")) {
                                SessionSave.getInstance().setcRosterLoadTime(System.currentTimeMillis());
                                rosterDetailsList = appDatabase.rosterDetailDao().getRosterDetails();
                                checkForNewRosterData(rosterDetailParent, gson);
                            } else if (whichRoster.equals("N")) {
                                SessionSave.getInstance().setnRosterLoadTime(System.currentTimeMillis());
                                rosterNDetailsList = appDatabase.rosterNDao().getRosterDetails();
                                checkForNewRosterData(rosterDetailParent, gson);
                            } else if (whichRoster.equals("P")) {
                                SessionSave.getInstance().setpRosterLoadTime(System.currentTimeMillis());
                                rosterPDetailsList = appDatabase.rosterPDao().getRosterDetails();
                                checkForNewRosterData(rosterDetailParent, gson);
                            }
                            // The server JSON is stored 300 ms later, after checkForNewRosterData
                            // has compared the response against the copies read from the database
                            // just above. Writing first would make every comparison equal to
                            // itself. The roster kind is taken before the delay, so a roster
                            // switch during the delay cannot send the JSON to another table.
                            final String responseRoster = whichRoster;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    String json = gson.toJson(allRosterDetail);
                                    if (responseRoster.equals("C")) {
                                        RosterDetailEntity rosterDetailEntity = new RosterDetailEntity();
                                        rosterDetailEntity.setRosterDetailJson(json);
                                        add_rosterDetail_toRoom(appDatabase, rosterDetailEntity);
                                    } else if (responseRoster.equals("P")) {
                                        RosterPDetailEntity rosterPDetailEntity = new RosterPDetailEntity();
                                        rosterPDetailEntity.setRosterDetailJson(json);
                                        add_p_rosterDetail_toRoom(appDatabase, rosterPDetailEntity);
                                    } else if (responseRoster.equals("N")) {
                                        RosterNDetailEntity rosterNDetailEntity = new RosterNDetailEntity();
                                        rosterNDetailEntity.setRosterDetailJson(json);
                                        add_n_rosterDetail_toRoom(appDatabase, rosterNDetailEntity);
                                    }
                                }
                            }, 300);

                            // Drawn right away from the reply, without waiting for the delayed
                            // cache write.
                            setRosterData(rosterDetailParent);
                        } else if (rosterDetailParent.getReqStatus().equalsIgnoreCase("0") && (rosterDetailParent.getReqVal() != null)) {
                            if (rosterDetailParent.getReqVal().equalsIgnoreCase("1")) {

                                // Token refresh: AppData.fetchNewToken runs first, then after 1 s
                                // a TokenGenerate built from the stored token creates a new one,
                                // and its listener hands the token to saveNewTokenToSession, which
                                // saves it and repeats the roster fetch.
                                if (loginModelList.size() > 0) {
                                    AppData.fetchNewToken();
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoginModel loginModel = loginModelList.get(0);
                                            TokenGenerate tokenGenerate = new TokenGenerate(homeActivity, loginModel.getUserinfo().getUserLogintoken());
                                            tokenGenerate.newUserTokenCreate();
                                            tokenGenerate.userTokenGenerateListenerCall(new OnGenerateUserTokenListener() {
                                                @Override
                                                public void generateNewToken(String newToken, String newTokenTime) {
                                                    saveNewTokenToSession(newToken, newTokenTime);
                                                }
                                            });
                                        }
                                    }, 1000);
                                }

                            } else if (rosterDetailParent.getReqVal().equalsIgnoreCase("2")) {
                                // Session ended: a dialog asks the user to log in again.
                                TokenGenerate tokenGenerate = new TokenGenerate(homeActivity);
                                tokenGenerate.showAlertDialogForLogin(homeActivity, homeActivity.getString(R.string.warning), homeActivity.getString(R.string.session_exp_msg2));
                            }
                        }

                    } else {
                        // An empty reply list is treated like an unreachable server.
                        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
                    }
                } else if (apiName.equalsIgnoreCase("AuthServices.svc/uploadfilebase")) {
                    if (progressDoalog != null){
                        if (progressDoalog.isShowing())
                            progressDoalog.dismiss();
                    }
                    // With reqStatus 1 the upload reply's message is the URL of the uploaded image
                    // and becomes the shared link; otherwise the message is shown as the error.
                    final List<CommonResponseModel> commonResponseModels = (List<CommonResponseModel>) response.body();
                    if (commonResponseModels.size() > 0) {
                        CommonResponseModel commonResponseModel = commonResponseModels.get(0);
                        if (commonResponseModel.getReqStatus().equalsIgnoreCase("1")) {
                            shareMapData(commonResponseModel.getReqMessage());
                        } else {
                            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), commonResponseModel.getReqMessage());
                        }
                    } else {
                        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
                    }
                } else if (apiName.equalsIgnoreCase("RosterServices.svc/downloadrosterpdf")) {
                    List<DownloadRosterPdf> downloadRosterPdfList = (List<DownloadRosterPdf>) response.body();
                    // A null body or an empty list is treated as an unreachable server.
                    if (downloadRosterPdfList != null && downloadRosterPdfList.size() > 0) {
                        // Status 1 carries the PDF link, which startDownload fetches into private
                        // storage.
                        if (downloadRosterPdfList.get(0).getReq_status().equals("1")) {
                            startDownload(downloadRosterPdfList.get(0).getPdf_link());
                        } else {
                            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), downloadRosterPdfList.get(0).getReq_message());
                        }
                    } else {
                        viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_download_roster));
                        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
                    }
                }
            } else {
                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
                if (progressDoalog != null){
                    if (progressDoalog.isShowing())
                        progressDoalog.dismiss();
                }
            }
        }

    }

    /**
     * Compares the reply against the cached JSON for P, C and N in turn; a part is compared only
     * when both the cached data and the reply contain it. Counters are compared as numbers, dates
     * and description ignoring case, so MAR 01 equals mar 01. Any difference sets that roster's
     * updated flag and switches the PDF label to download, so an old local PDF is not offered as
     * view. Example: cached kilometers 12000 and new 12450 set isCUpdated.
     */
    private void checkForNewRosterData(RosterDetailParent rosterDetailParent, Gson gson) {

        if (rosterPDetailsList.size() > 0) {
            List<RosterDetailParent> rosterDetails = gson.fromJson(rosterPDetailsList.get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
            }.getType());
            if (rosterDetails.size() > 0) {
                RosterDetailParent oldDetailParent = rosterDetails.get(0);
                if ((rosterDetailParent.getRostersP() != null) && (oldDetailParent.getRostersP() != null)) {
                    int kilo, flight, countrie, route;
                    String startdate, enddate, description;
                    kilo = oldDetailParent.getRostersP().getKilometers();
                    flight = oldDetailParent.getRostersP().getFlights();
                    countrie = oldDetailParent.getRostersP().getCountries();
                    route = oldDetailParent.getRostersP().getRoutes();
                    startdate = oldDetailParent.getRostersP().getStartdate();
                    enddate = oldDetailParent.getRostersP().getEnddate();
                    description = oldDetailParent.getRostersP().getDescription();

                    // The cached PDF name is stored in the session whenever a cached part exists,
                    // whether or not anything changed.
                    fileName = oldDetailParent.getRostersP().getRosterpdfname();
                    SessionSave.getInstance().setpPdfName(fileName);

                    if ((rosterDetailParent.getRostersP().getKilometers() != kilo)
                            || (rosterDetailParent.getRostersP().getFlights() != flight)
                            || (rosterDetailParent.getRostersP().getCountries() != countrie)
                            || (rosterDetailParent.getRostersP().getRoutes() != route)
                            || (!rosterDetailParent.getRostersP().getStartdate().equalsIgnoreCase(startdate))
                            || (!rosterDetailParent.getRostersP().getEnddate().equalsIgnoreCase(enddate))
                            || (!rosterDetailParent.getRostersP().getDescription().equalsIgnoreCase(description))) {

                        isPUpdated = true;
                        // The flag is set for whichever roster differs, not only the selected one.
                        viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
                    }
                }
            }
        }

        // Same comparison for the current roster against the rows in rosterDetailsList.
        if (rosterDetailsList.size() > 0) {
            List<RosterDetailParent> rosterDetails = gson.fromJson(rosterDetailsList.get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
            }.getType());
            if (rosterDetails.size() > 0) {
                RosterDetailParent oldDetailParent = rosterDetails.get(0);
                if ((rosterDetailParent.getRostersC() != null) && (oldDetailParent.getRostersC() != null)) {
                    int kilo, flight, countrie, route;
                    String startdate, enddate, description;
                    kilo = oldDetailParent.getRostersC().getKilometers();
                    flight = oldDetailParent.getRostersC().getFlights();
                    countrie = oldDetailParent.getRostersC().getCountries();
                    route = oldDetailParent.getRostersC().getRoutes();
                    startdate = oldDetailParent.getRostersC().getStartdate();
                    enddate = oldDetailParent.getRostersC().getEnddate();
                    description = oldDetailParent.getRostersC().getDescription();

                    fileName = oldDetailParent.getRostersC().getRosterpdfname();
                    SessionSave.getInstance().setcPdfName(fileName);

                    if ((rosterDetailParent.getRostersC().getKilometers() != kilo)
                            || (rosterDetailParent.getRostersC().getFlights() != flight)
                            || (rosterDetailParent.getRostersC().getCountries() != countrie)
                            || (rosterDetailParent.getRostersC().getRoutes() != route)
                            || (!rosterDetailParent.getRostersC().getStartdate().equalsIgnoreCase(startdate))
                            || (!rosterDetailParent.getRostersC().getEnddate().equalsIgnoreCase(enddate))
                            || (!rosterDetailParent.getRostersC().getDescription().equalsIgnoreCase(description))) {

                        isCUpdated = true;
                        viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
                    }
                }
            }
        }

        // Same comparison for the next roster against the rows in rosterNDetailsList.
        if (rosterNDetailsList.size() > 0) {
            List<RosterDetailParent> rosterDetails = gson.fromJson(rosterNDetailsList.get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
            }.getType());
            if (rosterDetails.size() > 0) {
                RosterDetailParent oldDetailParent = rosterDetails.get(0);
                if ((rosterDetailParent.getRostersN() != null) && (oldDetailParent.getRostersN() != null)) {
                    int kilo, flight, countrie, route;
                    String startdate, enddate, description;
                    kilo = oldDetailParent.getRostersN().getKilometers();
                    flight = oldDetailParent.getRostersN().getFlights();
                    countrie = oldDetailParent.getRostersN().getCountries();
                    route = oldDetailParent.getRostersN().getRoutes();
                    startdate = oldDetailParent.getRostersN().getStartdate();
                    enddate = oldDetailParent.getRostersN().getEnddate();
                    description = oldDetailParent.getRostersN().getDescription();

                    fileName = oldDetailParent.getRostersN().getRosterpdfname();
                    SessionSave.getInstance().setnPdfName(fileName);

                    if ((rosterDetailParent.getRostersN().getKilometers() != kilo)
                            || (rosterDetailParent.getRostersN().getFlights() != flight)
                            || (rosterDetailParent.getRostersN().getCountries() != countrie)
                            || (rosterDetailParent.getRostersN().getRoutes() != route)
                            || (!rosterDetailParent.getRostersN().getStartdate().equalsIgnoreCase(startdate))
                            || (!rosterDetailParent.getRostersN().getEnddate().equalsIgnoreCase(enddate))
                            || (!rosterDetailParent.getRostersN().getDescription().equalsIgnoreCase(description))) {

                        isNUpdated = true;
                        viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure( String apiName) {
        // Failures after the activity is destroyed are ignored.
        if (!homeActivity.isDestroyed()) {

            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
            if (progressDoalog != null){
                if (progressDoalog.isShowing())
                    progressDoalog.dismiss();
            }
            // Only a label left at downloading is reset, so a failed PDF request lets the user try
            // again while a failed roster fetch leaves the label as it was.
            if (viewBinderStatsFragment.tvDownload.getText().toString().equalsIgnoreCase(getString(R.string.key_roster_downloading))){
                viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_download_roster));
            }
        }
    }

    // add details in to room stastistic data base
    private RosterDetailEntity add_rosterDetail_toRoom(final AppDatabase appDatabase, RosterDetailEntity rosterDetailEntity) {
        // inserting all rosterDetail...
        if (whichRoster.equals("C")) {
            // Writes only while whichRoster is still C when the delayed write runs: if the user
            // switched to N within the 300 ms, this call stores nothing. The table holds one row;
            // the first write inserts it and later writes update it. The entity is returned
            // unchanged and the caller ignores it.
            if (appDatabase.rosterDetailDao().totalStatDataCount() == 0) {
                appDatabase.rosterDetailDao().insertAllRosterDetils(rosterDetailEntity);
            } else {
                appDatabase.rosterDetailDao().updateRosterDetail(rosterDetailEntity);
            }
        }
        return rosterDetailEntity;
    }

    private RosterNDetailEntity add_n_rosterDetail_toRoom(final AppDatabase appDatabase, RosterNDetailEntity nDetailEntity) {
        // inserting all rosterDetail...
        if (whichRoster.equals("N")) {
            // Same single-row insert or update for the next-roster table, guarded by whichRoster
            // being N when the write runs.
            if (appDatabase.rosterNDao().totalStatDataCount() == 0) {
                appDatabase.rosterNDao().insertAllRosterDetils(nDetailEntity);
            } else {
                appDatabase.rosterNDao().updateRosterDetail(nDetailEntity);
            }
        }
        return nDetailEntity;
    }

    private RosterPDetailEntity add_p_rosterDetail_toRoom(final AppDatabase appDatabase, RosterPDetailEntity pDetailEntity) {
        // inserting all rosterDetail...
        if (whichRoster.equals("P")) {
            // Same single-row insert or update for the previous-roster table, guarded by
            // whichRoster being P when the write runs.
            if (appDatabase.rosterPDao().totalStatDataCount() == 0) {
                appDatabase.rosterPDao().insertAllRosterDetils(pDetailEntity);
            } else {
                appDatabase.rosterPDao().updateRosterDetail(pDetailEntity);
            }
        }
        return pDetailEntity;
    }

    private void showRosterDetails(AppDatabase appDatabase) {

        // Reads the selected table again and hands it to the matching arrange method; callers
        // reach here only after checking the list is non-empty, which the arrange methods rely on
        // through get(0).
        if (whichRoster.equals("C")) {
            rosterDetailsList = appDatabase.rosterDetailDao().getRosterDetails();
            arrangeRosterData(rosterDetailsList);
        } else if (whichRoster.equals("N")) {
            rosterNDetailsList = appDatabase.rosterNDao().getRosterDetails();
            arrangeNRosterData(rosterNDetailsList);
        } else if (whichRoster.equals("P")) {
            rosterPDetailsList = appDatabase.rosterPDao().getRosterDetails();
            arrangePRosterData(rosterPDetailsList);
        }
    }

    // arrange roster data from the local db...
    private void arrangeRosterData(List<RosterDetailEntity> allRosterDetails) {
        // Decodes the stored list and draws its first element through setRosterData; an empty
        // decoded list leaves the views as they are.
        Gson gson = new Gson();
        List<RosterDetailParent> rosterDetails = gson.fromJson(allRosterDetails.get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
        }.getType());

        if (rosterDetails.size() > 0) {
            RosterDetailParent rosterDetailParent = rosterDetails.get(0);
            setRosterData(rosterDetailParent);
        }
    }

    // arrange roster data from the local db...
    private void arrangePRosterData(List<RosterPDetailEntity> allRosterDetails) {
        // Same as arrangeRosterData, on the previous-roster table's row.
        Gson gson = new Gson();
        List<RosterDetailParent> rosterDetails = gson.fromJson(allRosterDetails.get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
        }.getType());

        if (rosterDetails.size() > 0) {
            RosterDetailParent rosterDetailParent = rosterDetails.get(0);
            setRosterData(rosterDetailParent);
        }

    }

    // arrange roster data from the local db...
    private void arrangeNRosterData(List<RosterNDetailEntity> allRosterDetails) {
        // Same as arrangeRosterData, on the next-roster table's row.
        Gson gson = new Gson();
        List<RosterDetailParent> rosterDetails = gson.fromJson(allRosterDetails.get(0).getRosterDetailJson(), new TypeToken<ArrayList<RosterDetailParent>>() {
        }.getType());

        if (rosterDetails.size() > 0) {
            RosterDetailParent rosterDetailParent = rosterDetails.get(0);
            setRosterData(rosterDetailParent);
        }

    }

    /**
     * Each part present in the reply is drawn by its setter onto the same views in P, C, N order,
     * so when several parts are present the last one drawn is what stays on screen and on the map;
     * llPdf follows the last present part too. A missing part clears the views only when it is the
     * selected roster.
     */
    private void setRosterData(RosterDetailParent rosterDetailParent) {

        if (rosterDetailParent.getRostersP() != null) {
            rostersP = rosterDetailParent.getRostersP();
            setPreviousRosterData(rostersP);
            if (rostersP.getRosterpdfdownloadbutton().equals("1")) {
                viewBinderStatsFragment.llPdf.setVisibility(View.VISIBLE);
            } else {
                viewBinderStatsFragment.llPdf.setVisibility(View.GONE);
            }
        } else {
            // A missing previous roster clears the views but, unlike C and N, shows no alert.
            if (whichRoster.equals("P")) {
                clearViewRosterDetailsAll();
            }
        }

        if (rosterDetailParent.getRostersC() != null) {
            rostersC = rosterDetailParent.getRostersC();
            setCurrentRosterData(rostersC);
            if (rostersC.getRosterpdfdownloadbutton().equals("1")) {
                viewBinderStatsFragment.llPdf.setVisibility(View.VISIBLE);
            } else {
                viewBinderStatsFragment.llPdf.setVisibility(View.GONE);
            }

        } else {
            if (whichRoster.equals("C")) {
                clearViewRosterDetailsAll();
                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.no_current_roster));
            }

        }

        if (rosterDetailParent.getRostersN() != null) {
            rostersN = rosterDetailParent.getRostersN();
            setNextRosterData(rostersN);
            if (rostersN.getRosterpdfdownloadbutton().equals("1")) {
                viewBinderStatsFragment.llPdf.setVisibility(View.VISIBLE);
            } else {
                viewBinderStatsFragment.llPdf.setVisibility(View.GONE);
            }
        } else {
            if (whichRoster.equals("N")) {
                clearViewRosterDetailsAll();
                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.no_next_roster));
            }
        }
    }

    // set previous roster details on the userinterface
    private void setPreviousRosterData(RostersP rostersP) {

        // The PDF button shows only when the roster's flag is the string 1.
        if (rostersP.getRosterpdfdownloadbutton().equals("1")) {
            viewBinderStatsFragment.llPdf.setVisibility(View.VISIBLE);
        } else {
            viewBinderStatsFragment.llPdf.setVisibility(View.GONE);
        }

        // Cleared so the camera bounds below cover only this roster's markers.
        markersList.clear();

        try {
            String dataDerivedfrom = homeActivity.getString(R.string.roster_data_derived_from);
            String startdate = rostersP.getStartdate();
            String enddate = rostersP.getEnddate();
            // The date line is the prefix, start date, the to-string and end date joined without
            // added spaces, e.g. prefix + 01 Mar + to + 31 Mar.
            String dateText = dataDerivedfrom + startdate + homeActivity.getString(R.string.date_to) + enddate;
            viewBinderStatsFragment.tvDataWithTime.setText(dateText);
            viewBinderStatsFragment.tvKiloVal.setText(rostersP.getKilometers() + "");
            viewBinderStatsFragment.tvFlightVal.setText(rostersP.getFlights() + "");
            viewBinderStatsFragment.tvCountryVal.setText(rostersP.getCountries() + "");
            viewBinderStatsFragment.tvRouteVal.setText(rostersP.getRoutes() + "");
            viewBinderStatsFragment.tvFlightDescription.setText(rostersP.getDescription());
            fbDirectLink_P = rostersP.getFacebookredirectlink();
            // Online, the live map replaces any offline snapshot shown before.
            if (AppData.internetOnline(homeActivity)) {
                viewBinderStatsFragment.mapView.setVisibility(View.VISIBLE);
                viewBinderStatsFragment.mapImage.setImageDrawable(null);
            }
            fbData_P = rostersP.getFbdata();
            int size = rostersP.getVisitedlist().size();

            // Old rows are removed before the new list is built, so a redraw never duplicates
            // places.
            viewBinderStatsFragment.llVisitInfo.removeAllViews();
            if (size > 0) {
                for (int index = 0; index < size; index++) {
                    // Each row is inflated without a parent and added to llVisitInfo below.
                    viewBinderVisitItem = DataBindingUtil.inflate(LayoutInflater.from(homeActivity), R.layout.visit_item_layout,null, false);
                    Picasso.with(homeActivity)
                            .load(rostersP.getVisitedlist().get(index).getCountry())
                            .into(viewBinderVisitItem.ivFlagShow);
                    viewBinderVisitItem.tvPlaceName.setText(rostersP.getVisitedlist().get(index).getPlace());
                    // Distance must be an integer string; a non-number throws, the outer catch
                    // only logs it, and the rest of this method, map included, is skipped. The
                    // format pads to two digits: 7 shows as 07, 250 as 250.
                    int value = Integer.parseInt(rostersP.getVisitedlist().get(index).getDistance());
                    String distance = String.format("%02d", value);
                    viewBinderVisitItem.tvPalceDistance.setText(distance);
                    viewBinderStatsFragment.llVisitInfo.addView(viewBinderVisitItem.rlVisitItemLayoyt);

                    // the first visited place sets the scale of the progress bars
                    viewBinderVisitItem.progressDistanceShow.setMax(Integer.parseInt(rostersP.getVisitedlist().get(0).getDistance()));
                    // ProgressBar clamps progress to its max, so a place farther than the first
                    // shows a full bar; with the first at 800 and this one at 200 the bar is a
                    // quarter full.
                    viewBinderVisitItem.progressDistanceShow.setProgress(Integer.parseInt(rostersP.getVisitedlist().get(index).getDistance()));
                }
            }

            // mapview data set...
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.plane_icon);
            // Old points and all map overlays are cleared; if googleMap is still null this throws
            // into the outer catch.
            points.clear();
            this.googleMap.clear();
            int mapSize = rostersP.getMapdirection().size();
            if (mapSize > 0) {
                PolylineOptions lineOptions = new PolylineOptions();
                // Every segment adds both ends to points, so the polyline runs from, to, from, to
                // and also joins each segment's end to the next segment's start. Markers are added
                // only when the two latitudes differ: a segment from 10,5 to 10,20 adds points but
                // no markers.
                for (int index = 0; index < mapSize; index++) {
                    double fromLatitude = Double.parseDouble(rostersP.getMapdirection().get(index).getFromPoint().getMapLat());
                    double fromLongitude = Double.parseDouble(rostersP.getMapdirection().get(index).getFromPoint().getMapLon());
                    LatLng fromPos = new LatLng(fromLatitude, fromLongitude);
                    points.add(new LatLng(fromLatitude, fromLongitude));
                    double toLatitude = Double.parseDouble(rostersP.getMapdirection().get(index).getToPoint().getMapLat());
                    double toLongitude = Double.parseDouble(rostersP.getMapdirection().get(index).getToPoint().getMapLon());
                    LatLng toPos = new LatLng(toLatitude, toLongitude);
                    points.add(new LatLng(toLatitude, toLongitude));

                    if (fromLatitude != toLatitude) {
                        marker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(fromLatitude, fromLongitude)).icon(icon).flat(true));
                        markersList.add(marker);
                        marker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(toLatitude, toLongitude)).icon(icon).flat(true));
                        markersList.add(marker);
                        // Only the destination marker is turned, to the bearing from origin to
                        // destination.
                        float bearingValue = (float) bearingBetweenLocations(fromPos, toPos);
                        rotateMarker(marker, bearingValue);
                    }
                }

                // Bounds cover the markers only. When no segment produced markers, build() has
                // nothing to include and throws; the outer catch logs it, and the map gets neither
                // line nor camera move.
                LatLngBounds.Builder bld = new LatLngBounds.Builder();
                for (Marker marker : markersList) {
                    bld.include(marker.getPosition());
                }

                LatLngBounds latLngBounds = bld.build();
                int x1 = getResources().getDisplayMetrics().widthPixels;
                int y1 =getResources().getDisplayMetrics().heightPixels;
                // Padding is a tenth of the screen width: 1080 px gives 108 px.
                int padding = (int) (x1 * 0.10);

                try {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
                    // Online draws the line and moves the camera; offline shows the stored
                    // snapshot instead. The line is dark blue, 3 px wide and geodesic.
                    if (AppData.internetOnline(homeActivity)) {
                        this.googleMap.animateCamera(cu);
                        lineOptions.color(homeActivity.getResources().getColor(R.color.darkBlue));
                        lineOptions.width(3);
                        lineOptions.addAll(points);
                        polyline = this.googleMap.addPolyline(lineOptions);
                        polyline.setGeodesic(true);
                    } else {
                        showMapOfflineMode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Re-registers onMapLoaded so the snapshot is taken again once this roster has been drawn.
        if (!homeActivity.isDestroyed()) {
            if (AppData.internetOnline(homeActivity)) {
                if (this.googleMap != null){
                    this.googleMap.setOnMapLoadedCallback(this);
                }
            }
        }
    }


    // set current roster details on the userinterface
    private void setCurrentRosterData(RostersC rostersC) {

        // Same steps as setPreviousRosterData, on the current roster: PDF button, text fields,
        // share data, visited rows, then markers, camera and line.
        if (rostersC.getRosterpdfdownloadbutton().equals("1")) {
            viewBinderStatsFragment.llPdf.setVisibility(View.VISIBLE);
        } else {
            viewBinderStatsFragment.llPdf.setVisibility(View.GONE);
        }

        markersList.clear();

        try {
            String dataDerivedfrom = homeActivity.getString(R.string.roster_data_derived_from);
            String startdate = rostersC.getStartdate();
            String enddate = rostersC.getEnddate();
            String dateText = dataDerivedfrom + startdate + homeActivity.getString(R.string.date_to) + enddate;
            viewBinderStatsFragment.tvDataWithTime.setText(dateText);
            viewBinderStatsFragment.tvKiloVal.setText(rostersC.getKilometers() + "");
            viewBinderStatsFragment.tvFlightVal.setText(rostersC.getFlights() + "");
            viewBinderStatsFragment.tvCountryVal.setText(rostersC.getCountries() + "");
            viewBinderStatsFragment.tvRouteVal.setText(rostersC.getRoutes() + "");
            viewBinderStatsFragment.tvFlightDescription.setText(rostersC.getDescription());
            fbDirectLink_C = rostersC.getFacebookredirectlink();
            if (AppData.internetOnline(homeActivity)) {
                viewBinderStatsFragment.mapView.setVisibility(View.VISIBLE);
                viewBinderStatsFragment.mapImage.setImageDrawable(null);
            }
            fbData_C = rostersC.getFbdata();
            int size = rostersC.getVisitedlist().size();

            viewBinderStatsFragment.llVisitInfo.removeAllViews();
            if (size > 0) {
                for (int index = 0; index < size; index++) {
                    viewBinderVisitItem = DataBindingUtil.inflate(LayoutInflater.from(homeActivity), R.layout.visit_item_layout,
                            null, false);
                    Picasso.with(homeActivity)
                            .load(rostersC.getVisitedlist().get(index).getCountry())
                            .into(viewBinderVisitItem.ivFlagShow);
                    viewBinderVisitItem.tvPlaceName.setText(rostersC.getVisitedlist().get(index).getPlace());
                    // Non-integer distances throw into the outer catch and stop the method before
                    // the map is drawn.
                    int value = Integer.parseInt(rostersC.getVisitedlist().get(index).getDistance());
                    String distance = String.format("%02d", value);
                    viewBinderVisitItem.tvPalceDistance.setText(distance);
                    viewBinderStatsFragment.llVisitInfo.addView(viewBinderVisitItem.rlVisitItemLayoyt);

                    // the first visited place sets the scale of the progress bars
                    viewBinderVisitItem.progressDistanceShow.setMax(Integer.parseInt(rostersC.getVisitedlist().get(0).getDistance()));
                    viewBinderVisitItem.progressDistanceShow.setProgress(Integer.parseInt(rostersC.getVisitedlist().get(index).getDistance()));
                }
            }

            // mapview data set...
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.plane_icon);
            points.clear();
            // Throws into the outer catch when googleMap is not yet set, after the texts and rows
            // are filled.
            this.googleMap.clear();
            int mapSize = rostersC.getMapdirection().size();
            if (mapSize > 0) {
                PolylineOptions lineOptions = new PolylineOptions();
                for (int index = 0; index < mapSize; index++) {
                    double fromLatitude = Double.parseDouble(rostersC.getMapdirection().get(index).getFromPoint().getMapLat());
                    double fromLongitude = Double.parseDouble(rostersC.getMapdirection().get(index).getFromPoint().getMapLon());
                    LatLng fromPos = new LatLng(fromLatitude, fromLongitude);
                    points.add(new LatLng(fromLatitude, fromLongitude));
                    double toLatitude = Double.parseDouble(rostersC.getMapdirection().get(index).getToPoint().getMapLat());
                    double toLongitude = Double.parseDouble(rostersC.getMapdirection().get(index).getToPoint().getMapLon());
                    LatLng toPos = new LatLng(toLatitude, toLongitude);
                    points.add(new LatLng(toLatitude, toLongitude));

                    // Markers only for segments whose latitudes differ; the destination marker is
                    // then turned to the bearing.
                    if (fromLatitude != toLatitude) {
                        marker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(fromLatitude, fromLongitude)).icon(icon).flat(true));
                        markersList.add(marker);

                        marker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(toLatitude, toLongitude)).icon(icon).flat(true));
                        markersList.add(marker);

                        float bearingValue = (float) bearingBetweenLocations(fromPos, toPos);
                        rotateMarker(marker, bearingValue);

                    }
                }

                // Needs at least one marker; with none, build() throws and the catch only logs it.
                LatLngBounds.Builder bld = new LatLngBounds.Builder();
                for (Marker marker : markersList) {
                    bld.include(marker.getPosition());
                }

                LatLngBounds latLngBounds = bld.build();
                int x1 = getResources().getDisplayMetrics().widthPixels;
                int y1 =getResources().getDisplayMetrics().heightPixels;
                int padding = (int) (x1 * 0.10);

                try {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
                    // Offline falls back to the stored current-roster snapshot.
                    if (AppData.internetOnline(homeActivity)) {
                        this.googleMap.animateCamera(cu);
                        lineOptions.color(homeActivity.getResources().getColor(R.color.darkBlue));
                        lineOptions.width(3);
                        lineOptions.addAll(points);
                        polyline = this.googleMap.addPolyline(lineOptions);
                        polyline.setGeodesic(true);
                    } else {
                        showMapOfflineMode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Re-registers onMapLoaded so the new drawing is captured again.
        if (!homeActivity.isDestroyed()) {
            if (AppData.internetOnline(homeActivity)) {
                if (this.googleMap != null){
                    this.googleMap.setOnMapLoadedCallback(this);
                }
            }
        }
    }

    // set next roster details on the userinterface
    private void setNextRosterData(RostersN rostersN) {
        // Same steps as setPreviousRosterData, on the next roster.
        if (rostersN.getRosterpdfdownloadbutton().equals("1")) {
            viewBinderStatsFragment.llPdf.setVisibility(View.VISIBLE);
        } else {
            viewBinderStatsFragment.llPdf.setVisibility(View.GONE);
        }
        // Requests the map again; onMapReady runs later and sets googleMap and the load callback
        // again, so the drawing below still uses the map object already held.
        viewBinderStatsFragment.mapView.getMapAsync(this);
        markersList.clear();
        try {
            String dataDerivedfrom = homeActivity.getString(R.string.roster_data_derived_from);
            String startdate = rostersN.getStartdate();
            String enddate = rostersN.getEnddate();
            String dateText = dataDerivedfrom + startdate + homeActivity.getString(R.string.date_to) + enddate;
            viewBinderStatsFragment.tvDataWithTime.setText(dateText);
            viewBinderStatsFragment.tvKiloVal.setText(rostersN.getKilometers() + "");
            viewBinderStatsFragment.tvFlightVal.setText(rostersN.getFlights() + "");
            viewBinderStatsFragment.tvCountryVal.setText(rostersN.getCountries() + "");
            viewBinderStatsFragment.tvRouteVal.setText(rostersN.getRoutes() + "");
            viewBinderStatsFragment.tvFlightDescription.setText(rostersN.getDescription());
            fbDirectLink_N = rostersN.getFacebookredirectlink();
            if (AppData.internetOnline(homeActivity)) {
                viewBinderStatsFragment.mapView.setVisibility(View.VISIBLE);
                viewBinderStatsFragment.mapImage.setImageDrawable(null);
            }
            fbData_N = rostersN.getFbdata();
            viewBinderStatsFragment.llVisitInfo.removeAllViews();
            int size = rostersN.getVisitedlist().size();

            if (size > 0) {
                for (int index = 0; index < size; index++) {

                    viewBinderVisitItem = DataBindingUtil.inflate(LayoutInflater.from(homeActivity), R.layout.visit_item_layout, null, false);
                    Picasso.with(homeActivity)
                            .load(rostersN.getVisitedlist().get(index).getCountry())
                            .into(viewBinderVisitItem.ivFlagShow);
                    viewBinderVisitItem.tvPlaceName.setText(rostersN.getVisitedlist().get(index).getPlace());
                    // Non-integer distances throw into the outer catch and stop the method before
                    // the map is drawn.
                    int value = Integer.parseInt(rostersN.getVisitedlist().get(index).getDistance());
                    String distance = String.format("%02d", value);
                    viewBinderVisitItem.tvPalceDistance.setText(distance);
                    viewBinderStatsFragment.llVisitInfo.addView(viewBinderVisitItem.rlVisitItemLayoyt);

                    // the first visited place sets the scale of the progress bars
                    viewBinderVisitItem.progressDistanceShow.setMax(Integer.parseInt(rostersN.getVisitedlist().get(0).getDistance()));
                    viewBinderVisitItem.progressDistanceShow.setProgress(Integer.parseInt(rostersN.getVisitedlist().get(index).getDistance()));
                }
            }

            // mapview data set ...
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.plane_icon);
            points.clear();
            // Throws into the outer catch when googleMap is not yet set.
            this.googleMap.clear();
            int mapSize = rostersN.getMapdirection().size();
            if (mapSize > 0) {
                PolylineOptions lineOptions = new PolylineOptions();
                for (int index = 0; index < mapSize; index++) {
                    double fromLatitude = Double.parseDouble(rostersN.getMapdirection().get(index).getFromPoint().getMapLat());
                    double fromLongitude = Double.parseDouble(rostersN.getMapdirection().get(index).getFromPoint().getMapLon());
                    LatLng fromPos = new LatLng(fromLatitude, fromLongitude);
                    points.add(new LatLng(fromLatitude, fromLongitude));
                    double toLatitude = Double.parseDouble(rostersN.getMapdirection().get(index).getToPoint().getMapLat());
                    double toLongitude = Double.parseDouble(rostersN.getMapdirection().get(index).getToPoint().getMapLon());
                    LatLng toPos = new LatLng(toLatitude, toLongitude);
                    points.add(new LatLng(toLatitude, toLongitude));

                    // Markers only for segments whose latitudes differ; the destination marker is
                    // turned to the bearing.
                    if (fromLatitude != toLatitude) {
                        marker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(fromLatitude, fromLongitude)).icon(icon).flat(true));
                        markersList.add(marker);
                        marker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(toLatitude, toLongitude)).icon(icon).flat(true));
                        markersList.add(marker);

                        float bearingValue = (float) bearingBetweenLocations(fromPos, toPos);
                        rotateMarker(marker, bearingValue);

                    }

                }

                // Needs at least one marker; with none, build() throws and the catch only logs it.
                LatLngBounds.Builder bld = new LatLngBounds.Builder();
                for (Marker marker : markersList) {
                    bld.include(marker.getPosition());
                }

                LatLngBounds latLngBounds = bld.build();
                int x1 = getResources().getDisplayMetrics().widthPixels;
                int y1 =getResources().getDisplayMetrics().heightPixels;
                int padding = (int) (x1 * 0.10);

                try {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
                    if (AppData.internetOnline(homeActivity)) {
                        this.googleMap.animateCamera(cu);
                        lineOptions.color(homeActivity.getResources().getColor(R.color.darkBlue));
                        lineOptions.width(3);
                        lineOptions.addAll(points);
                        polyline = this.googleMap.addPolyline(lineOptions);
                        polyline.setGeodesic(true);
                    } else {
                        showMapOfflineMode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!homeActivity.isDestroyed()) {
            if (AppData.internetOnline(homeActivity)) {
                if (this.googleMap != null){
                    this.googleMap.setOnMapLoadedCallback(this);
                }
            }
        }
    }

    private void progressDialogCall() {
        // A new non-cancelable spinner replaces the stored one, so only the latest is dismissed by
        // the callbacks.
        progressDoalog = new ProgressDialog(homeActivity);
        progressDoalog.setMessage(homeActivity.getString(R.string.key_please_wait));
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();

    }

    /**
     * Guard so a new rotation does not start while one is stepping.
     */
    private boolean isMarkerRotating = false;

    private void rotateMarker(final Marker marker, final float toRotation) {
        // The guard is set inside the first run of the posted task, not here, so several calls
        // made in one pass of a segment loop all pass this check and each animates; calls made
        // while an animation is stepping are skipped.
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    // Linear blend over 500 ms from the marker's start rotation to the target:
                    // from 0 to 90 degrees, 250 ms in, t is 0.5 and rot is 45.
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / 500f);
                    float rot = t * toRotation + (1 - t) * startRotation;
                    // Only a value below -180 is halved, e.g. -200 becomes -100.
                    if (-rot > 180) {
                        rot = rot / 2;
                    }
                    marker.setRotation(rot);

                    // Steps about every 16 ms until t reaches 1, then frees the guard.
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    // find direction of markers in degree
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        // Initial bearing from the first point to the second, in degrees clockwise from north;
        // degrees become radians using 3.14159.
        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);

        // Example: from 0,0 to 0,10 gives y = sin(dLon) above zero and x = 0, so atan2 gives 90,
        // due east; from 0,0 to 10,0 gives y 0 and x above zero, so 0, due north.
        double brng = Math.atan2(y, x);
        brng = Math.toDegrees(brng);
        // Maps the atan2 range of -180 to 180 onto 0 to 360: -90 becomes 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    @Override
    public void onClick(View v) {
        RetroClient.RestInterface restInterface;
        switch (v.getId()) {

            case R.id.rl_share:
                Log.e(TAG,"share button clicked");
                // Online, a snapshot named with the current time is captured; its callback uploads
                // it, and onSuccess then opens the share dialog with the returned URL.
                if (AppData.internetOnline(homeActivity)) {
                    captureMapScreen("roster_" + System.currentTimeMillis() + ".png");
                } else {
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_offline_mode_facebook_share_alert));
                }

                break;

            case R.id.ll_pdf:
                Log.e(TAG,"pdf button clicked");

                // The label doubles as state: view opens the local PDF, anything else starts a
                // download. It is compared with the localized string, so it must match the texts
                // set elsewhere.
                if (viewBinderStatsFragment.tvDownload.getText().toString().equalsIgnoreCase(getString(R.string.key_view_roster))) {
                    showPdf();
                } else {
                    if (AppData.internetOnline(homeActivity)) {

                        // Set before the request so onFailure can recognise a download in progress
                        // and reset it.
                        viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_roster_downloading));

                        if (loginModelList.size() > 0) {
                            rest = new RetroClient(homeActivity, StatisticsFragment.this);
                            LoginModel loginModel = loginModelList.get(0);
                            DownloadRosterPdfJsonRequester downloadRosterPdfJsonRequester = new DownloadRosterPdfJsonRequester();
                            // The request names the selected roster and its PDF; a roster that was
                            // never loaded gives a failure alert instead.
                            if (isSelectedPrevRoster) {
                                if (rostersP != null) {
                                    downloadRosterPdfJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                                    downloadRosterPdfJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                                    downloadRosterPdfJsonRequester.setFullname(loginModel.getUserinfo().getFullname());
                                    downloadRosterPdfJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                                    downloadRosterPdfJsonRequester.setRpdfname(rostersP.getRosterpdfname());
                                    downloadRosterPdfJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                                    downloadRosterPdfJsonRequester.setWhichroster("P");

                                    restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                                    Call<List<DownloadRosterPdf>> apiCalls = restInterface.downloadRosterPdf(downloadRosterPdfJsonRequester);
                                    rest.makeHttpRequest(apiCalls, "RosterServices.svc/downloadrosterpdf");
                                } else {
                                    AppData.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.server_failure));
                                }
                            } else if (isSelectedCurrentRoster) {
                                if (rostersC != null) {
                                    downloadRosterPdfJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                                    downloadRosterPdfJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                                    downloadRosterPdfJsonRequester.setFullname(loginModel.getUserinfo().getFullname());
                                    downloadRosterPdfJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                                    downloadRosterPdfJsonRequester.setRpdfname(rostersC.getRosterpdfname());
                                    downloadRosterPdfJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                                    downloadRosterPdfJsonRequester.setWhichroster("C");

                                    restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                                    Call<List<DownloadRosterPdf>> apiCalls = restInterface.downloadRosterPdf(downloadRosterPdfJsonRequester);
                                    rest.makeHttpRequest(apiCalls, "RosterServices.svc/downloadrosterpdf");
                                } else {
                                    AppData.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.server_failure));
                                }
                            } else if (isSelectedNextRoster) {
                                if (rostersN != null) {
                                    downloadRosterPdfJsonRequester.setAirlinename(loginModel.getUserinfo().getAirline());
                                    downloadRosterPdfJsonRequester.setEmpnumber(loginModel.getUserinfo().getEmpnumber());
                                    downloadRosterPdfJsonRequester.setFullname(loginModel.getUserinfo().getFullname());
                                    downloadRosterPdfJsonRequester.setLanguagecode(loginModel.getUserinfo().getLanguagecode());
                                    downloadRosterPdfJsonRequester.setRpdfname(rostersN.getRosterpdfname());
                                    downloadRosterPdfJsonRequester.setUsertoken(loginModel.getUserinfo().getUserLogintoken());
                                    downloadRosterPdfJsonRequester.setWhichroster("N");

                                    restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                                    Call<List<DownloadRosterPdf>> apiCalls = restInterface.downloadRosterPdf(downloadRosterPdfJsonRequester);
                                    rest.makeHttpRequest(apiCalls, "RosterServices.svc/downloadrosterpdf");
                                } else {
                                    AppData.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.server_failure));
                                }
                            }
                        } else {
                            viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_download_roster));
                            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.server_failure));
                        }
                    } else {
                        AppData.showAlertDialog(getContext(), getString(R.string.error), getString(R.string.key_offline_mode_download_pdf_file_alert));
                    }
                }
                break;

            case R.id.tv_preRoster:
                // whichRoster is set even when the tab is already selected; only an unselected tab
                // changes flags, label and styling and loads data.
                whichRoster = "P";
                long savedTime = SessionSave.getInstance().getpRosterLoadTime();
                long currentTime = System.currentTimeMillis();
                // Same freshness rule as in onViewCreated, on the previous roster's load time.
                int diff =  (int)((currentTime - savedTime) / (1000 * 60));
                if (!isSelectedPrevRoster) {
                    isSelectedPrevRoster = true;
                    isSelectedCurrentRoster = false;
                    isSelectedNextRoster = false;
                    checkPPdfAvailability();
                    preRosterCall();
                    // Stale: session data is reloaded before the fetch so a token saved since then
                    // is used. Fresh: the cached rostersP is drawn, or the views are cleared with
                    // an alert when there is none.
                    if (diff > 14){
                        loginModelList = TokenGenerate.fetchSessionData();
                        getAllRosterDetail(loginModelList);
                    }else {
                        if (SessionSave.getInstance().getpRosterLoadTime() == 0){
                            getAllRosterDetail(loginModelList);
                        }else {
                            if ((rostersP != null)) {
                                setPreviousRosterData(rostersP);
                            } else {
                                clearViewRosterDetailsAll();
                                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.no_previous_roster));
                            }
                        }
                    }
                }
                break;

            case R.id.tv_currentRoster:
                whichRoster = "C";
                // The current tab never refetches on click; it draws the rostersC already held.
                if(!isSelectedCurrentRoster) {
                    isSelectedPrevRoster = false;
                    isSelectedCurrentRoster = true;
                    isSelectedNextRoster = false;
                    checkCPdfAvailability();
                    currentRosterCall();
                    if ((rostersC != null)) {
                        setCurrentRosterData(rostersC);
                    } else {
                        clearViewRosterDetailsAll();
                        AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.no_current_roster));
                    }
                }
                break;

            case R.id.tv_nextRoster:
                whichRoster = "N";
                long savedTime3 = SessionSave.getInstance().getnRosterLoadTime();
                long currentTime3 = System.currentTimeMillis();
                int diff3 =  (int)((currentTime3 - savedTime3) / (1000 * 60));
                if (!isSelectedNextRoster) {
                    isSelectedPrevRoster = false;
                    isSelectedNextRoster = true;
                    isSelectedCurrentRoster = false;
                    checkNPdfAvailability();
                    nextRosterCall();
                    // Same stale-or-fresh choice as the previous tab, on the next roster's load
                    // time and rostersN.
                    if (diff3 > 14){
                        loginModelList = TokenGenerate.fetchSessionData();
                        getAllRosterDetail(loginModelList);
                    }else {
                        if (SessionSave.getInstance().getnRosterLoadTime() == 0){
                            getAllRosterDetail(loginModelList);
                        }else {
                            if ((rostersN != null)) {
                                setNextRosterData(rostersN);
                            } else {
                                clearViewRosterDetailsAll();
                                AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.no_next_roster));
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * File names match the ones showMapOfflineMode reads back for each tab; the flags are checked
     * in C, P, N order.
     */
    private void mapScreenShotFetch() {
        // take screenshots always...
        if (isSelectedCurrentRoster) {
            captureMapScreenAlways("currentroster_" + name + ".png");
        } else if (isSelectedPrevRoster) {
            captureMapScreenAlways("prevroster_" + name + ".png");
        } else if (isSelectedNextRoster) {
            captureMapScreenAlways("nextroster_" + name + ".png");
        }
    }

    /**
     * Ties the permission request in alertShowForWritePermission to its result in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 123;

    private void askCallPermission() {
        // Shows the explanation dialog, whose OK button makes the actual request.
        alertShowForWritePermission();
    }

    private void shareMapData(String imgurl) {
        String data;

        // Share text is the fbData of the selected tab, with next as the fallback when neither of
        // the others is selected; the link is the image URL from the upload reply.
        if (isSelectedPrevRoster) {
            data = fbData_P;
        } else if (isSelectedCurrentRoster) {
            data = fbData_C;
        } else {
            data = fbData_N;
        }

        // Nothing is shown when the share dialog cannot present link content.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // API 23 and up put the text in the quote, older versions in the content description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setQuote(data)
                        .setContentUrl(Uri.parse(imgurl))
                        .build();
                new ShareDialog(homeActivity).show(linkContent);

            } else {
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentDescription(data)
                        .setContentUrl(Uri.parse(imgurl))
                        .build();
                new ShareDialog(homeActivity).show(linkContent);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        Log.e(TAG,"called");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant the snapshot is taken at once. On a denial where the system no longer shows a
        // rationale, as after a permanent refusal, a toast points the user to the app settings.
        switch (requestCode) {
            case REQUEST_CODE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                    mapScreenShotFetch();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(homeActivity, "Go to app settings to enable storage and camera permission.", Toast.LENGTH_LONG).show();
                    }
                }
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // when pre roster is selected
    private void preRosterCall() {

        // Marks the previous tab selected with its selected background and white text; the other
        // two get deselected backgrounds and light blue text.
        viewBinderStatsFragment.tvPreRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.selected_current_roster));
        viewBinderStatsFragment.tvCurrentRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.de_selected_roster_square));
        viewBinderStatsFragment.tvNextRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.de_selected_next_roster));

        viewBinderStatsFragment.tvPreRoster.setTextColor(homeActivity.getResources().getColor(R.color.white));
        viewBinderStatsFragment.tvCurrentRoster.setTextColor(homeActivity.getResources().getColor(R.color.lightBlue));
        viewBinderStatsFragment.tvNextRoster.setTextColor(homeActivity.getResources().getColor(R.color.lightBlue));
    }

    // when next roster is selected
    private void nextRosterCall() {

        // Marks the next tab selected, the other two deselected.
        viewBinderStatsFragment.tvPreRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.de_selected_current_roster));
        viewBinderStatsFragment.tvCurrentRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.de_selected_roster_square));
        viewBinderStatsFragment.tvNextRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.selected_next_roster));

        viewBinderStatsFragment.tvPreRoster.setTextColor(homeActivity.getResources().getColor(R.color.lightBlue));
        viewBinderStatsFragment.tvCurrentRoster.setTextColor(homeActivity.getResources().getColor(R.color.lightBlue));
        viewBinderStatsFragment.tvNextRoster.setTextColor(homeActivity.getResources().getColor(R.color.white));
    }

    // when current roster is slected
    private void currentRosterCall() {

        // Marks the current tab selected, the other two deselected.
        viewBinderStatsFragment.tvPreRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.de_selected_current_roster));
        viewBinderStatsFragment.tvCurrentRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.selected_roster_square));
        viewBinderStatsFragment.tvNextRoster.setBackground(homeActivity.getResources().getDrawable(R.drawable.de_selected_next_roster));

        viewBinderStatsFragment.tvPreRoster.setTextColor(homeActivity.getResources().getColor(R.color.lightBlue));
        viewBinderStatsFragment.tvCurrentRoster.setTextColor(homeActivity.getResources().getColor(R.color.white));
        viewBinderStatsFragment.tvNextRoster.setTextColor(homeActivity.getResources().getColor(R.color.lightBlue));
    }

    // captures the current screenshot of the mapr
    public void captureMapScreenAlways(final String name) {
        Log.e(TAG,"capture call Always");
        // The bitmap is written as JPEG at quality 75 to the Screenshots folder of external
        // storage, creating the folder and overwriting a file of the same name, then re-read into
        // imageStr as base64. The snapshot arrives after this method returns.
        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {

            @Override
            public void onSnapshotReady(Bitmap snapshot) {

                bitmap = snapshot;
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots/";
                    File f = new File(path);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    File file = new File(path, name);
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
                    fos.close();
                    imageStr = getImage(path + name);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        // Requires googleMap to be set; callers reach here from onMapLoaded or a permission grant.
        this.googleMap.snapshot(callback);
    }

    // captures the current screenshot of the mapr
    public void captureMapScreen(final String name) {
        Log.e(TAG,"capture call for fb share");
        // Same capture as captureMapScreenAlways, then the base64 text is uploaded; if writing the
        // file fails, the catch only logs and no upload starts.
        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {

            @Override
            public void onSnapshotReady(Bitmap snapshot) {

                bitmap = snapshot;
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots/";
                    File f = new File(path);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    File file = new File(path, name);
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
                    fos.close();
                    imageStr = getImage(path + name);
                    imageUploadCall(imageStr);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        this.googleMap.snapshot(callback);
    }


    private String getImage(String imgPath) {

        // A path starting with the NoImage marker, a missing file or a decode error gives an empty
        // string.
        if (!imgPath.startsWith("NoImage")) {
            // decoding image...
            File imgFile;
            imgFile = new File(imgPath);
            if (imgFile.exists()) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 40 makes the uploaded text smaller than the stored quality-75 file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);

                    byte[] imageBytes = byteArrayOutputStream.toByteArray();
                    // Base64.DEFAULT inserts line breaks into the encoded text.
                    String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    return encodedImage;

                } catch (Exception e) {
                    Log.d("null", e.toString());
                } finally {
                    // The decoded copy is recycled after its bytes are encoded; the snapshot
                    // bitmap in the field is a separate object.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
            }
        }

        return "";
    }

    private void imageUploadCall(String imgStr) {
        // Offline shows the share alert instead of uploading.
        if (AppData.internetOnline(homeActivity)) {
            try {
                progressDialogCall();
                UploadImageJsonRequester uploadImageJsonRequester = new UploadImageJsonRequester();
                uploadImageJsonRequester.setBasevalue(imgStr);

                // A RetroClient is created here, as for the roster and pdf requests, so its
                // results come back to this fragment's onSuccess.
                rest = new RetroClient(homeActivity, StatisticsFragment.this);
                RetroClient.RestInterface restInterface = rest.retrofit.create(RetroClient.RestInterface.class);
                Call<List<CommonResponseModel>> apiCall = restInterface.uploadImageFile(uploadImageJsonRequester);
                rest.makeHttpRequest(apiCall, "AuthServices.svc/uploadfilebase");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.key_offline_mode), homeActivity.getString(R.string.key_offline_mode_facebook_share_alert));
        }

    }

    @Override
    public void onMapLoaded() {

        // Takes the snapshot only when storage permission is already granted; this callback never
        // asks for it.
        if (ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            mapScreenShotFetch();
        }
    }

    private void startDownload(String pdf_link) {

        // An empty link or no connection resets the label to download and alerts instead of
        // starting the task.
        if (!TextUtils.isEmpty(pdf_link)) {
            if (AppData.internetOnline(getContext())) {
                new DownloadFileAsync().execute(pdf_link);
            } else {
                viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_download_roster));
                AppData.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.key_offline_mode_download_pdf_file_alert));
            }

        } else {
            viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_download_roster));
            AppData.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.server_failure));
        }
    }

    // while previous roster is selected, check localsitely is there previous pdf is availbale or not...
    // check for previous pdf available locally or not if yes than show the same....
    private void checkPPdfAvailability() {

        // Label rule: a readable local file with no pending server change gives view; a missing or
        // unreadable file, or a set isPUpdated, gives download.
        File file = new File(getContext().getFilesDir(), AppData.PREV_ROSTER_NAME);
        if (file.exists()) {
            if (file.canRead()) {
                if (isPUpdated) {
                    viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
                } else {
                    viewBinderStatsFragment.tvDownload.setText(R.string.key_view_roster);
                }
            } else {
                viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
            }
        } else {
            viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
        }
    }

    // while current roster is selected, check localsitely is there current pdf is availbale or not...
    // check for current pdf available locally or not if yes than show the same....
    private void checkCPdfAvailability() {

        // Same label rule with the current-roster file and isCUpdated.
        File file = new File(getContext().getFilesDir(), AppData.CURR_ROSTER_NAME);
        if (file.exists()) {
            if (file.canRead()) {
                if (isCUpdated) {
                    viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
                } else {
                    viewBinderStatsFragment.tvDownload.setText(R.string.key_view_roster);
                }
            } else {
                viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
            }
        } else {
            viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
        }
    }

    // while next roster is selected, check localsitely is there next pdf is availbale or not...
    // check for next pdf available locally or not if yes than show the same....
    private void checkNPdfAvailability() {

        // Same label rule with the next-roster file and isNUpdated.
        File file = new File(getContext().getFilesDir(), AppData.NEXT_ROSTER_NAME);
        if (file.exists()) {
            if (file.canRead()) {
                if (isNUpdated) {
                    viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
                } else {
                    viewBinderStatsFragment.tvDownload.setText(R.string.key_view_roster);
                }
            } else {
                viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
            }
        } else {
            viewBinderStatsFragment.tvDownload.setText(R.string.key_download_roster);
        }
    }

    // open pdf in viewer..
    private void showPdf() {
        // Opens the local PDF of the selected tab; the flags are checked in P, N, C order.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/pdf");
        if (isSelectedPrevRoster) {
            File file = new File(getContext().getFilesDir(), AppData.PREV_ROSTER_NAME);
            CheckFileExistance(intent, file);
        } else if (isSelectedNextRoster) {
            File file = new File(getContext().getFilesDir(), AppData.NEXT_ROSTER_NAME);
            CheckFileExistance(intent, file);
        } else if (isSelectedCurrentRoster) {
            File file = new File(getContext().getFilesDir(), AppData.CURR_ROSTER_NAME);
            CheckFileExistance(intent, file);
        }
    }

    // cheking whether file is exist or not before launching on the pdf viewer...
    private void CheckFileExistance(Intent intent, File file) {

        // Only an existing, readable file is opened; otherwise a toast says the file does not
        // exist.
        if (file != null) {
            if (file.exists()) {
                if (file.canRead()) {

                    // The authority is the package name plus .fileprovider and must match a
                    // provider declared for the app; the content URI lets the viewer read a file
                    // in private storage.
                    Uri photoURI = FileProvider.getUriForFile(getContext(),
                            getContext().getPackageName() + ".fileprovider",
                            file);

                    intent.setDataAndType(photoURI, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // With no installed PDF viewer a toast is shown instead of a crash.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), getString(R.string.key_no_application_to_view_pdf), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getContext(), getString(R.string.key_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.key_file_not_exist), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // clear the roster data from the userinterface as there is no roster available.
    private void clearViewRosterDetailsAll() {
        // Empties the map, line, texts and visit list and hides the PDF button, for when the
        // selected roster is missing.
        if (this.googleMap != null) {
            this.googleMap.clear();
        }

        if (points != null) {
            points.clear();
        }
        if (polyline != null) {
            polyline.remove();
        }

        viewBinderStatsFragment.tvDataWithTime.setText("");
        viewBinderStatsFragment.tvKiloVal.setText("");
        viewBinderStatsFragment.tvFlightVal.setText("");
        viewBinderStatsFragment.tvCountryVal.setText("");
        viewBinderStatsFragment.tvRouteVal.setText("");
        viewBinderStatsFragment.tvFlightDescription.setText("");
        viewBinderStatsFragment.llVisitInfo.removeAllViews();
        viewBinderStatsFragment.llPdf.setVisibility(View.GONE);
    }

    // download pdf fileasync task...
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... aurl) {

            // The file name follows the tab selected when the task runs, and is stored in the
            // shared fileName field.
            if (isSelectedPrevRoster) {
                fileName = AppData.PREV_ROSTER_NAME;
            } else if (isSelectedNextRoster) {
                fileName = AppData.NEXT_ROSTER_NAME;
            } else if (isSelectedCurrentRoster) {
                fileName = AppData.CURR_ROSTER_NAME;
            }

            File file = new File(getContext().getFilesDir(), fileName);
            InputStream input = null;
            FileOutputStream output = null;

            try {

                // The content length is read only for the log; the body is copied in 1 KB chunks
                // until read returns -1.
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                int lenghtOfFile = conexion.getContentLength();

                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                input = new BufferedInputStream(url.openStream());

                // Private mode is used on every version. Viewing goes through FileProvider, so no
                // other app needs to read the file directly.
                output = getContext().openFileOutput(fileName, Context.MODE_PRIVATE);
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG,"exception occure");
                // A failed download deletes the partial file and returns the error text, which
                // onPostExecute treats as failure; success returns null.
                file.delete();
                return e.toString();
            } finally {
                // Closing again after the success path is harmless, and close errors here are
                // ignored.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_roster_downloading));
        }

        @Override
        protected void onPostExecute(String unused) {
            // A finished download clears the update flag of the selected roster and switches the
            // label to "view". A download that threw resets the label to "download" instead and
            // keeps the flag.
            if (!homeActivity.isDestroyed()) {

                if (unused != null) {
                    viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_download_roster));
                    AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.error), homeActivity.getString(R.string.server_unreachable));
                    return;
                }
                if (isSelectedPrevRoster) {
                    if (isPUpdated) {
                        isPUpdated = false;
                    }
                    viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_view_roster));
                } else if (isSelectedNextRoster) {
                    if (isNUpdated) {
                        isNUpdated = false;
                    }
                    viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_view_roster));
                } else if (isSelectedCurrentRoster) {
                    if (isCUpdated) {
                        isCUpdated = false;
                    }
                    viewBinderStatsFragment.tvDownload.setText(getString(R.string.key_view_roster));
                }
            }
        }
    }

    // save new token to the session whenever there is change in logintoken for next , prev and current rosters....
    private void saveNewTokenToSession(String newToken, String newTime) {
        // Session data is reloaded before the token is changed; the new token and expiry go into
        // the first login model and are saved through loginResponse.
        loginModelList = TokenGenerate.fetchSessionData();
        if (loginModelList.size() > 0) {
            LoginModel loginModel = loginModelList.get(0);
            loginModel.getUserinfo().setUserLogintoken(newToken);
            loginModel.getUserinfo().setUserLogintokenExp(newTime);
            SessionSave.getInstance().loginResponse(loginModelList, true);

            // The roster the user had selected is selected again and fetched with the new token.
            if (isSelectedCurrentRoster) {
                isSelectedPrevRoster = false;
                isSelectedCurrentRoster = true;
                isSelectedNextRoster = false;
                currentRosterCall();
                whichRoster = "C";
                getAllRosterDetail(loginModelList);
            } else if (isSelectedNextRoster) {
                isSelectedPrevRoster = false;
                isSelectedCurrentRoster = false;
                isSelectedNextRoster = true;
                nextRosterCall();
                whichRoster = "N";
                getAllRosterDetail(loginModelList);
            } else if (isSelectedPrevRoster) {
                isSelectedPrevRoster = true;
                isSelectedCurrentRoster = false;
                isSelectedNextRoster = false;
                preRosterCall();
                whichRoster = "P";
                getAllRosterDetail(loginModelList);
            }
        } else {
            // With no stored login there is no refetch, only an alert.
            AppData.showAlertDialog(homeActivity, homeActivity.getString(R.string.alert), homeActivity.getString(R.string.server_failure));
        }
    }

    // alertshow for storage permission...
    private void alertShowForWritePermission() {

        // OK dismisses and requests WRITE_EXTERNAL_STORAGE through the fragment, so the result
        // comes back to this fragment's onRequestPermissionsResult with REQUEST_CODE.
        final AlertDialog ad = new AlertDialog.Builder(homeActivity).create();
        ad.setTitle(homeActivity.getString(R.string.alert));
        ad.setMessage(homeActivity.getString(R.string.key_static_page_ofline_snapshot_permission_msg));
        ad.setButton(AlertDialog.BUTTON_POSITIVE, homeActivity.getString(R.string.key_roster_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if ((ad != null) && (ad.isShowing())) {
                    ad.dismiss();
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
            }
        });
        ad.show();
        // Set after show; touches outside the dialog no longer close it.
        ad.setCanceledOnTouchOutside(false);
    }
}
