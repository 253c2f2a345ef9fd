/*
 * Robolectric tests of the sign-in path for an alliance crew member, run against the server and
 * helpers inherited from StandInTest. A paid user's login leads to AllianceActivity. browse then
 * plays its three WebViews, so the app posts the portal pages' HTML to the server, and
 * server.store records each request body. The second test adds a duty, backdates the last load by
 * 61 minutes, and checks that resuming home, after the dialog is accepted, starts AllianceActivity
 * again with the new flight in the posted HTML.
 */
package com.ixdario.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdario.app.activities.AllianceActivity;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.LoginActivity;
import com.ixdario.app.appdata.SessionSave;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllianceTest extends StandInTest {

    /**
     * Only fills the fields and taps login. Callers pass the returned activity to next to reach
     * the screen the app opens afterwards.
     */
    private LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /**
     * Plays the web views of AllianceActivity: each page the app loads is fetched from the stand-in,
     * finishes loading, and the app's script gets the page's HTML back, as a WebView would do.
     */
    private void browse(AllianceActivity alliance) throws Exception {
        // Settling first lets pending requests finish, so each WebView has issued its first load
        // before the loop reads it.
        settle();
        for (int id : new int[]{R.id.wv_content_roster, R.id.wv_content_crew, R.id.wv_content}) {
            WebView view = alliance.findViewById(id);
            ShadowWebView web = shadowOf(view);
            // The loop runs while the view has loaded a URL not yet handled. If the script's reply
            // makes page A load page B, B is handled on the next round. When the last URL is still
            // B, or no URL was ever loaded, the loop stops.
            for (String url = null; web.getLastLoadedUrl() != null && !web.getLastLoadedUrl().equals(url); ) {
                url = web.getLastLoadedUrl();
                // The page is fetched over plain java.net.URL from the server. readAllBytes needs
                // Java 9 or later.
                String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
                // onPageFinished comes first, because the reply below goes to the most recent
                // evaluateJavascript callback, and the app registers that callback when a page
                // finishes.
                web.getWebViewClient().onPageFinished(view, url);
                // evaluateJavascript delivers a string result as a JSON string literal.
                // Gson.toJson on the HTML produces that same quoted, escaped form.
                web.getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(html));
                // Running the main looper lets the work posted by the callback, such as the next
                // loadUrl, happen before the URL is compared again.
                ShadowLooper.idleMainLooper();
            }
        }
        settle();
    }

    /**
     * Reads a field of the newest body recorded for an endpoint. With no bodies recorded, get(-1)
     * throws.
     */
    private static String last(List<JsonObject> bodies, String key) {
        return bodies.get(bodies.size() - 1).get(key).getAsString();
    }

    @Test
    public void paidAllianceSignInSendsThePortalPages() throws Exception {
        makePaid("carl@alliance.example");
        AllianceActivity alliance = next(logIn("carl@alliance.example", "carl1234"), AllianceActivity.class);
        browse(alliance);
        next(alliance, HomeActivity.class);
        List<JsonObject> roster = server.store.received("RosterServices.svc/dutycheckonapp");
        assertTrue(last(roster, "user_profile_html").contains("Carl Dunn"));
        assertTrue(last(roster, "curr_roster_html").contains("<title>Crew portal - Current roster"));
        assertTrue(last(roster, "next_roster_html").contains("<title>Crew portal - Next roster"));
        assertTrue(last(server.store.received("RosterServices.svc/crewdatacheckonapp"), "crewdata_html").contains("<title>Crew portal - Crew data"));
        assertTrue(last(server.store.received("RosterServices.svc/briefingreportcheckonapp"), "briefingreport_html").contains("<title>Crew portal - Briefing report"));
    }

    @Test
    public void changedRosterBringsAllianceBack() throws Exception {
        makePaid("carl@alliance.example");
        AllianceActivity alliance = next(logIn("carl@alliance.example", "carl1234"), AllianceActivity.class);
        browse(alliance);
        // Home is built from the intent AllianceActivity actually started, so its extras reach
        // HomeActivity as in the app.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(alliance).getNextStartedActivity()).setup();
        settle();

        // an hour later the airline has added a flight to the roster
        Store.Duty duty = new Store.Duty();
        duty.day = 2;
        duty.flight = "QQ200";
        duty.dep = "SYD";
        duty.arr = "BNE";
        server.store.userByEmail("carl@alliance.example").duties.add(duty);
        // Backdating the last completed WebView load by 61 minutes puts it more than an hour in
        // the past.
        SessionSave.getInstance().setCompleteWebviewLoadTime(System.currentTimeMillis() - 61 * 60 * 1000L);
        // Pausing and resuming runs the resume-time roster check.
        home.pause().resume();
        settle();
        answerDialog(AlertDialog.BUTTON_POSITIVE);

        Intent again = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AllianceActivity.class.getName(), again.getComponent().getClassName());
        // The restarted AllianceActivity carries ROSTER_DATA "1".
        assertEquals("1", again.getStringExtra("ROSTER_DATA"));
        browse(Robolectric.buildActivity(AllianceActivity.class, again).setup().get());
        List<JsonObject> roster = server.store.received("RosterServices.svc/dutycheckonapp");
        // The new duty may fall in the current or the next month, so both pages are searched
        // together.
        assertTrue((last(roster, "curr_roster_html") + last(roster, "next_roster_html")).contains("QQ200"));
    }

    @Test
    public void unpaidAllianceUserLandsOnHome() {
        // Without makePaid, the same credentials are expected to lead straight to HomeActivity.
        next(logIn("carl@alliance.example", "carl1234"), HomeActivity.class);
    }
}
