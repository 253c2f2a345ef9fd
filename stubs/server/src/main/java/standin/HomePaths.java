/*
 * Stand-in server paths for the home screen (see CrewServer): the calendar status check, the home
 * data and side-menu flags, the duties calendar a page at a time, and log out. Also publishes the
 * pages and the calendar file whose links the home data names.
 * Seeded duties are day offsets from today (UTC) with UTC times; a duty without dep is a day off.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Store.Airport;
import standin.Store.Duty;
import standin.Store.Message;
import standin.Store.User;

final class HomePaths {

    /** A calendar page spans this many days, from the first duty day found in its direction. */
    static final int PAGE_DAYS = 28;
    /** The first page (direction 0) starts this many days before the date asked for. */
    static final int DAYS_BEFORE = 7;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private HomePaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;
        // per user: {duties as last seen, when they were first seen so}; a change of duties is a calendar change,
        // and its time is the check date the app keeps and sends back on its next check
        Map<User, String[]> seen = new HashMap<>();
        String html = "text/html; charset=utf-8";
        s.serve("pages/blank.html", html, page(""));
        s.serve("pages/password.html", html, page("Your crew portal password has changed. Please sign in again with the new password."));
        s.serve("pages/upgrade.html", html, page("Subscribe from the app's side menu to see your statistics, roster checks and briefing reports."));

        s.post("RosterServices.svc/checkcaldataforandroid", true, body -> {
            User u = st.user(body);
            String duties = CrewServer.GSON.toJson(u.duties);
            String[] last = seen.get(u);
            if (last == null || !last[0].equals(duties)) {
                seen.put(u, last = new String[]{duties, last == null ? u.crewnet_last_update : Store.format(new Date())});
            }
            JsonObject check = new JsonObject();
            check.addProperty("check_date", last[1]);
            check.addProperty("check_status", after(last[1], CrewServer.text(body, "check_datetime")) ? "1" : "0");
            check.addProperty("previousday", Store.format(Store.daysFromNow(-1)));
            check.addProperty("send_purchase_token", SubscriptionPaths.awaitsToken(u));
            check.addProperty("subscription_end", u.subscription_end);
            JsonArray list = new JsonArray();
            list.add(check);
            JsonObject o = CrewServer.ok("Calendar status");
            o.add("cal_check", list);
            return o;
        });

        s.post("AuthServices.svc/getsomedetailsforcal", true, body -> {
            User u = st.user(body);
            boolean scraping = st.airline(u.airlinesid).is_scraping;
            int unread = 0;
            for (Message m : u.messages) {
                unread += m.read ? 0 : 1;
            }
            s.serve("calendar/" + u.id + ".ics", "text/calendar; charset=utf-8", ics(st, u).getBytes(StandardCharsets.UTF_8));
            JsonObject o = CrewServer.ok("Details");
            o.addProperty("subscription_end", u.subscription_end);
            o.addProperty("unreadcount", String.valueOf(unread));
            o.addProperty("timeIntervalInMinutesForManualRosterCheck", u.autocheckTimeForServerInMinutes);
            o.addProperty("calendarlink", s.base() + "calendar/" + u.id + ".ics");
            o.addProperty("blankpagelink", s.base() + "pages/blank.html");
            o.addProperty("passwordchangelink", s.base() + "pages/password.html");
            o.addProperty("upgradelink", s.base() + "pages/upgrade.html");
            o.addProperty("dbrfilelink", "");
            o.addProperty("isdbrupdated", "0");
            o.addProperty("alliance_roster_check", scraping);
            o.addProperty("alliance_crewdata_check", scraping);
            o.addProperty("alliance_briefing_report_check", scraping);
            return o;
        });

        s.post("AuthServices.svc/getSomeDetailsForShowSideMenu", true, body -> {
            User u = st.user(body);
            JsonObject o = CrewServer.ok("Side menu");
            o.addProperty("is_manual_checked", u.is_manual_checked);
            o.addProperty("is_briefing_report", u.is_briefing_report);
            return o;
        });

        s.post("RosterServices.svc/caldataforandroid", true, body -> {
            User u = st.user(body);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            LocalDate from;
            try {
                from = LocalDate.parse(CrewServer.text(body, "fromcalshowdate"), DAY);
            } catch (RuntimeException e) {
                throw new CrewServer.Refusal("0", "Invalid date");
            }
            String direction = CrewServer.text(body, "calshowdirection");
            LocalDate start = from.minusDays(DAYS_BEFORE);
            if (!direction.equals("0")) {
                // the page starts at the nearest duty day that way, so a gap in the roster is no end
                LocalDate nearest = null;
                for (Duty d : u.duties) {
                    LocalDate day = today.plusDays(d.day);
                    boolean beyond = direction.equals("-1") ? day.isBefore(from) : day.isAfter(from);
                    if (beyond && (nearest == null || direction.equals("-1") == day.isAfter(nearest))) {
                        nearest = day;
                    }
                }
                start = nearest == null ? from : direction.equals("-1") ? nearest.minusDays(PAGE_DAYS - 1) : nearest;
            }
            LocalDate end = start.plusDays(PAGE_DAYS - 1);
            List<Duty> page = new ArrayList<>();
            boolean prev = false, next = false;
            for (Duty d : u.duties) {
                LocalDate day = today.plusDays(d.day);
                prev |= day.isBefore(start);
                next |= day.isAfter(end);
                boolean more = direction.equals("-1") ? day.isBefore(from) : direction.equals("1") ? day.isAfter(from) : true;
                if (more && !day.isBefore(start) && !day.isAfter(end)) {
                    page.add(d);
                }
            }
            page.sort((a, b) -> a.day != b.day ? Integer.compare(a.day, b.day) : a.start.compareTo(b.start));
            JsonArray events = new JsonArray();
            for (Duty d : page) {
                JsonObject e = event(st, u, d, today.plusDays(d.day));
                e.addProperty("has_prev", prev ? "1" : "0");
                e.addProperty("has_next", next ? "1" : "0");
                events.add(e);
            }
            JsonObject o = CrewServer.ok("Calendar");
            o.addProperty("send_purchase_token", SubscriptionPaths.awaitsToken(u));
            o.addProperty("STARTDATE", start.format(DAY));
            o.addProperty("ENDDATE", end.format(DAY));
            o.add("cal_info", events);
            return o;
        });

        s.post("AuthServices.svc/logout", true, body -> {
            st.user(body);
            st.tokens.remove(CrewServer.text(body, "usertoken"));
            return CrewServer.ok("Logged out");
        });
    }

    /** One duty as a cal_info event: a flight with UTC times, or an all-day day off. */
    static JsonObject event(Store st, User u, Duty d, LocalDate day) {
        JsonObject e = new JsonObject();
        e.addProperty("CALNAME", st.airline(u.airlinesid).airlinesname + " roster");
        boolean off = d.dep.isEmpty();
        if (off) {
            e.addProperty("DTSTART", day.format(DAY));
            e.addProperty("DTEND", day.plusDays(1).format(DAY));
            e.addProperty("SUMMARY", "Day off");
            e.addProperty("LOCATION", "");
            e.addProperty("LOCATION_TEXT", "");
        } else {
            LocalDateTime start = day.atTime(LocalTime.parse(d.start));
            LocalDateTime end = day.atTime(LocalTime.parse(d.end));
            e.addProperty("DTSTART", start.format(DAY_TIME));
            e.addProperty("DTEND", (end.isAfter(start) ? end : end.plusDays(1)).format(DAY_TIME));
            e.addProperty("SUMMARY", d.flight + " " + d.dep + " - " + d.arr);
            e.addProperty("LOCATION", "From: " + place(st, d.dep) + "\nTo: " + place(st, d.arr));
            e.addProperty("LOCATION_TEXT", city(st, d.dep) + " - " + city(st, d.arr));
        }
        e.addProperty("ISALLDAY", off ? "1" : "0");
        e.addProperty("DESCRIPTION", d.notes.replace("&", "&amp;").replace("<", "&lt;"));
        e.addProperty("DESCRIPTION_TEXT", d.notes);
        return e;
    }

    static String place(Store st, String code) {
        Airport a = st.airports.get(code);
        return a == null ? code : a.city + ", " + a.country + " (" + code + ")";
    }

    static String city(Store st, String code) {
        Airport a = st.airports.get(code);
        return a == null ? code : a.city + " (" + code + ")";
    }

    /** True when the change time lies after the time the app last checked, or the app never checked. */
    static boolean after(String changed, String checked) {
        SimpleDateFormat f = new SimpleDateFormat(Store.DATE_TIME);
        try {
            return f.parse(changed).after(f.parse(checked));
        } catch (ParseException e) {
            return true;
        }
    }

    static byte[] page(String text) {
        return ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The user's duties as an iCalendar file, the feed the calendar link names. */
    static String ics(Store st, User u) {
        StringBuilder b = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//stand-in//roster//EN\r\n");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        DateTimeFormatter stamp = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm'00Z'");
        for (Duty d : u.duties) {
            JsonObject e = event(st, u, d, today.plusDays(d.day));
            b.append("BEGIN:VEVENT\r\nUID:").append(u.id).append('-').append(d.day).append("@stand-in\r\n");
            for (String key : new String[]{"DTSTART", "DTEND"}) {
                String t = e.get(key).getAsString();
                b.append(d.dep.isEmpty() ? key + ";VALUE=DATE:" + LocalDate.parse(t, DAY).format(DateTimeFormatter.BASIC_ISO_DATE)
                        : key + ":" + LocalDateTime.parse(t, DAY_TIME).format(stamp)).append("\r\n");
            }
            b.append("SUMMARY:").append(e.get("SUMMARY").getAsString()).append("\r\nLOCATION:").append(e.get("LOCATION_TEXT").getAsString())
                    .append("\r\nDESCRIPTION:").append(d.notes.replace(",", "\\,")).append("\r\nEND:VEVENT\r\n");
        }
        return b.append("END:VCALENDAR\r\n").toString();
    }
}
