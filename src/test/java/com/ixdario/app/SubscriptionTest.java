/*
 * Exercises the subscription rules for a signed-in user whose subscription has ended in the seeded
 * data: the status page's dates and facilities, a purchase attempt without the Play Store, a
 * purchase passed straight to the page's BillingManager, the purchase token sent at start, the
 * blocked drawer rows and token renewal. Private BillingManager fields are reached by reflection
 * so purchases can be fed in without a store. The main looper is advanced by set durations to
 * cover the app's delayed steps before settle waits for server replies, and shown turns server
 * dates into the page's format so the expected text follows the store's data.
 */
package com.ixdario.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.SplashActivity;
import com.ixdario.app.activities.SubscriptionActivity;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.inapp_subscribe_util.BillingManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class SubscriptionTest extends StandInTest {

    private static final String ANNA = "anna@skyways.example";

    @Test
    public void statusPageShowsServerDatesAndFacilities() throws Exception {
        signIn(ANNA, "anna1234");
        SubscriptionActivity page = subscriptionPage(home());
        Store.User anna = server.store.userByEmail(ANNA);
        // The expiry line must show the store's end date in the page's format, with the wording
        // for an ended trial.
        assertEquals("Trial expired on " + shown(anna.subscription_end), text(page, R.id.tv_expireDate));
        WebView facilities = page.findViewById(R.id.wv_feature);
        // The facilities web view must be loaded with the airline's facilities markup exactly as
        // the store holds it.
        assertEquals(server.store.airline("SKY").facilities, shadowOf(facilities).getLastLoadData().data);
    }

    @Test
    public void buyingWithoutPlayStoreLeavesUserUnpaid() throws Exception {
        signIn(ANNA, "anna1234");
        SubscriptionActivity page = subscriptionPage(home());
        // The end date is read before the tap so that it can be compared afterwards.
        String end = server.store.userByEmail(ANNA).subscription_end;
        page.findViewById(R.id.tv_purchaseSubscription).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the price query runs after 3 + 2 s
        settle();
        // With no Play Store nothing is bought: there is no updatesubscription call, and both the
        // stored date and the shown text stay as they were.
        assertTrue(server.store.received("AuthServices.svc/updatesubscription").isEmpty());
        assertEquals(end, server.store.userByEmail(ANNA).subscription_end);
        assertEquals("Trial expired on " + shown(end), text(page, R.id.tv_expireDate));
        assertEquals("12 months access ", text(page, R.id.tv_subscriptionCost));
    }

    @Test
    public void purchaseHandedToBillingManagerLiftsExpiryBlock() throws Exception {
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        tapRow(home, "Statistics"); // refused while the subscription has ended
        assertEquals("Calendar", text(home, R.id.tv_menuItem));
        SubscriptionActivity page = subscriptionPage(home);

        // mBillingManager is private, so reflection fetches it, and a Purchase built from JSON is
        // handed to onPurchasesUpdated with an OK result, in the shape the billing library
        // reports.
        Field field = SubscriptionActivity.class.getDeclaredField("mBillingManager");
        field.setAccessible(true);
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.ixdario.app\",\"productId\":\"com.ixdario.subscription1\","
                + "\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"autoRenewing\":true}", "sig");
        ((BillingManager) field.get(page)).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(purchase));
        settle();

        // The purchase token must reach the server in the first updatesubscription request.
        assertEquals("token-1", server.store.received("AuthServices.svc/updatesubscription").get(0).get("purchase_token").getAsString());
        String end = server.store.userByEmail(ANNA).subscription_end;
        // Any end later than 29 days from now passes, so the exact length of the new term is not
        // fixed by this check.
        assertTrue(new SimpleDateFormat(Store.DATE_TIME).parse(end).after(Store.daysFromNow(29)));
        assertEquals("Subscription expires on " + shown(end), text(page, R.id.tv_expireDate));

        page.findViewById(R.id.iv_cross).performClick(); // back on HomeActivity, which resumes
        // next never rebuilt the home activity, so pause and resume are driven by hand on the same
        // instance before the row is tried again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        tapRow(home, "Statistics");
        assertEquals("Statistics", text(home, R.id.tv_menuItem));
    }

    @Test
    public void paidStartSendsThePurchaseTokenTheStatusCheckAsksFor() throws Exception {
        makePaid(ANNA);
        signIn(ANNA, "anna1234");
        Activity splash = splash();
        await(SessionSave::getSendPurchaseToken); // the status check asks for the purchase token
        // the purchase the Play Store holds, as the splash's purchase query would hand it over
        Field field = SplashActivity.class.getDeclaredField("mBillingManager");
        field.setAccessible(true);
        HashMap<String, Object> purchase = new HashMap<>();
        purchase.put("purchaseToken", "token-2");
        purchase.put("isAutoRenewing", true);
        purchase.put("purchaseTime", System.currentTimeMillis());
        ((BillingManager) field.get(splash)).purchaseMap = purchase;
        // One second of looper time covers the 500 ms delay before the details are sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the details go out 500 ms later
        settle();
        // Both the token in the first savepurchasedetails request and the flag turned back off are
        // checked.
        assertEquals("token-2", server.store.received("AuthServices.svc/savepurchasedetails").get(0).get("purchase_token").getAsString());
        assertFalse(SessionSave.getSendPurchaseToken());
    }

    @Test
    public void endedSubscriptionRefusesStatisticsRosterCheckAndBriefingRows() throws Exception {
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        boolean alerted = false;
        // Any shown AlertDialog with the exact expiry message counts, so other dialogs and their
        // order do not matter.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            alerted |= d instanceof AlertDialog && EXPIRED.equals(shadowOf((AlertDialog) d).getMessage().toString());
        }
        assertTrue(alerted);
        // Each blocked row must show the snackbar, leave the menu title on Calendar, and clear
        // once five seconds pass.
        for (String row : new String[]{"Statistics", "Roster Check", "Briefing Report Check"}) {
            tapRow(home, row);
            assertEquals(EXPIRED, snackbar(home));
            assertEquals("Calendar", text(home, R.id.tv_menuItem));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the message times out
            assertEquals("", snackbar(home));
        }
    }

    @Test
    public void statusPageRenewsAnExpiredToken() throws Exception {
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        server.store.expireTokens();
        SubscriptionActivity page = subscriptionPage(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the renewal starts after 1 s
        settle();
        // Exactly one newtoken request is expected, after which the page shows the same
        // ended-trial date as with a valid token.
        assertEquals(1, server.store.received("AuthServices.svc/newtoken").size());
        assertEquals("Trial expired on " + shown(server.store.userByEmail(ANNA).subscription_end), text(page, R.id.tv_expireDate));
    }

    /**
     * The exact message that is compared against both the alert and the snackbar.
     */
    private static final String EXPIRED = "Your subscription has expired. Please renew it to use this page.";

    /** SubscriptionActivity as HomeActivity's subscribe link opens it, with its replies handled. */
    private SubscriptionActivity subscriptionPage(HomeActivity home) {
        home.findViewById(R.id.tv_subscribe).performClick();
        SubscriptionActivity page = next(home, SubscriptionActivity.class);
        settle();
        return page;
    }

    /** Opens the drawer and taps the row with the given label, scrolling the rows to it. */
    private static void tapRow(HomeActivity home, String label) {
        // Opens the drawer first; the row search then starts from the top of the list.
        home.findViewById(R.id.iv_sideMenu).performClick();
        RecyclerView rows = home.findViewById(R.id.rv_itemlist);
        rows.scrollToPosition(0);
        // Searches up to five screens: after 100 ms of looper time the laid-out children are
        // checked, then the list scrolls by its own height; a label beyond that fails the test.
        for (int page = 0; page < 5; page++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (label.equals(text(row, R.id.tv_item_name))) {
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
            rows.scrollBy(0, rows.getHeight());
        }
        fail("no drawer row " + label);
    }

    /** The text of the snackbar on screen, or "". */
    private static String snackbar(HomeActivity home) {
        // Snackbar views sit in the window's decor view; an absent or hidden one reads as empty,
        // which lets the timeout check compare with "".
        TextView message = home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return message != null && message.isShown() ? message.getText().toString() : "";
    }

    private static String text(Object in, int id) {
        // Takes either a View or an Activity; any other argument fails the cast.
        View v = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** A server date as the subscription page shows it. */
    private static String shown(String date) throws Exception {
        // Without an explicit locale, the month name follows the JVM's default locale, so expected
        // and shown text are formatted alike.
        return new SimpleDateFormat("MMM dd, yyyy").format(new SimpleDateFormat(Store.DATE_TIME).parse(date));
    }
}
