/*
 * Robolectric tests that drive the profile pages (your details, advanced options and their pages,
 * contact us, help) through the app's real views and check the outcome both on screen and in the
 * `server.store` user records. Most tests sign Anna in through `homeAt`, pick a drawer row and,
 * for advanced options, a menu row that starts an `AdvancedOptionCategoryActivity`. They then edit
 * fields, click, and assert on the store, on `SessionSave`, or on started intents and services.
 * Rows are found by their shown label rather than their position, and `settle()` follows each
 * click so replies are handled before any assertion runs.
 */
package com.ixdario.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.fragments.AdvancedOptionFragment;
import com.ixdario.app.services.FloatingWidgetService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Your details, the advanced options and their pages, contact us, help & FAQ: from the drawer to the server. */
@Config(qualifiers = "h1500dp") // a tall screen: every drawer and menu row is laid out
public class ProfileTest extends StandInTest {

    /**
     * Looked up in `server.store.userByEmail` by most tests, and used to sign in, so it must name
     * a user the store holds.
     */
    private static final String ANNA = "anna@skyways.example";

    /** Clicks the list row (drawer, menu, picker) under root that shows the label, and lets the app handle it. */
    private void clickRow(View root, String label) {
        // RecyclerViews create their item views on layout, so without this frame `row` could find
        // no children and the assertion below would fail.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // a frame: lists lay out their rows
        View row = row(root, label);
        assertNotNull("row " + label, row);
        // The click goes to the item view found by `row`, the view a RecyclerView adapter usually
        // hangs its listener on.
        row.performClick();
        settle();
    }

    /**
     * Searches depth first for a `TextView` whose text equals the label, then climbs to the
     * ancestor whose parent is a RecyclerView. `contentEquals` compares characters, so styled text
     * matches too. A matching TextView outside any RecyclerView yields null, and the search then
     * carries on with later siblings, so a page title that repeats a row's label is skipped.
     */
    private static View row(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            View item = v;
            while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item.getParent() instanceof RecyclerView ? item : null;
        }
        // The `instanceof` check in the condition makes leaf views run zero iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Anna signed in, at the page of a drawer row. */
    private HomeActivity homeAt(int drawerRow) throws Exception {
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        // The drawer's rows sit under `R.id.header`; the label comes from the same string resource
        // the app shows, so the test follows the current locale.
        clickRow(home.findViewById(R.id.header), home.getString(drawerRow));
        return home;
    }

    private static View menu(HomeActivity home) {
        // Throws a NullPointerException if the advanced options fragment has not been added, so
        // call it only after opening the advanced options drawer row.
        return home.getSupportFragmentManager().findFragmentByTag(AdvancedOptionFragment.TAG).getView();
    }

    /** Opens an advanced options row: the page it starts, with its first replies handled. */
    private AdvancedOptionCategoryActivity advanced(HomeActivity home, int row) {
        clickRow(menu(home), home.getString(row));
        // The second `settle` lets the new page handle the replies to the requests it sends while
        // starting.
        AdvancedOptionCategoryActivity page = next(home, AdvancedOptionCategoryActivity.class);
        settle();
        return page;
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pages show their success after a second
        // The cast fails if the latest dialog is not an `AlertDialog`; this must run after the
        // action whose success message is expected.
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void yourDetailsShowServerDatesAndSaveNewPassword() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        HomeActivity home = homeAt(R.string.item_details);
        // Re-formats the store's subscription end, written in `Store.DATE_TIME`, into the `MMM dd,
        // yyyy` form the page shows, using the default locale like the page.
        String end = new SimpleDateFormat("MMM dd, yyyy").format(new SimpleDateFormat(Store.DATE_TIME).parse(anna.subscription_end));
        assertEquals(home.getString(R.string.key_trial_expired_on) + " " + end, text(home, R.id.tv_subscriptionExpDate));
        assertEquals("1001", text(home, R.id.et_empcode));
        ((EditText) home.findViewById(R.id.et_new_pass)).setText("anna5678");
        ((EditText) home.findViewById(R.id.et_confirm_pass)).setText("anna5678");
        click(home, R.id.tv_profileUpdate);
        assertEquals(home.getString(R.string.update_pass_msg), dialogMessage());
        // `anna` is the store's own record, so the new password is seen here without looking the
        // user up again; the sign-in below proves the server accepts it.
        assertEquals("anna5678", anna.password);
        signIn(ANNA, "anna5678");
    }

