/*
 * Robolectric tests of Anna's notification list, the detail page and push messages.
 * notifications() signs her in, opens the page from the drawer and stores the activity in the home
 * field, which open and settings use afterwards. Tests compare the list and the badge with the
 * messages in server.store, step through details, mark all read, delete, page and download an
 * attachment. The last two tests call MyFirebaseMessagingService.onMessageReceived with data from
 * NotificationPaths.push and inspect the posted notification.
 */
package com.ixdario.app;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.NotificationDetailActivity;
import com.ixdario.app.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import standin.NotificationPaths;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends StandInTest {

    /**
     * Null until notifications() or a test assigns it. open and settings rely on it.
     */
    private HomeActivity home;

    /** Anna's home, on the notification page opened by its drawer row. */
    private RecyclerView notifications() throws Exception {
        signIn("anna@skyways.example", "anna1234");
        home = home();
        RecyclerView menu = home.findViewById(R.id.rv_itemlist);
        // Only the drawer rows currently attached as children are searched.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_item_name)).getText().toString().equals(home.getString(R.string.item_notification))) {
                row.performClick();
            }
        }
        settle();
        return home.findViewById(R.id.rv_notificationList);
    }

    private static String name(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String name(android.app.Activity activity, int id) {
        return name(activity.getWindow().getDecorView(), id);
    }

    private Store.Message message(String subject) {
        for (Store.Message m : server.store.userByEmail("anna@skyways.example").messages) {
            if (m.subject.equals(subject)) {
                return m;
            }
        }
        // Null means no message with that subject remains on the server, which the delete test
        // relies on.
        return null;
    }

    private NotificationDetailActivity open(RecyclerView list, int row) {
        // getChildAt counts attached children, so the row index matches the adapter position only
        // while the list is scrolled to the top.
        list.getChildAt(row).findViewById(R.id.ll_view).performClick();
        NotificationDetailActivity detail = next(home, NotificationDetailActivity.class);
        settle();
        return detail;
    }

    /** Picks an item of the toolbar's notification settings popup. */
    private void settings(int item) {
        home.findViewById(R.id.iv_setting).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem choice = popup.getMenu().findItem(item);
        assertTrue(choice.isVisible());
        // The listener is called directly with the chosen item, as a tap on the popup would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(choice);
    }

    @Test
    public void listShowsMessagesNewestFirstAndUnreadCount() throws Exception {
        RecyclerView list = notifications();
        // Three messages, newest first: Briefing pack on top and Roster published last. The badge
        // counts the two unread ones.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Briefing pack", name(list.getChildAt(0), R.id.tv_notificationName));
        assertEquals("Roster published", name(list.getChildAt(2), R.id.tv_notificationName));
        assertEquals("2", name(home, R.id.tv_notificationCount));
    }

    @Test
    public void listLoadsTheNextPageAtItsEnd() throws Exception {
        for (int i = 0; i < 10; i++) {
            NotificationPaths.push(server, server.store.userByEmail("anna@skyways.example"), "Update " + i, "Roster update.", "");
        }
        RecyclerView list = notifications();
        // With 13 messages, the first load shows 10. Scrolling to the tenth row fetches the
        // remaining 3.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(12);
        settle();
        // The oldest seeded message ends the full list.
        assertEquals("Roster published", name(list.getChildAt(list.getChildCount() - 1), R.id.tv_notificationName));
    }

    @Test
    public void openingOneShowsItsBodyAndMarksItRead() throws Exception {
        NotificationDetailActivity detail = open(notifications(), 1);
        assertEquals("Roster change", name(detail, R.id.tv_notificationName));
        // The detail WebView gets the message body exactly as stored, through loadData.
        assertEquals(message("Roster change").body, shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_notifyDetail)).getLastLoadData().data);
        assertTrue(message("Roster change").read);
    }

    @Test
    public void nextAndPreviousStepThroughTheList() throws Exception {
        NotificationDetailActivity detail = open(notifications(), 1);
        detail.findViewById(R.id.iv_next).performClick();
        // Next moves one row down the list, to the older message, and previous moves back up.
        assertEquals("Roster published", name(detail, R.id.tv_notificationName));
        detail.findViewById(R.id.iv_previous).performClick();
        assertEquals("Roster change", name(detail, R.id.tv_notificationName));
    }

    @Test
    public void markAllReadClearsTheBadge() throws Exception {
        notifications();
        settings(R.id.readAll);
        settle();
        assertEquals(0, server.store.userByEmail("anna@skyways.example").messages.stream().filter(m -> !m.read).count());
        // With no unread messages left, the badge's frame is GONE.
        assertEquals(View.GONE, home.findViewById(R.id.frame_notify).getVisibility());
    }

    @Test
    public void deleteOneRemovesItFromServerAndList() throws Exception {
        RecyclerView list = notifications();
        list.getChildAt(1).findViewById(R.id.delete_layout).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        settle();
        assertNull(message("Roster change"));
        list = home.findViewById(R.id.rv_notificationList);
        assertEquals(2, list.getAdapter().getItemCount());
        // After deleting row 1, the row that was below it moves up to position 1.
        assertEquals("Roster published", name(list.getChildAt(1), R.id.tv_notificationName));
    }

    @Test
    public void clearAllDeletesEveryMessage() throws Exception {
        notifications();
        settings(R.id.clearAll);
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        settle();
        assertTrue(server.store.userByEmail("anna@skyways.example").messages.isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_noNotificationMsg).getVisibility());
    }

    @Test
    public void attachedPdfDownloadsAndOpens() throws Exception {
        NotificationDetailActivity detail = open(notifications(), 0);
        // Waits until the download label changes to the view label, which shows the attachment has
        // finished downloading.
        await(() -> name(detail, R.id.tv_download).equals(detail.getString(R.string.key_roster_view)));
        detail.findViewById(R.id.ll_pdf).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared through the app's FileProvider authority, and the test reads it back
        // from filesDir by its last path segment.
        assertEquals("com.ixdario.app.fileprovider", view.getData().getAuthority());
        byte[] pdf = Files.readAllBytes(new File(detail.getFilesDir(), view.getData().getLastPathSegment()).toPath());
        // A PDF file begins with the bytes "%PDF".
        assertEquals("%PDF", new String(pdf, 0, 4));
    }

    @Test
    public void pushPostsNotificationWhoseTapOpensTheDetail() throws Exception {
        signIn("anna@skyways.example", "anna1234");
        Map<String, String> data = NotificationPaths.push(server, server.store.userByEmail("anna@skyways.example"),
                "Standby call", "Report for standby at 06:00.", "");
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("crew@fcm.example").setData(data).build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The posted notification's channel has to exist, because Android O and later will not
        // show a notification on an unknown channel.
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        // The message subject is the notification's EXTRA_TEXT.
        assertEquals("Standby call", posted.extras.getString(Notification.EXTRA_TEXT));
        // The PendingIntent's saved intent is the one a tap would send. Starting it opens the
        // detail and marks the message read.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, tap).setup().get();
        settle();
        assertEquals("Standby call", name(detail, R.id.tv_notificationName));
        assertTrue(message("Standby call").read);
    }

    @Test
    public void pushWithoutAnUnreadCountIsStillPosted() throws Exception {
        signIn("anna@skyways.example", "anna1234");
        Map<String, String> data = NotificationPaths.push(server, server.store.userByEmail("anna@skyways.example"),
                "Standby call", "Report for standby at 06:00.", "");
        // Without the unread key, the push must still post exactly one notification.
        data.remove("unread");
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("crew@fcm.example").setData(data).build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
