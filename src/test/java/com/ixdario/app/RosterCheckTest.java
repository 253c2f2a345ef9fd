/*
 * Robolectric tests for the roster check, the briefing report check, the return-to-app prompt, and
 * the code and acknowledgement popups the server asks for through push messages. Each test sets
 * flags on a `server.store` user before signing in, then acts through drawer rows, alert buttons
 * and popups, and checks what the server received or stored. `fromPush` replays the server's last
 * push through `MyFirebaseMessagingService` and opens the activity its notification points to.
 * Dialogs are found by scanning Robolectric's shown dialogs, so alerts that appear along the way
 * do not get in the way.
 */
package com.ixdario.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RosterCheckTest extends StandInTest {

    static final String ANNA = "anna@skyways.example";
    /**
     * Ben's acknowledgement comes from airline `CST` in the store, as `acknowledgementIsSent`
     * shows.
     */
    static final String BEN = "ben@coastal.example";

    @Test
    public void rosterCheckReportsTheChange() throws Exception {
        makePaid(ANNA);
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        openRow(home, R.string.item_roster_check);
        home.findViewById(R.id.tv_check_roster).performClick();
        settle();
        // `message()` is also the assertion message, so a failure prints the text the alert
        // actually showed.
        assertTrue(message(), message().startsWith("Your roster has changed: SK215 LHR-CDG"));
        boolean added = false;
        // The reported change must also be in the stored duties: flight SK215 on day 3.
        for (Store.Duty d : server.store.userByEmail(ANNA).duties) {
            added |= d.day == 3 && d.flight.equals("SK215");
        }
        assertTrue(added);
        // the calendar reloads the changed duties from the server when next shown
        assertEquals("1", SessionSave.getInstance().getCheckCalStatus());
    }

    @Test
    public void unchangedRosterSaysSo() throws Exception {
        makePaid(ANNA);
        // With no pending changes, the check has nothing to report.
        server.store.userByEmail(ANNA).roster_changes.clear();
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        openRow(home, R.string.item_roster_check);
        home.findViewById(R.id.tv_check_roster).performClick();
        settle();
        assertTrue(message(), message().startsWith("Your roster has not changed since"));
        // The calendar reload flag stays unset when nothing changed.
        assertNotEquals("1", SessionSave.getInstance().getCheckCalStatus());
    }

    @Test
    public void briefingReportCheckShowsTheServersReport() throws Exception {
        makePaid(ANNA);
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        openRow(home, R.string.item_briefing_report_check);
        home.findViewById(R.id.tv_check_briefing_report).performClick();
        settle();
        // The app sends the report URL to the server; its path after the base lets `served` return
        // the page body, which must contain the alert text.
        String url = server.store.received("RosterServices.svc/manualbriefingreporthit").get(0).get("briefingreporturl").getAsString();
        String page = new String(server.served(url.substring(server.base().length())));
        assertTrue(message(), message().startsWith("Briefing report SK"));
        assertTrue(page.contains(message()));
    }

    @Test
    public void returnPromptAppearsOnceTheIntervalHasPassed() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        anna.autocheck_in_app = true;
        anna.autocheckTimeForServerInMinutes = "1440"; // a day: clear of the time zone the app reads UTC times in
        makePaid(ANNA);
        // Last update today: less than the 1440-minute interval has passed, so no prompt is
        // expected.
        anna.crewnet_last_update = Store.format(Store.daysFromNow(0));
        signIn(ANNA, "anna1234");
        home();
        // Coming to the foreground sends exactly one request to this endpoint.
        assertEquals(1, server.store.received("AuthServices.svc/databackgroundtoforeground").size());
        assertFalse(shown(getString(R.string.key_do_you_want_to_check_title_txt)));

        // Three days ago is past the 1440-minute interval, so the next `home()` must show the
        // prompt.
        anna.crewnet_last_update = Store.format(Store.daysFromNow(-3));
        home();
        assertTrue(shown(getString(R.string.key_do_you_want_to_check_title_txt)));
        alert(getString(R.string.key_do_you_want_to_check_title_txt)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, server.store.received("RosterServices.svc/manualcheckalert").size());
    }

    @Test
    public void wrongCodeRefusedRightCodeAccepted() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        anna.autocheck_in_app = true;
        anna.show_authorization_code_popup = true; // the crew portal asks for a code
        makePaid(ANNA);
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        alert(getString(R.string.key_do_you_want_to_check_title_txt)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_auth_popup).getVisibility()); // the drawer's prompt
        home.findViewById(R.id.tv_auth_popup).performClick();
        // Picks a code that cannot match the one last sent by SMS: 111111 if that was 000000,
        // otherwise 000000.
        enterCode(lastSent("sms").equals("000000") ? "111111" : "000000");
        settle();
        // A wrong code leaves the flag set, so the server keeps asking for a code.
        assertTrue(anna.show_authorization_code_popup);

        HomeActivity again = fromPush(); // the server's push: invalid code
        assertTrue(shown(getString(R.string.key_invalid_opt_code_txt)));
        Dialog popup = popup();
        // Verify stays disabled while the code field is empty.
        assertFalse(popup.findViewById(R.id.auth_code_verify_btn).isEnabled());
        // Cancelling closes the popup, and the drawer keeps its prompt to enter the code later.
        popup.findViewById(R.id.auth_resend_code_cancel_link).performClick();
        settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_auth_popup).getVisibility());
        again.findViewById(R.id.tv_auth_popup).performClick();
        enterCode(lastSent("sms"));
        settle();
        // With the right code, the roster starts loading and the server clears its flag.
        assertTrue(shown(getString(R.string.key_roster_loader_message)));
        assertFalse(anna.show_authorization_code_popup);
    }

    @Test
    public void codeSubmittedWithAnExpiredTokenIsSentAgainWithTheNewOne() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        anna.autocheck_in_app = true;
        anna.show_authorization_code_popup = true;
        makePaid(ANNA);
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        alert(getString(R.string.key_do_you_want_to_check_title_txt)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        home.findViewById(R.id.tv_auth_popup).performClick();
        // Tokens expire after the popup opens and before the code is sent, so the first submission
        // is refused.
        server.store.expireTokens();
        enterCode(lastSent("sms"));
        settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the renewal starts after a second
        settle();
        // The code reaches this endpoint twice, once with the expired token and once after the
        // renewal.
        assertEquals(2, server.store.received("AuthServices.svc/sendsmsverificationcode").size());
        assertTrue(shown(getString(R.string.key_roster_loader_message)));
        assertFalse(anna.show_authorization_code_popup);
    }

    @Test
    public void acknowledgementIsSent() throws Exception {
        Store.User ben = server.store.userByEmail(BEN);
        ben.is_manual_checked = true;
        ben.show_accept_acknowledge_popup = true; // the airline asks Ben to accept its acknowledgements
        makePaid(BEN);
        signIn(BEN, "ben12345");
        HomeActivity home = home();
        openRow(home, R.string.item_roster_check);
        home.findViewById(R.id.tv_check_roster).performClick();
        settle();

        fromPush();
        Dialog popup = popup();
        // The popup shows the airline's acknowledgement text from the store.
        assertEquals(server.store.airline("CST").acknowledgement,
                ((TextView) popup.findViewById(R.id.acknowledge_msg_text)).getText().toString());
        // The acknowledgement popup reuses the verify button's id for accepting.
        popup.findViewById(R.id.auth_code_verify_btn).performClick();
        settle();
        assertEquals("Success", server.store.received("AuthServices.svc/sendacknowledgementssuccess").get(0).get("AcknowledMessage").getAsString());
        assertTrue(shown(getString(R.string.key_roster_loader_message)));
        assertFalse(ben.show_accept_acknowledge_popup);
    }

    /** Taps the drawer row with the given label. */
    private static void openRow(HomeActivity home, int label) {
        RecyclerView rows = home.findViewById(R.id.rv_itemlist);
        // Measuring and laying out at 1000 by 3000 pixels makes the RecyclerView create views for
        // its rows; only rows that have views are visited by the loop.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_item_name)).getText().toString().equals(getString(label))) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached when no laid-out row shows the label.
        throw new AssertionError("no drawer row " + getString(label));
    }

    /** Types a code into the code popup on screen and presses Verify. */
    private static void enterCode(String code) {
        Dialog popup = popup();
        ((EditText) popup.findViewById(R.id.et_auth_code)).setText(code);
        // Asserting that Verify is enabled confirms the field took the code before the click.
        assertTrue(popup.findViewById(R.id.auth_code_verify_btn).isEnabled());
        popup.findViewById(R.id.auth_code_verify_btn).performClick();
    }

    /** The code or acknowledgement popup on screen, which alerts opened later may cover. */
    private static Dialog popup() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans newest first and picks the first showing dialog that has a code field; the
        // acknowledgement popup is also found this way, as `acknowledgementIsSent` shows.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.et_auth_code) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no code popup");
    }

    /** The last thing of the kind the server sent. */
    private String lastSent(String kind) {
        String last = null;
        for (String[] m : server.store.outbox) {
            // Outbox entries hold the kind at index 1 and the content at index 2; later matches
            // replace earlier ones, and null is returned if the kind never occurs.
            last = m[1].equals(kind) ? m[2] : last;
        }
        return last;
    }

    /** Delivers the server's last push as FCM would and opens what its notification opens. */
    private HomeActivity fromPush() {
        // The push content is JSON; each value is turned into a string for the message's data map.
        JsonObject data = JsonParser.parseString(lastSent("push")).getAsJsonObject();
        RemoteMessage.Builder message = new RemoteMessage.Builder("crew@fcm.example");
        for (String key : data.keySet()) {
            message.addData(key, data.get(key).getAsString());
        }
        // `setupService` creates the service before the message is handed to it, as FCM would do.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is looked up by the numeric `id` carried in the push data.
        Notification posted = shadowOf(manager).getNotification(Integer.parseInt(data.get("id").getAsString()));
        Intent intent = shadowOf(posted.contentIntent).getSavedIntent();
        // Opening the saved content intent builds a fresh `HomeActivity`, which is returned so
        // tests can act on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return home;
    }

    /** The alert on screen with this title or message (404s of paths this stand-in lacks may show others). */
    private static AlertDialog alert(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Matches either the message or the title; `String.valueOf` turns a null into "null"
            // rather than throwing.
            if (d instanceof AlertDialog && d.isShowing() && (text.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))
                    || text.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))) {
                return (AlertDialog) d;
            }
        }
        // No match returns null, which `shown` turns into false.
        return null;
    }

    private static boolean shown(String text) {
        return alert(text) != null;
    }

    private static String message() {
        // Reads the latest alert dialog whatever it is, so this must run right after the action
        // expected to show it.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
