/*
 * Part of the stand-in server (see CrewServer): the manual roster check, the briefing report check,
 * the check on the app's return to the foreground and the authorisation code and acknowledgement
 * prompts. A user's roster changes that the server has not yet reported wait in
 * User.roster_changes; a check applies them to User.duties, which the calendar paths read. A code or
 * an acknowledgement the airline asks for is pending in show_authorization_code_popup /
 * show_accept_acknowledge_popup; the user's authorisation type decides which one is asked.
 */
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.Store.Duty;
import standin.Store.User;

final class RosterCheckPaths {

    static final String EXPIRED = "Your roster subscription has expired";
    static final String PORTAL_REFUSED = "Your crew portal did not accept the stored password";
    static final String CODE_ASKED = "Your airline asks for a verification code before your roster can be read";
    static final String ACK_ASKED = "Your airline asks you to accept its acknowledgements before your roster can be read";

    private RosterCheckPaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;
        // briefing reports served, by path, as text; and the paths each user has fetched
        Map<String, String> reports = new HashMap<>();
        Map<User, Set<String>> hits = new HashMap<>();

        s.post("RosterServices.svc/manualcheckalert", false, body -> {
            User u = portalUser(st, body);
            JsonObject o = CrewServer.ok("Roster check");
            o.addProperty("status", "0");
            if (codeAsked(u)) {
                // each sign-in to the crew portal sends a new code
                AuthPaths.sendCode(st, u.email);
                push(st, u, "SMS".equalsIgnoreCase(u.authorizationtype) ? "OpenSMSCodePopUp" : "OpenAuthenticatorCodePopUp", CODE_ASKED);
                o.addProperty("message", CODE_ASKED);
            } else if (ackAsked(u)) {
                push(st, u, "OpenAcknowledgementsPopUp", ACK_ASKED);
                o.addProperty("message", ACK_ASKED);
            } else if (u.roster_changes.isEmpty()) {
                o.addProperty("message", "Your roster has not changed since " + u.crewnet_last_update);
            } else {
                StringBuilder text = new StringBuilder("Your roster has changed:");
                for (Duty d : u.roster_changes) {
                    u.duties.removeIf(old -> old.day == d.day);
                    u.duties.add(d);
                    text.append(' ').append(describe(d));
                }
                u.duties.sort(Comparator.comparingInt(d -> d.day));
                u.roster_changes.clear();
                u.crewnet_last_update = Store.format(Store.daysFromNow(0));
                o.addProperty("status", "1");
                o.addProperty("message", text.toString());
            }
            return o;
        });

