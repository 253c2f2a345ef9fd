/*
 * Robolectric tests of HomeActivity run against the server and helpers from StandInTest. launch
 * signs Anna in and follows the splash to home. The row helpers scroll, measure and lay out a
 * RecyclerView so the holder at a position exists and is bound. summaries reads every calendar row
 * that way, and page reads the fragment in the page container. The tests compare what these show
 * with the requests and data recorded in server.store.
 */
package com.ixdario.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdario.app.activities.EditCalendarActivity;
import com.ixdario.app.activities.EventDetailsActivity;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.IntroActivity;
import com.ixdario.app.activities.NotificationDetailActivity;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.fragments.AdvancedOptionFragment;
import com.ixdario.app.fragments.CalendarFragment;
import com.ixdario.app.fragments.ContactUsFragment;
import com.ixdario.app.fragments.HelpFaqsFragment;
import com.ixdario.app.fragments.ManualBriefingReportsFragment;
import com.ixdario.app.fragments.ManualRosterFragment;
import com.ixdario.app.fragments.NotificationFragment;
import com.ixdario.app.fragments.ReferFriendFragment;
import com.ixdario.app.fragments.ShareRosterFragment;
import com.ixdario.app.fragments.StatisticsFragment;
import com.ixdario.app.fragments.YourDetailsFragment;
import com.ixdario.app.room_classes.database.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.CrewServer;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends StandInTest {

    /** Anna, signed in, opens the app from the launcher: the splash video ends, the status check runs, home opens. */
    private HomeActivity launch() throws Exception {
        // The sign-in is stored before the splash runs, so the splash treats Anna as signed in.
        signIn("anna@skyways.example", "anna1234");
        HomeActivity home = next(splash(), HomeActivity.class);
        settle();
        return home;
    }

    /** The row at a position of a list, scrolled into view and bound. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone does not create holders. Measuring with the list's own current size and
        // laying it out makes RecyclerView bind the rows at the new position. Without that,
        // findViewHolderForAdapterPosition returns null and itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list whose text view shows the text. */
    private static View row(RecyclerView list, int textId, String text) {
        // Every position is scrolled to and bound in turn. If no row shows the text, the
        // AssertionError names it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The summaries of all calendar rows. */
    private static List<String> summaries(Activity home) {
        RecyclerView list = home.findViewById(R.id.calendar_list);
        List<String> out = new ArrayList<>();
        // Each adapter item is read, not just the attached children, so the list has as many
        // entries as the adapter has items.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tv_summary)).getText().toString());
        }
        return out;
    }

    private static Fragment page(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.rl_frag_container);
    }

    @Test
    public void signedInStartShowsTheServersDuties() throws Exception {
        HomeActivity home = launch();
        // Exactly one status check is sent during launch.
        assertEquals(1, server.store.received("RosterServices.svc/checkcaldataforandroid").size());
        assertTrue(page(home) instanceof CalendarFragment);
        // the first page: Anna's duties from a week before today to three weeks after
        assertEquals(Arrays.asList("SK301 LHR - FRA", "SK302 FRA - LHR", "Day off", "SK117 LHR - JFK", "SK118 JFK - LHR",
                "Day off", "SK441 LHR - DXB", "SK442 DXB - LHR"), summaries(home));
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_notificationCount)).getText().toString()); // Anna's unread messages
    }

    @Test
    public void signedInStartWithAnExpiredTokenReachesHomeAndRenewsIt() throws Exception {
        // The current token is kept so the test can show it was replaced after the forced expiry.
        String old = signIn("anna@skyways.example", "anna1234").get(0).getUserinfo().getUserLogintoken();
        server.store.expireTokens();
        HomeActivity home = next(splash(), HomeActivity.class);
        settle();
        // Two seconds of main-looper time cover the one-second delay, and the second settle lets
        // the renewal request finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the renewal starts after 1 s
        settle();
        assertFalse(server.store.received("AuthServices.svc/newtoken").isEmpty());
        assertTrue(page(home) instanceof CalendarFragment);
        // The session now holds a token different from the one issued at sign-in.
        assertFalse(old.equals(TokenGenerate.fetchSessionData().get(0).getUserinfo().getUserLogintoken()));
    }

    @Test
    public void signedInStartWithARefusedStatusCheckStillReachesHome() throws Exception {
        // The status-check endpoint now answers with a refusal for this test. Reaching
        // HomeActivity anyway is the whole assertion.
        server.post("RosterServices.svc/checkcaldataforandroid", true, body -> CrewServer.refusal("0", "Busy"));
        signIn("anna@skyways.example", "anna1234");
        next(splash(), HomeActivity.class);
    }

    @Test
    public void calendarRowOpensAfterArrivingFromANotification() throws Exception {
        makePaid("anna@skyways.example");
        signIn("anna@skyways.example", "anna1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // These extras make HomeActivity start as if returning from a notification's detail page,
        // with zero unread.
        intent.putExtra("FROM_NOTIFICATION_DETAIL_PAGE", NotificationDetailActivity.TAG);
        intent.putExtra("FROM_NOTIFICATION_UNREAD_COUNT", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        home.findViewById(R.id.iv_sideMenu).performClick();
        // Drawer rows are searched by the label in tv_item_name, so the test follows the visible
        // text rather than a position.
        row(home.findViewById(R.id.rv_itemlist), R.id.tv_item_name, "Calendar").performClick();
        settle();
        assertTrue(page(home) instanceof CalendarFragment);
    }

    @Test
    public void resumingAnHourLaterRefreshesAChangedCalendar() throws Exception {
        HomeActivity home = launch();
        Store.Duty added = new Store.Duty();
        added.day = 1;
        added.flight = "SK900";
        added.dep = "LHR";
        added.arr = "MAD";
        added.start = "10:00";
        added.end = "12:20";
        server.store.userByEmail("anna@skyways.example").duties.add(added);
        // Setting the last calendar status update two hours back makes the resume see a stale
        // calendar.
        SessionSave.getInstance().setCalStatusUpdate(System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
        // launch did not keep an ActivityController, so pause and resume go through the
        // instrumentation.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
        settle();
        // Two checks in total: one at launch and one on this resume.
        assertEquals(2, server.store.received("RosterServices.svc/checkcaldataforandroid").size());
        home.findViewById(R.id.iv_sideMenu).performClick();
        row(home.findViewById(R.id.rv_itemlist), R.id.tv_item_name, "Contact Us").performClick();
        settle();
        // Leaving Contact Us with back is expected to rebuild the calendar, which should then
        // include the added duty.
        home.onBackPressed(); // back from a page returns to a fresh calendar
        settle();
        assertTrue(summaries(home).toString(), summaries(home).contains("SK900 LHR - MAD"));
    }

    @Test
    public void scrollingPagesToEarlierAndLaterDuties() throws Exception {
        HomeActivity home = launch();
        RecyclerView list = home.findViewById(R.id.calendar_list);
        assertFalse(summaries(home).contains("SK101 LHR - CDG"));
        // A very large negative scroll reaches the top, which is expected to load earlier duties.
        // settle lets that request finish.
        list.scrollBy(0, -100000);
        settle();
        assertTrue(summaries(home).toString(), summaries(home).contains("SK101 LHR - CDG"));
        assertFalse(summaries(home).contains("SK613 SYD - LHR"));
        // Laying the list out again after the earlier rows were added, before scrolling down,
        // keeps the scroll from working on stale positions.
        row(list, 0);
        list.scrollBy(0, 100000);
        settle();
        assertTrue(summaries(home).toString(), summaries(home).contains("SK613 SYD - LHR"));
    }

    @Test
    public void eventDetailsShowLocationAndNotes() throws Exception {
        HomeActivity home = launch();
        RecyclerView list = home.findViewById(R.id.calendar_list);
        row(list, R.id.tv_summary, "SK117 LHR - JFK").performClick();
        EventDetailsActivity details = next(home, EventDetailsActivity.class);
        WebView location = details.findViewById(R.id.tv_locationShow);
        // The location is shown with loadData, so the test reads the last data given to that
        // WebView.
        assertTrue(shadowOf(location).getLastLoadData().data.contains("New York, United States (JFK)"));
        shadowOf(location).getWebViewClient().onPageFinished(location, null);
        // The notes view is checked only after the location page finishes and one second of
        // main-looper time has passed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WebView notes = details.findViewById(R.id.wv_notes_detail);
        assertTrue(shadowOf(notes).getLastLoadDataWithBaseURL().data.contains("Long haul, rest in hotel"));
    }

    @Test
    public void choosingACalendarColour() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.tv_setting).performClick();
        // Two seconds cover the slide-up animation that comes before EditCalendarActivity starts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the slide-up ends, then the edit page opens
        EditCalendarActivity edit = next(home, EditCalendarActivity.class);
        RecyclerView colours = edit.findViewById(R.id.rv_colorList);
        row(colours, R.id.tv_color, "Green").findViewById(R.id.rl_color).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not pass results between activities by itself, so the edit page's
        // result is handed to home by hand.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        assertEquals("Green", SessionSave.getInstance().getCalColor());
        RecyclerView list = home.findViewById(R.id.calendar_list);
        GradientDrawable time = (GradientDrawable) row(list, R.id.tv_summary, "SK117 LHR - JFK").findViewById(R.id.ll_detail_timeShow).getBackground();
        // The time badge's GradientDrawable fill in a calendar row now uses color_green.
        assertEquals(home.getResources().getColor(R.color.color_green), time.getColor().getDefaultColor());
    }

    @Test
    public void drawerRowsOpenTheirPages() throws Exception {
        makePaid("anna@skyways.example");
        HomeActivity home = launch();
        RecyclerView rows = home.findViewById(R.id.rv_itemlist);
        // Anna has the roster and briefing checks
        Object[][] expected = {{"Notifications", NotificationFragment.class}, {"Roster Check", ManualRosterFragment.class},
                {"Briefing Report Check", ManualBriefingReportsFragment.class}, {"Statistics", StatisticsFragment.class}, {"Your Details", YourDetailsFragment.class},
                {"Refer a Friend", ReferFriendFragment.class}, {"Advanced Options", AdvancedOptionFragment.class},
                {"Share Your Roster", ShareRosterFragment.class}, {"Help & FAQ", HelpFaqsFragment.class},
                {"Contact Us", ContactUsFragment.class}, {"Calendar", CalendarFragment.class}};
        // Checking the count first makes sure no drawer row goes untested and none is extra.
        assertEquals(expected.length, rows.getAdapter().getItemCount());
        for (Object[] row : expected) {
            // The drawer is opened before every row, so each tap starts from the same state.
            home.findViewById(R.id.iv_sideMenu).performClick();
            row(rows, R.id.tv_item_name, (String) row[0]).performClick();
            settle();
            // The label is the assertion message, so a failure names the row that opened the wrong
            // page.
            assertEquals((String) row[0], row[1], page(home).getClass());
        }
    }

    @Test
    public void logOutReturnsToIntroWithSessionAndDatabaseCleared() throws Exception {
        HomeActivity home = launch();
        // This must be non-zero first, so that the count of zero after logout shows the items were
        // deleted.
        assertTrue(AppDatabase.getAppDatabase(home).calendarItemDao().totalCalendarItemCount() > 0);
        home.findViewById(R.id.iv_sideMenu).performClick();
        home.findViewById(R.id.tv_logout).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        next(home, IntroActivity.class);
        assertFalse(SessionSave.getInstance().isUserLoggedIN());
        assertEquals(0, AppDatabase.getAppDatabase(home).calendarItemDao().totalCalendarItemCount());
        // The logout request body is used as credentials. The server store must now refuse it with
        // CrewServer.Refusal, or the test fails.
        JsonObject used = server.store.received("AuthServices.svc/logout").get(0);
        try {
            server.store.user(used);
            fail("the token still works");
        } catch (CrewServer.Refusal expected) {
        }
    }
}
