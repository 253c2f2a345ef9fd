package com.ixdario.app.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.ixdario.app.R;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.ActivityAllianceBinding;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.BriefingReportDataForAlliance;
import com.ixdario.app.model.CrewDataForAlliance;
import com.ixdario.app.model.RosterDataForAlliance;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.retrofit_classes.AllianceBriefingReportRequester;
import com.ixdario.app.retrofit_classes.AllianceCrewDutyCheckRequester;
import com.ixdario.app.retrofit_classes.AllianceRosterDutyCheckRequester;
import com.ixdario.app.retrofit_classes.RetroClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loading screen for Alliance Airlines crew whose data the app collects from the airline's crew
 * portal. Each part (roster: profile, current and next roster pages; crew data; briefing report)
 * asks the server for its page URLs, loads them one after another into the part's WebView, reads
 * each page's HTML once it has finished loading and hands that HTML back to the server with the
 * same call. Once every part has finished it records the load and goes on: to
 * AfterRegistrationActivity after sign-up, otherwise to HomeActivity.
 * After login or sign-up every part loads; when BaseActivity starts it, the webload_* flags it set
 * from the check-data reply choose the parts.
 */
public class AllianceActivity extends BaseActivity {

    public static String TAG = "AllianceActivity";

    /**
     * 1 when the part must be loaded; set by BaseActivity and cleared here once the part is done.
     */
    public static int webload_brief = 0;
    public static int webload_roster = 0;
    public static int webload_crew = 0;
    /**
     * Set by BaseActivity when the check-data reply reports changed roster or crew data; sent as
     * data_status and cleared once the part is done.
     */
    public static boolean isRosterdataChanged = false;
    public static boolean isCrewDataChanged = false;

    private static final int PART_ROSTER = 0;
    private static final int PART_CREW = 1;
    private static final int PART_BRIEF = 2;
    /** What the page's script hands back: the whole document as the WebView holds it. */
    private static final String READ_HTML = "document.documentElement.outerHTML";