        s.post("RosterServices.svc/manualbriefingreportcheck", false, body -> {
            User u = portalUser(st, body);
            Duty next = nextDuty(u);
            JsonObject o = CrewServer.ok("Briefing report check");
            o.addProperty("status", "0");
            if (next == null) {
                o.addProperty("message", "You have no rostered flight with a briefing report");
                return o;
            }
            String path = "briefing/" + u.id + "/" + next.flight + "-" + dutyDate(next) + ".html";
            if (hits.getOrDefault(u, new HashSet<>()).contains(path)) {
                o.addProperty("message", "Your briefing report for " + next.flight + " has not changed since you last fetched it");
                return o;
            }
            String report = "Briefing report " + describe(next) + " Report " + reportTime(next) + ". " + next.notes;
            reports.put(path, report);
            s.serve(path, "text/html", ("<html><body><h1>" + next.flight + "</h1><p>" + report + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            o.addProperty("status", "1");
            o.addProperty("hit_url", s.base() + path);
            o.addProperty("message", "A briefing report is ready for " + next.flight);
            return o;
        });

        s.post("RosterServices.svc/manualbriefingreporthit", false, body -> {
            User u = portalUser(st, body);
            String url = CrewServer.text(body, "briefingreporturl");
            String path = url.startsWith(s.base()) ? url.substring(s.base().length()) : "";
            if (!reports.containsKey(path) || !path.startsWith("briefing/" + u.id + "/")) {
                throw new CrewServer.Refusal("0", "No such briefing report");
            }
            hits.computeIfAbsent(u, k -> new HashSet<>()).add(path);
            JsonObject o = CrewServer.ok("Briefing report");
            o.addProperty("status", "1");
            o.addProperty("message", reports.get(path));
            return o;
        });

        s.post("AuthServices.svc/databackgroundtoforeground", true, body -> SubscriptionPaths.status(st.user(body)));

        s.post("RosterServices.svc/checkEnterAuthorisation", true, body -> {
            User u = st.user(body);
            JsonObject o = CrewServer.ok("Authorisation");
            o.addProperty("is_authorisation", codeAsked(u));
            o.addProperty("is_accept_acknowledge", false);
            if (codeAsked(u) && !st.smsCodes.containsKey(u.email)) {
                AuthPaths.sendCode(st, u.email);
            }
            o.addProperty("message", codeAsked(u) ? CODE_ASKED : "");
            return o;
        });

        s.post("RosterServices.svc/checkAcceptAcknowledge", true, body -> {
            User u = st.user(body);
            JsonObject o = CrewServer.ok("Acknowledgement");
            o.addProperty("is_authorisation", false);
            o.addProperty("is_accept_acknowledge", ackAsked(u));
            o.addProperty("message", ackAsked(u) ? ACK_ASKED : "");
            return o;
        });
    }

    /**
     * The user of a check, which is for subscribers only and signs in to the crew portal with the
     * stored password.
     */
    private static User portalUser(Store st, JsonObject body) throws CrewServer.Refusal {
        User u = st.user(body);
        try {
            if (new SimpleDateFormat(Store.DATE_TIME).parse(u.subscription_end).getTime() < System.currentTimeMillis()) {
                throw new CrewServer.Refusal("0", EXPIRED);
            }
        } catch (ParseException e) {
            throw new CrewServer.Refusal("0", EXPIRED);
        }
        if (!u.password.equals(CrewServer.text(body, "password"))) {
            throw new CrewServer.Refusal("0", PORTAL_REFUSED);
        }
        return u;
    }

    /** A code is asked of SMS and mobile-app code users while one is pending. */
    static boolean codeAsked(User u) {
        return u.show_authorization_code_popup
                && ("SMS".equalsIgnoreCase(u.authorizationtype) || "VerificationCodeFromMobileApp".equalsIgnoreCase(u.authorizationtype));
    }

    /** An acknowledgement is asked of acknowledgement users while one is pending. */
    static boolean ackAsked(User u) {
        return u.show_accept_acknowledge_popup && "ack".equalsIgnoreCase(u.authorizationtype);
    }

    /** Keeps a push for the user, with the data keys MyFirebaseMessagingService reads, as JSON. */
    static void push(Store st, User u, String type, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(st.outbox.size() + 1));
        data.addProperty("notificationid", "");
        data.addProperty("type", type);
        data.addProperty("title", "Crew roster");
        data.addProperty("body", text);
        data.addProperty("unread", "0");
        data.addProperty("msg", text);
        data.addProperty("sound", "default");
        st.send(u.email, "push", CrewServer.GSON.toJson(data));
    }

    /** The first flight that has not yet departed. */
    private static Duty nextDuty(User u) {
        String now = new SimpleDateFormat("yyyyMMddHH:mm").format(Store.daysFromNow(0));
        for (Duty d : u.duties) {
            String start = new SimpleDateFormat("yyyyMMdd").format(Store.daysFromNow(d.day)) + d.start;
            if (!d.flight.isEmpty() && start.compareTo(now) > 0) {
                return d;
            }
        }
        return null;
    }

    private static String dutyDate(Duty d) {
        return new SimpleDateFormat("dd-MM-yyyy").format(Store.daysFromNow(d.day));
    }

    private static String describe(Duty d) {
        String date = new SimpleDateFormat("dd/MM/yyyy").format(Store.daysFromNow(d.day));
        return d.flight.isEmpty() ? date + " day off." : d.flight + " " + d.dep + "-" + d.arr + " on " + date + " at " + d.start + ".";
    }

    /** Crew report one hour before departure. */
    private static String reportTime(Duty d) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(d.start.substring(0, 2)));
        c.set(Calendar.MINUTE, Integer.parseInt(d.start.substring(3)));
        c.add(Calendar.HOUR_OF_DAY, -1);
        return new SimpleDateFormat("HH:mm").format(c.getTime());
    }
}
