/*
 * Stand-in server paths for referring a friend and for sharing the roster with family & friends:
 * invitations, the list of invitees, resending and deleting (see CrewServer).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

import standin.Store.Friend;
import standin.Store.User;

final class InvitationPaths {

    private InvitationPaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;

        s.post("ContactServices.svc/referfriend", false, body -> {
            User u = st.user(body);
            String name = CrewServer.text(body, "friend_name").trim();
            String email = CrewServer.text(body, "friend_email").trim();
            if (name.isEmpty() || email.isEmpty()) {
                return CrewServer.refusal("0", "Please enter your friend's name and e-mail address");
            }
            String message = CrewServer.text(body, "message_for_friend");
            u.referrals.add(new String[]{name, email, message});
            st.send(email, "referral", CrewServer.text(body, "referred_name") + " (" + u.email
                    + ") recommends the roster app to you.\n" + message);
            return CrewServer.ok("Invitation sent");
        });

        s.post("ContactServices.svc/familyfriend", false, body -> {
            User u = st.user(body);
            Friend f = new Friend();
            f.ff_name = CrewServer.text(body, "ff_name").trim();
            f.ff_email = CrewServer.text(body, "ff_email").trim();
            if (f.ff_name.isEmpty() || f.ff_email.isEmpty()) {
                return CrewServer.refusal("0", "Please enter the name and e-mail address");
            }
            if (AuthPaths.friend(u, f.ff_email) != null) {
                return CrewServer.refusal("0", f.ff_email + " can already see your roster");
            }
            f.password = String.format("%08x", new Random().nextInt());
            u.friends.add(f);
            invite(st, u, f, CrewServer.text(body, "message_for_friend"));
            return CrewServer.ok("Invitation sent");
        });

        s.post("ContactServices.svc/familyfriendlist", false, body -> {
            User u = st.user(body);
            JsonArray list = new JsonArray();
            for (Friend f : u.friends) {
                JsonObject item = new JsonObject();
                item.addProperty("ff_name", f.ff_name);
                item.addProperty("ff_email", f.ff_email);
                item.addProperty("resend", f.invitations > 1);
                list.add(item);
            }
            JsonObject o = CrewServer.ok("Family and friends");
            o.add("family_friend_details", list);
            return o;
        });

        s.post("ContactServices.svc/updatefamilyfriendlist", false, body -> {
            User u = st.user(body);
            Friend f = AuthPaths.friend(u, CrewServer.text(body, "ff_email"));
            if (f == null) {
                return CrewServer.refusal("0", "No such family or friend member");
            }
            String status = CrewServer.text(body, "status");
            if ("resend".equalsIgnoreCase(status)) {
                f.invitations++;
                invite(st, u, f, "");
                return CrewServer.ok("Invitation sent again");
            }
            if ("delete".equalsIgnoreCase(status)) {
                u.friends.remove(f);
                return CrewServer.ok("Deleted");
            }
            return CrewServer.refusal("0", "Unknown status " + status);
        });
    }

    /** The e-mail the invitee gets: who shares, the message and how to sign in. */
    private static void invite(Store st, User u, Friend f, String message) {
        st.send(f.ff_email, "invitation", u.fullname + " shares their roster with you.\n" + message
                + "\nSign in as family & friend with the crew e-mail " + u.email + " and password: " + f.password);
    }
}