    private ActivityAllianceBinding viewBinderAlliance;
    private List<LoginModel> loggedUserList;
    private String fromActivity = "", calendarLink = "";
    private String briefData = "", rosterData = "", crewData = "";
    /** Per part: the page URLs the server named, the HTML read from each, the page loading now. */
    private final String[][] pageUrls = new String[3][];
    private final String[][] pageHtml = new String[3][];
    private final int[] currentPage = new int[3];
    private final boolean[] partDone = new boolean[3];
    private int pendingParts = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinderAlliance = DataBindingUtil.setContentView(this, R.layout.activity_alliance);

        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            fromActivity = extras.getString("FROM_ACTIVITY", "");
            calendarLink = extras.getString("CALENDAR_LINK", "");
            briefData = extras.getString("BRIEF_DATA", "");
            rosterData = extras.getString("ROSTER_DATA", "");
            crewData = extras.getString("CREW_DATA", "");
        }
        if (!TextUtils.isEmpty(fromActivity)) {
            webload_brief = 1;
            webload_roster = 1;
            webload_crew = 1;
        }
        // The hourly check in BaseActivity.onResume counts from this load, so this screen's own
        // resume does not ask for it again.
        SessionSave.getInstance().setCompleteWebviewLoadTime(System.currentTimeMillis());

        viewBinderAlliance.tvTextShow.setText(getString(R.string.key_loading));
        viewBinderAlliance.progressBar.setVisibility(View.VISIBLE);
        setUpWebView(viewBinderAlliance.wvContentRoster, PART_ROSTER);
        setUpWebView(viewBinderAlliance.wvContentCrew, PART_CREW);
        setUpWebView(viewBinderAlliance.wvContent, PART_BRIEF);

        loggedUserList = TokenGenerate.fetchSessionData();
        startLoading();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView(final WebView webView, final int part) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                final int page = currentPage[part];
                // A page may report finishing more than once; only its first finish is read.
                if (partDone[part] || pageUrls[part] == null || page >= pageUrls[part].length || pageHtml[part][page] != null) {
                    return;
                }
                pageHtml[part][page] = "";
                view.evaluateJavascript(READ_HTML, value -> {
                    String html = new Gson().fromJson(value, String.class);
                    pageHtml[part][page] = html == null ? "" : html;
                    currentPage[part] = page + 1;
                    loadNextPage(part);
                });
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    partFinished(part, false);
                }
            }
        });
    }

    private void startLoading() {
        if (loggedUserList == null || loggedUserList.size() == 0) {
            goNext();
            return;
        }
        partDone[PART_ROSTER] = webload_roster != 1;
        partDone[PART_CREW] = webload_crew != 1;
        partDone[PART_BRIEF] = webload_brief != 1;
        pendingParts = (webload_roster == 1 ? 1 : 0) + (webload_crew == 1 ? 1 : 0) + (webload_brief == 1 ? 1 : 0);
        if (pendingParts == 0) {
            goNext();
            return;
        }
        for (int part = PART_ROSTER; part <= PART_BRIEF; part++) {
            if (!partDone[part]) {
                callPart(part, null);
            }
        }
    }

    /**
     * The part's server call: without HTML it asks for the page URLs, with HTML it hands over the
     * pages read (in the order the URLs came).
     */
    private void callPart(int part, String[] html) {
        LoginModel model = loggedUserList.get(0);
        String isSignup = ConfirmRegistrationActivity.TAG.equalsIgnoreCase(fromActivity) ? "1" : "0";
        RetroClient rest = new RetroClient(this, partListener(part, html != null));
        if (part == PART_ROSTER) {
            AllianceRosterDutyCheckRequester requester = new AllianceRosterDutyCheckRequester();
            requester.setUsertoken(model.getUserinfo().getUserLogintoken());
            requester.setEmpnumber(model.getUserinfo().getEmpnumber());
            requester.setAirlinename(model.getUserinfo().getAirline());
            requester.setLanguagecode(model.getUserinfo().getLanguagecode());
            requester.setData(rosterData);
            requester.setData_status(isRosterdataChanged ? "1" : "0");
            requester.setManual_roster_check("0");
            requester.setIs_signup(isSignup);
            requester.setDevicetoken(SessionSave.getInstance().getDeviceToken());
            requester.setDevicetype("Android");
            if (html != null) {
                requester.setUser_profile_html(html[0]);
                requester.setCurr_roster_html(html[1]);
                requester.setNext_roster_html(html[2]);
            }
            Call<RosterDataForAlliance> call = rest.retrofit.create(RetroClient.RestInterface.class).allianceRosterDutyData(requester);
            rest.makeHttpRequest(call, "RosterServices.svc/dutycheckonapp");
        } else if (part == PART_CREW) {
            AllianceCrewDutyCheckRequester requester = new AllianceCrewDutyCheckRequester();
            requester.setUsertoken(model.getUserinfo().getUserLogintoken());
            requester.setEmpnumber(model.getUserinfo().getEmpnumber());
            requester.setAirlinename(model.getUserinfo().getAirline());
            requester.setLanguagecode(model.getUserinfo().getLanguagecode());
            requester.setData(crewData);
            requester.setData_status(isCrewDataChanged ? "1" : "0");
            requester.setIs_signup(isSignup);
            if (html != null) {
                requester.setCrewdata_html(html[0]);
            }
            Call<CrewDataForAlliance> call = rest.retrofit.create(RetroClient.RestInterface.class).allianceCrewDutyData(requester);
            rest.makeHttpRequest(call, "RosterServices.svc/crewdatacheckonapp");
        } else {
            AllianceBriefingReportRequester requester = new AllianceBriefingReportRequester();
            requester.setUsertoken(model.getUserinfo().getUserLogintoken());
            requester.setEmpnumber(model.getUserinfo().getEmpnumber());
            requester.setAirlinename(model.getUserinfo().getAirline());
            requester.setLanguagecode(model.getUserinfo().getLanguagecode());
            requester.setData(briefData);
            requester.setData_status("1".equalsIgnoreCase(briefData) ? "1" : "0");
            requester.setIs_signup(isSignup);
            if (html != null) {
                requester.setBriefingreport_html(html[0]);
            }
            Call<BriefingReportDataForAlliance> call = rest.retrofit.create(RetroClient.RestInterface.class).allianceBriefingReportData(requester);
            rest.makeHttpRequest(call, "RosterServices.svc/briefingreportcheckonapp");
        }
    }

    /**
     * Each part has its own listener. The reply to the first call names the part's pages, which
     * are then loaded; the reply to the call carrying the HTML ends the part. A reply without
     * URLs, or a failed call, ends the part unloaded.
     */
    private RetrofitListener partListener(final int part, final boolean htmlSent) {
        return new RetrofitListener() {
            @Override
            public void onSuccess(Call call, Response response, String methodName) {
                boolean ok = response != null && response.code() == 200 && response.body() != null;
                String[] urls = null;
                String message = null;
                if (ok && part == PART_ROSTER) {
                    RosterDataForAlliance rosterReply = (RosterDataForAlliance) response.body();
                    urls = new String[]{rosterReply.getProfileUrl(), rosterReply.getCurrRosterUrl(), rosterReply.getNextRosterUrl()};
                    message = rosterReply.getMessage();
                } else if (ok && part == PART_CREW) {
                    CrewDataForAlliance crewReply = (CrewDataForAlliance) response.body();
                    urls = new String[]{crewReply.getCrewdataUrl()};
                    message = crewReply.getMessage();
                } else if (ok) {
                    BriefingReportDataForAlliance briefReply = (BriefingReportDataForAlliance) response.body();
                    urls = new String[]{briefReply.getBriefingReportUrl()};
                    message = briefReply.getMessage();
                }
                if (!TextUtils.isEmpty(message)) {
                    viewBinderAlliance.tvStatusShow.setText(message);
                }
                if (htmlSent || !ok) {
                    partFinished(part, ok);
                    return;
                }
                pageUrls[part] = urls;
                pageHtml[part] = new String[urls.length];
                currentPage[part] = 0;
                loadNextPage(part);
            }

            @Override
            public void onFailure(String failureMessage) {
                viewBinderAlliance.tvStatusShow.setText(getString(R.string.server_unreachable));
                partFinished(part, false);
            }
        };
    }

    /**
     * Loads the part's next page the server named; pages it left out are sent back empty. Once
     * every page is read, their HTML goes to the server.
     */
    private void loadNextPage(int part) {
        if (partDone[part]) {
            return;
        }
        while (currentPage[part] < pageUrls[part].length && TextUtils.isEmpty(pageUrls[part][currentPage[part]])) {
            pageHtml[part][currentPage[part]] = "";
            currentPage[part]++;
        }
        if (currentPage[part] < pageUrls[part].length) {
            webViewFor(part).loadUrl(pageUrls[part][currentPage[part]]);
        } else if (TextUtils.join("", pageHtml[part]).isEmpty()) {
            partFinished(part, false);
        } else {
            callPart(part, pageHtml[part]);
        }
    }

    private WebView webViewFor(int part) {
        if (part == PART_ROSTER) {
            return viewBinderAlliance.wvContentRoster;
        } else if (part == PART_CREW) {
            return viewBinderAlliance.wvContentCrew;
        }
        return viewBinderAlliance.wvContent;
    }

    /**
     * Records one part as finished, loaded or not, and goes on once every part has finished. A
     * part is not counted twice.
     */
    private void partFinished(int part, boolean loaded) {
        if (partDone[part]) {
            return;
        }
        partDone[part] = true;
        int loadedVal = loaded ? 1 : 0;
        if (part == PART_ROSTER) {
            SessionSave.getInstance().setSuccessfulyLoadWvRoster(loadedVal);
            webload_roster = 0;
            isRosterdataChanged = false;
        } else if (part == PART_CREW) {
            SessionSave.getInstance().setSuccessfulyLoadWvCrew(loadedVal);
            webload_crew = 0;
            isCrewDataChanged = false;
        } else {
            SessionSave.getInstance().setSuccessfulyLoadWvBrief(loadedVal);
            if (loaded) {
                SessionSave.getInstance().setCompleteBriefingLoadTime(System.currentTimeMillis());
            }
            webload_brief = 0;
        }
        pendingParts--;
        if (pendingParts <= 0) {
            SessionSave.getInstance().setCompleteWebviewLoadTime(System.currentTimeMillis());
            goNext();
        }
    }

    private void goNext() {
        if (isFinishing()) {
            return;
        }
        viewBinderAlliance.progressBar.setVisibility(View.GONE);
        Intent intent;
        if (ConfirmRegistrationActivity.TAG.equalsIgnoreCase(fromActivity)) {
            intent = new Intent(this, AfterRegistrationActivity.class);
            intent.putExtra("CALENDAR_LINK", calendarLink);
        } else {
            intent = new Intent(this, HomeActivity.class);
            intent.putExtra("FROM_ACTIVITY", TAG);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