    @Test
    public void notificationSettingsLoadAndSave() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        // Preset before sign-in so the page loads push as off; email is left as the store has it,
        // which the next asserts show as on.
        anna.pushstatus = "0";
        AdvancedOptionCategoryActivity page = advanced(homeAt(R.string.item_advances), R.string.item_notification);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_pushNotify_off).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_emailNotify_on).getVisibility());
        click(page, R.id.iv_pushNotify_off);
        click(page, R.id.iv_emailNotify_on);
        // Tapping the "off" push icon turns push on ("1") and tapping the "on" email icon turns it
        // off ("0"); each tap saves at once, since no save button is pressed.
        assertEquals("1", anna.pushstatus);
        assertEquals("0", anna.emailstatus);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_pushNotify_on).getVisibility());
    }

    @Test
    public void authorisationTypeLoadsAndSaves() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        // Set before `homeAt` so the value is part of the data the app loads after signing in.
        anna.show_authorizationtype = true;
        AdvancedOptionCategoryActivity page = advanced(homeAt(R.string.item_advances), R.string.key_show_authorisation_type);
        assertEquals(page.getString(R.string.key_option_sms), text(page, R.id.et_authorisationType));
        click(page, R.id.rl_authorisationType);
        // Clicking `rl_authorisationType` opens the picker list; the row is then searched only
        // inside that list.
        clickRow(page.findViewById(R.id.recycleListAuthorisationType), page.getString(R.string.key_option_microsoft_authenticator_app));
        click(page, R.id.tv_saveUpdate);
        // The store keeps the option's code, not the label the picker shows.
        assertEquals("MicrosoftAuthenticatorApp", anna.authorizationtype);
    }

    @Test
    public void calendarDisplayOptionsLoadAndSave() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        anna.historicdata = "6M";
        AdvancedOptionCategoryActivity page = advanced(homeAt(R.string.item_advances), R.string.key_calender_display_options);
        assertEquals(page.getString(R.string.key_6_month), text(page, R.id.et_historicData));
        click(page, R.id.rl_calendarDutyDetail);
        clickRow(page.findViewById(R.id.recycleListCalendarDutyDetail), page.getString(R.string.key_duty_details_no_origin));
        click(page, R.id.tv_saveUpdate);
        assertEquals("NOTORIGNEWACT", anna.dutydetails);
        assertEquals("6M", anna.historicdata);
    }

    @Test
    public void additionalEmailsLoadAndSave() throws Exception {
        Store.User anna = server.store.userByEmail(ANNA);
        anna.exemail1 = "anna.berg@home.example";
        AdvancedOptionCategoryActivity page = advanced(homeAt(R.string.item_advances), R.string.key_add_additional_email);
        assertEquals("anna.berg@home.example", text(page, R.id.et_email_1st));
        ((EditText) page.findViewById(R.id.et_email_2nd)).setText("crew.anna@mail.example");
        click(page, R.id.tv_save);
        assertEquals("crew.anna@mail.example", anna.exemail2);
        assertEquals("anna.berg@home.example", anna.exemail1);
    }

    @Test
    public void leavingAdditionalEmailsBeforeTheRequestFailsShowsNothing() throws Exception {
        HomeActivity home = homeAt(R.string.item_advances);
        clickRow(menu(home), home.getString(R.string.key_add_additional_email));
        // The started intent is taken without building the page, so the page can be built after
        // the server address is changed below.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Dialog spinner;
        // Port 0 picks a free port on loopback. `accept` is never called, so the connection waits
        // in the backlog and the app's request gets no reply until the socket closes.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) { // takes the request, never answers
            System.setProperty("ixdario.server", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            ActivityController<AdvancedOptionCategoryActivity> page = Robolectric.buildActivity(AdvancedOptionCategoryActivity.class, intent).setup();
            // The latest dialog is the spinner the page shows while its request is pending.
            spinner = ShadowDialog.getLatestDialog();
            page.get().finish(); // the user leaves the page
            page.pause().stop().destroy();
        } // the connection drops: the request fails
        // Passes once the spinner is no longer showing after the request fails on the finished,
        // destroyed page.
        await(() -> !spinner.isShowing());
    }

    @Test
    public void languageSavedOnServerAndAppRestarts() throws Exception {
        HomeActivity home = homeAt(R.string.item_advances);
        AdvancedOptionCategoryActivity page = advanced(home, R.string.key_select_language);
        clickRow(page.findViewById(R.id.rv_languageList), page.getString(R.string.key_spanish));
        click(page, R.id.tv_save);
        assertEquals("es", server.store.userByEmail(ANNA).languagecode);
        assertEquals("es", SessionSave.getInstance().getAppLang());
        // After saving, the page starts `HomeActivity` again so the new language takes effect.
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void suggestionUnderFiftyCharactersIsRefusedLongerIsSent() throws Exception {
        AdvancedOptionCategoryActivity page = advanced(homeAt(R.string.item_advances), R.string.key_have_suggestion);
        EditText text = page.findViewById(R.id.et_description);
        // 32 characters, under the 50 the page requires, so the next click must send nothing, as
        // the empty `received` list shows.
        text.setText("Show the hotel for each layover.");
        click(page, R.id.tv_submit);
        assertTrue(server.store.received("ContactServices.svc/newideas").isEmpty());
        // 67 characters, enough to be sent; the store keeps the text as the third element of the
        // suggestion.
        text.setText("Show the hotel for each layover, with its address and phone number.");
        click(page, R.id.tv_submit);
        assertEquals(page.getString(R.string.key_new_idea__alert), dialogMessage());
        assertEquals(text.getText().toString(), server.store.userByEmail(ANNA).suggestions.get(0)[2]);
    }

    @Test
    public void rateTheAppOpensTheStore() throws Exception {
        HomeActivity home = homeAt(R.string.item_advances);
        clickRow(menu(home), home.getString(R.string.key_rate_roster_import));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixdario.app", store.getDataString());
    }

    @Test
    public void widgetToggleStartsAndStopsTheService() throws Exception {
        // Grants the draw-over-other-apps permission, so the toggle takes the path that starts the
        // widget service.
        ShadowSettings.setCanDrawOverlays(true);
        HomeActivity home = homeAt(R.string.item_advances);
        // The row is only looked up and not clicked, because the toggle icons inside it take the
        // taps.
        View widgetRow = row(menu(home), home.getString(R.string.key_show_widget));
        widgetRow.findViewById(R.id.iv_widget_off).performClick();
        settle();
        assertEquals("1", server.store.userByEmail(ANNA).widgetstatus);
        assertEquals(FloatingWidgetService.class.getName(), shadowOf(home.getApplication()).getNextStartedService().getComponent().getClassName());
        widgetRow.findViewById(R.id.iv_widget_on).performClick();
        settle();
        assertEquals("0", server.store.userByEmail(ANNA).widgetstatus);
        // Turning the widget off both saves "0" on the server and stops the same service.
        assertEquals(FloatingWidgetService.class.getName(), shadowOf(home.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void widgetIsAButtonOverOtherAppsThatBringsTheAppBack() {
        // Only `create()` runs, which is where the service adds its view to the window manager.
        ServiceController<FloatingWidgetService> widget = Robolectric.buildService(FloatingWidgetService.class).create();
        WindowManager windows = (WindowManager) widget.get().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shown = Shadow.extract(windows);
        View button = shown.getViews().get(0);
        // A down and an up at the same point, 10 ms apart, make a tap with no movement; the widget
        // answers by starting `HomeActivity`.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        widget.destroy();
        // Destroying the service removes its view from the window manager.
        assertTrue(shown.getViews().isEmpty());
    }

    @Test
    public void contactUsSends() throws Exception {
        HomeActivity home = homeAt(R.string.item_contact);
        ((EditText) home.findViewById(R.id.et_msg)).setText("My roster for next month is missing.");
        click(home, R.id.tv_send);
        assertEquals(home.getString(R.string.contact_success_msg), dialogMessage());
        String[] sent = server.store.userByEmail(ANNA).contacts.get(0);
        // The store keeps each contact as name, email and message, in that order; name and email
        // come from the signed-in account.
        assertEquals("Anna Berg|anna@skyways.example|My roster for next month is missing.", String.join("|", sent));
    }

    @Test
    public void helpShowsServerFaqAndOfflineTheCachedCopy() throws Exception {
        HomeActivity home = homeAt(R.string.item_help);
        WebView web = home.findViewById(R.id.wv_content);
        // The FAQ URL is the server base plus the path with the app's language code.
        assertEquals(server.base() + "Login/APPFAQ?lan=en", shadowOf(web).getLastLoadedUrl());
        String faq = new String(server.served("Login/APPFAQ?lan=en"), StandardCharsets.UTF_8);
        // The app caches the loaded FAQ HTML in `SessionSave`; `await` polls because the cache is
        // written after the page loads.
        await(() -> faq.equals(SessionSave.getInstance().getHelpHtmlContent()));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        clickRow(home.findViewById(R.id.header), home.getString(R.string.item_contact));
        // Leaving help and coming back makes the page load again, this time offline, so it must
        // use the cached HTML.
        clickRow(home.findViewById(R.id.header), home.getString(R.string.item_help));
        web = home.findViewById(R.id.wv_content);
        assertEquals(faq, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
