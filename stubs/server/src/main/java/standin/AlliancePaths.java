/*
 * Stand-in server paths for Alliance Airlines crew whose data the app reads from the airline's crew
 * portal (see CrewServer): the portal pages, built from the user's record and duties and served by
 * GET; the three calls that name those pages and take back the HTML the app read from them; and
 * checkthedata, which reports which parts' pages changed since their HTML last came back.
 */
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store.Duty;
import standin.Store.User;

final class AlliancePaths {

    static final String PROFILE = "profile", CURRENT = "roster-current", NEXT = "roster-next", CREW = "crew", BRIEFING = "briefing";
    /** Days from today the crew data page covers. */
    static final int CREW_DAYS = 7;

    private AlliancePaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;
        // the HTML the app sent back, by user and page name
        Map<User, Map<String, String>> received = new HashMap<>();

        s.post("RosterServices.svc/dutycheckonapp", false, body -> {
            User u = st.user(body);
            // | rather than ||: each of the three pages the request carries is kept
            if (keep(received, u, body, PROFILE, "user_profile_html") | keep(received, u, body, CURRENT, "curr_roster_html")
                    | keep(received, u, body, NEXT, "next_roster_html")) {
                return message("Roster received");
            }
            JsonObject o = message("Reading your roster");
            o.addProperty("profile_url", publish(s, u, PROFILE));
            o.addProperty("curr_roster_url", publish(s, u, CURRENT));
            o.addProperty("next_roster_url", publish(s, u, NEXT));
            return o;
        });

        s.post("RosterServices.svc/crewdatacheckonapp", false, body -> {
            User u = st.user(body);
            if (keep(received, u, body, CREW, "crewdata_html")) {
                return message("Crew data received");
            }
            JsonObject o = message("Reading your crew data");
            o.addProperty("crewdata_url", publish(s, u, CREW));
            o.addProperty("check_from_date", Store.format(Store.daysFromNow(0)));
            o.addProperty("check_to_date", Store.format(Store.daysFromNow(CREW_DAYS)));
            return o;
        });

        s.post("RosterServices.svc/briefingreportcheckonapp", false, body -> {
            User u = st.user(body);
            if (keep(received, u, body, BRIEFING, "briefingreport_html")) {
                return message("Briefing report received");
            }
            JsonObject o = message("Reading your briefing report");
            o.addProperty("briefingreport_url", publish(s, u, BRIEFING));
            return o;
        });

        s.post("RosterServices.svc/checkthedata", false, body -> {
            User u = st.userByEmp(CrewServer.text(body, "empnumber"), CrewServer.text(body, "airlinename"));
            if (u == null) {
                throw new CrewServer.Refusal("0", "Unknown user");
            }
            Map<String, String> pages = pages(st, u);
            Map<String, String> got = received.getOrDefault(u, new HashMap<>());
            JsonObject o = CrewServer.ok("Data checked");
            o.addProperty("roster_check", changed(pages, got, PROFILE) || changed(pages, got, CURRENT) || changed(pages, got, NEXT) ? "1" : "0");
            o.addProperty("crewdata_check", changed(pages, got, CREW) ? "1" : "0");
            o.addProperty("briefing_report_check", changed(pages, got, BRIEFING) ? "1" : "0");
            return o;
        });
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    /** Stores a page's HTML the request carries; false when it carries none. */
    private static boolean keep(Map<User, Map<String, String>> received, User u, JsonObject body, String page, String key) {
        String html = CrewServer.text(body, key);
        if (html.isEmpty()) {
            return false;
        }
        received.computeIfAbsent(u, k -> new HashMap<>()).put(page, html);
        return true;
    }

    /** Builds the user's page as it stands now, serves it and answers its URL. */
    private static String publish(CrewServer s, User u, String page) {
        String path = "portal/" + u.id + "/" + page + ".html";
        s.serve(path, "text/html; charset=utf-8", pages(s.store, u).get(page).getBytes(StandardCharsets.UTF_8));
        return s.base() + path;
    }

    /** A page changed when the HTML that came back for it does not carry the page's present revision. */
    private static boolean changed(Map<String, String> pages, Map<String, String> got, String page) {
        return !got.getOrDefault(page, "").contains(revision(pages.get(page)));
    }

    private static String revision(String page) {
        return page.substring(page.indexOf("<meta name=\"rev\""), page.indexOf('>', page.indexOf("<meta name=\"rev\"")) + 1);
    }

    /** The user's crew portal pages: profile, this month's and next month's roster, crew data, briefing report. */
    static Map<String, String> pages(Store st, User u) {
        LocalDate today = LocalDate.now();
        StringBuilder current = new StringBuilder(), next = new StringBuilder(), crew = new StringBuilder();
        Duty briefing = null;
        for (Duty d : u.duties) {
            LocalDate date = today.plusDays(d.day);
            String row = "<tr><td>" + date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "</td><td>"
                    + (d.dep.isEmpty() ? "Day off" : d.flight + "</td><td>" + d.dep + "-" + d.arr + "</td><td>" + d.start + "-" + d.end) + "</td></tr>";
            if (date.getMonthValue() == today.getMonthValue() && date.getYear() == today.getYear()) {
                current.append(row);
            } else if (date.withDayOfMonth(1).equals(today.withDayOfMonth(1).plusMonths(1))) {
                next.append(row);
            }
            if (!d.dep.isEmpty() && d.day >= 0) {
                if (d.day <= CREW_DAYS) {
                    crew.append(row.replace("</tr>", "<td>" + u.fullname + " (" + u.empnumber + ")</td></tr>"));
                }
                if (briefing == null || d.day < briefing.day) {
                    briefing = d;
                }
            }
        }
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put(PROFILE, page("Profile", "<p>" + u.fullname + "</p><p>" + u.empnumber + "</p><p>" + u.email + "</p><p>"
                + st.airline(u.airlinesid).airlinesname + "</p>"));
        pages.put(CURRENT, page("Current roster", "<table>" + current + "</table>"));
        pages.put(NEXT, page("Next roster", "<table>" + next + "</table>"));
        pages.put(CREW, page("Crew data", "<table>" + crew + "</table>"));
        pages.put(BRIEFING, page("Briefing report", briefing == null ? "<p>No flight</p>"
                : "<p>" + briefing.flight + " " + city(st, briefing.dep) + " - " + city(st, briefing.arr) + " "
                + today.plusDays(briefing.day).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " " + briefing.start + "</p><p>" + briefing.notes + "</p>"));
        return pages;
    }

    private static String city(Store st, String code) {
        Store.Airport a = st.airports.get(code);
        return a == null ? code : a.city + " (" + code + ")";
    }

    private static String page(String title, String body) {
        return "<html><head><meta name=\"rev\" content=\"" + Integer.toHexString(body.hashCode()) + "\"><title>Crew portal - "
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }
}
