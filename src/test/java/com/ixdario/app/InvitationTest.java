/*
 * Robolectric tests of the refer-a-friend and share-your-roster pages reached from Anna's drawer.
 * inviteForm signs in, taps the drawer row found by its resource label, and opens the invitation
 * form. fill then enters the friend's name, e-mail and message. The tests then read what
 * server.store recorded: referrals, friends, the outgoing mail and the invitation counts. They
 * also check the dialog text and whether the form left the screen. One test signs in as the
 * invited family member, using the password read back from the invitation mail.
 */
package com.ixdario.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.activities.FamilyFriendActivity;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.TokenGenerate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Refer a friend, share the roster with family & friends and manage them, from the drawer. */
public class InvitationTest extends StandInTest {

    private static final String ANNA = "anna@skyways.example";

    @Test
    public void referralWithTheFormFilledIsKept() throws Exception {
        HomeActivity home = inviteForm(R.string.item_refer_friend);
        fill(home, "Tom Lee", "tom@friend.example");
        home.findViewById(R.id.tv_invite).performClick();
        settle();
        List<String[]> referrals = server.store.userByEmail(ANNA).referrals;
        // Each referral is a String array, and index 1 holds the friend's e-mail.
        assertEquals("tom@friend.example", referrals.get(0)[1]);
        assertTrue(dialogText().contains("Tom Lee (tom@friend.example)"));
        answerDialog(AlertDialog.BUTTON_POSITIVE); // Done: back to the refer page
        // After Done, the form's name field is no longer in the view hierarchy.
        assertNull(home.findViewById(R.id.et_friend_name));
    }

    @Test
    public void referralWithAnEmptyFieldIsRefusedByTheApp() throws Exception {
        HomeActivity home = inviteForm(R.string.item_refer_friend);
        fill(home, "Tom Lee", "");
        home.findViewById(R.id.tv_invite).performClick();
        settle();
        // An empty e-mail is caught on the device: the field shows an error and no referfriend
        // request reaches the server.
        assertNotNull(((EditText) home.findViewById(R.id.et_email)).getError());
        assertTrue(server.store.received("ContactServices.svc/referfriend").isEmpty());
    }

    @Test
    public void sharedInviteeSignsInAsFamilyFriend() throws Exception {
        HomeActivity home = inviteForm(R.string.key_share_your_roster);
        fill(home, "Eva Berg", "eva@family.example");
        home.findViewById(R.id.tv_invite).performClick();
        settle();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        // Eva is at index 1 because Anna's list already has Maria at index 0.
        Store.Friend eva = server.store.userByEmail(ANNA).friends.get(1);
        assertEquals("eva@family.example", eva.ff_email);
        String[] mail = server.store.outbox.get(server.store.outbox.size() - 1);
        assertEquals("eva@family.example", mail[0]);
        // The password is everything after the last "password: " in the mail body; 10 is that
        // prefix's length. For a body ending "password: k3x9", this gives "k3x9".
        String password = mail[2].substring(mail[2].lastIndexOf("password: ") + 10);

        FamilyFriendActivity ff = Robolectric.buildActivity(FamilyFriendActivity.class).setup().get();
        // the app sends et_email as ff_email and et_email_ff as the crew member's e-mail
        ((EditText) ff.findViewById(R.id.et_email)).setText("eva@family.example");
        ((EditText) ff.findViewById(R.id.et_email_ff)).setText(ANNA);
        ((EditText) ff.findViewById(R.id.et_pass)).setText(password);
        ff.findViewById(R.id.tv_login_ff).performClick();
        next(ff, HomeActivity.class);
        // The session now holds Eva's address as the family-friend e-mail.
        assertEquals("eva@family.example", TokenGenerate.fetchSessionData().get(0).getUserinfo().getFfEmail());
    }

    @Test
    public void listShowsFriendsAndResendAndDeleteChangeIt() throws Exception {
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        drawerRow(home, R.string.key_share_your_roster);
        home.findViewById(R.id.tv_manage_ff).performClick();
        settle();
        RecyclerView list = home.findViewById(R.id.rv_friendList);
        assertEquals("maria@family.example", ((TextView) row(list, 0).findViewById(R.id.tv_email)).getText().toString());

        row(list, 0).findViewById(R.id.iv_send_email).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        settle();
        Store.Friend maria = server.store.userByEmail(ANNA).friends.get(0);
        // Resending raises Maria's invitation count to 2 and puts a new mail to her at the end of
        // the outbox.
        assertEquals(2, maria.invitations);
        assertEquals("maria@family.example", server.store.outbox.get(server.store.outbox.size() - 1)[0]);

        row(list, 0).findViewById(R.id.iv_delete).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        settle();
        assertTrue(server.store.userByEmail(ANNA).friends.isEmpty());
        // Deleting the only friend empties both the server's list and the adapter.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Signs Anna in, taps the drawer row and the page's invite row: the invitation form. */
    private HomeActivity inviteForm(int rowLabel) throws Exception {
        signIn(ANNA, "anna1234");
        HomeActivity home = home();
        drawerRow(home, rowLabel);
        home.findViewById(R.id.tv_invite_detail).performClick();
        settle();
        return home;
    }

    private static void fill(HomeActivity home, String friendName, String friendEmail) {
        ((EditText) home.findViewById(R.id.et_friend_name)).setText(friendName);
        ((EditText) home.findViewById(R.id.et_email)).setText(friendEmail);
        ((EditText) home.findViewById(R.id.et_msg)).setText("Have a look");
    }

    /** Taps the drawer row with the given label. */
    private void drawerRow(HomeActivity home, int label) {
        RecyclerView rows = home.findViewById(R.id.rv_itemlist);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            // The label is read through home.getString, so the match follows the app's string
            // resources.
            if (((TextView) row.findViewById(R.id.tv_item_name)).getText().toString().equals(home.getString(label))) {
                row.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no drawer row " + home.getString(label));
    }

    /** The row view at a position, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // The list is given a fixed 1080 × 4000 px size and nothing is scrolled, so only positions
        // whose rows fit in that height have a holder. Others give null and throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String dialogText() {
        // This reads the message text of the most recent dialog Robolectric recorded.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
