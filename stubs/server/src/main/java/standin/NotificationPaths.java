/*
 * Stand-in server paths for the user's notifications (see CrewServer): the paged list, one message
 * with its neighbours, mark read, delete, the PDF files messages link to, and push messages, which
 * the server keeps (the user's messages and the outbox) and hands over as FCM's data payload.
 * A message's CreatedDate is its id: "ddMMyyyyHHmmss" in GMT+8, as the app reads it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import standin.Store.Message;
import standin.Store.User;

public final class NotificationPaths {

    static final int PAGE = 10;

    private NotificationPaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;
        // the seed's day offsets become dates; each user's messages are kept oldest first
        for (User u : st.users) {
            List<Message> seeded = new ArrayList<>(u.messages);
            u.messages.clear();
            for (Message m : seeded) {
                add(s, u, m, Store.daysFromNow(Integer.parseInt(m.created)).getTime());
            }
        }

        s.post("AuthServices.svc/getpushall", true, body -> {
            User u = st.user(body);
            String after = CrewServer.text(body, "paginationid");
            JsonArray page = new JsonArray();
            String last = after;
            for (int i = u.messages.size() - 1; i >= 0 && page.size() < PAGE; i--) {
                Message m = u.messages.get(i);
                if (time(m.created) < time(after)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("CreatedDate", m.created);
                    item.addProperty("IsRead", m.read);
                    item.addProperty("PushBody", m.body);
                    item.addProperty("PushFileLink", link(s, u, m));
                    item.addProperty("PushSubject", m.subject);
                    page.add(item);
                    last = m.created;
                }
            }
            JsonObject o = CrewServer.ok("Notifications");
            o.addProperty("paginationid", last);
            o.addProperty("subscription_end", u.subscription_end);
            o.addProperty("trial_start", u.trial_start);
            o.addProperty("unreadcount", String.valueOf(unread(u)));
            o.add("PushMessageAll", page);
            return o;
        });

        s.post("AuthServices.svc/getpushindi", true, body -> {
            User u = st.user(body);
            int i = find(u, CrewServer.text(body, "CreatedDate"));
            JsonArray list = new JsonArray();
            if (i >= 0) {
                Message m = u.messages.get(i);
                m.read = true;
                JsonObject item = new JsonObject();
                item.addProperty("IsBriefingReport", m.briefing ? "1" : "0");
                item.addProperty("PushBody", m.body);
                item.addProperty("PushFileLink", link(s, u, m));
                // next is the older message, as in the newest-first list
                item.addProperty("PushNextId", i > 0 ? u.messages.get(i - 1).created : "");
                item.addProperty("PushPreviousId", i < u.messages.size() - 1 ? u.messages.get(i + 1).created : "");
                item.addProperty("PushSubject", m.subject);
                list.add(item);
            }
            JsonObject o = CrewServer.ok(i >= 0 ? "Notification" : "No such notification");
            o.add("PushMessage", list);
            return o;
        });

        // an empty CreatedDate stands for all messages
        s.post("AuthServices.svc/pushmarkallread", true, body -> {
            User u = st.user(body);
            String created = CrewServer.text(body, "CreatedDate");
            if (created.isEmpty()) {
                u.messages.forEach(m -> m.read = true);
                return CrewServer.ok("All notifications read");
            }
            int i = find(u, created);
            if (i < 0) {
                return CrewServer.refusal("0", "No such notification");
            }
            u.messages.get(i).read = true;
            return CrewServer.ok("Notification read");
        });

        s.post("AuthServices.svc/pushinfodelete", true, body -> {
            User u = st.user(body);
            String created = CrewServer.text(body, "CreatedDate");
            if (created.isEmpty()) {
                u.messages.clear();
                return CrewServer.ok("All notifications deleted");
            }
            int i = find(u, created);
            if (i < 0) {
                return CrewServer.refusal("0", "No such notification");
            }
            u.messages.remove(i);
            return CrewServer.ok("Notification deleted");
        });
    }

    /**
     * Sends a push: the message joins the user's messages, the outbox keeps the payload, and the
     * answer is the data map FCM would hand to the app's messaging service.
     */
    public static Map<String, String> push(CrewServer s, User u, String subject, String body, String file) {
        Message m = new Message();
        m.subject = subject;
        m.body = body;
        m.file = file;
        synchronized (s.store) {
            add(s, u, m, System.currentTimeMillis());
            Map<String, String> data = new LinkedHashMap<>();
            data.put("id", String.valueOf(s.store.outbox.size() + 1));
            data.put("notificationid", m.created);
            data.put("type", "Notification");
            data.put("title", s.store.airline(u.airlinesid).airlinesname);
            data.put("body", subject);
            data.put("unread", "1");
            data.put("msg", body);
            data.put("sound", "default.aiff");
            s.store.send(u.email, "push", CrewServer.GSON.toJson(data));
            return data;
        }
    }

    /** Dates the message (a second later while that date is taken), files it in date order and serves its PDF. */
    private static void add(CrewServer s, User u, Message m, long millis) {
        millis -= millis % 1000;
        while (find(u, stamp(millis)) >= 0) {
            millis += 1000;
        }
        m.created = stamp(millis);
        int at = u.messages.size();
        while (at > 0 && time(u.messages.get(at - 1).created) > millis) {
            at--;
        }
        u.messages.add(at, m);
        if (m.file != null && !m.file.isEmpty()) {
            s.serve(path(u, m), "application/pdf", Documents.pdf(List.of(m.subject)));
        }
    }

    static int unread(User u) {
        int n = 0;
        for (Message m : u.messages) {
            n += m.read ? 0 : 1;
        }
        return n;
    }

    private static int find(User u, String created) {
        for (int i = 0; i < u.messages.size(); i++) {
            if (u.messages.get(i).created.equals(created)) {
                return i;
            }
        }
        return -1;
    }

    private static String path(User u, Message m) {
        return "files/push/" + u.id + "/" + m.created + "/" + m.file;
    }

    private static String link(CrewServer s, User u, Message m) {
        return m.file == null || m.file.isEmpty() ? "" : s.base() + path(u, m);
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("ddMMyyyyHHmmss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f;
    }

    static String stamp(long millis) {
        return format().format(new Date(millis));
    }

    static long time(String created) {
        try {
            return format().parse(created).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
