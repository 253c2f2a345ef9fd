/*
 * Stand-in server paths for roster statistics, roster PDFs and the uploaded map snapshot that the
 * statistics page shares (see CrewServer). Part of the stand-in server.
 *
 * Roster periods are 28 days: the current roster (C) runs from 14 days ago to 13 days ahead, the
 * previous (P) and next (N) are the 28 days before and after it. Figures come from the user's duties
 * with a flight in that period: kilometres by great-circle distance between the airports of
 * seed.json, flights (legs), countries (distinct countries of the airports touched), routes
 * (distinct airport pairs either way), visited places (arrival airports other than the home base,
 * the first leg's departure, with their distance from it, farthest first) and the legs for the map.
 * A period without flights has no roster: its block is left out.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.Store.Airport;
import standin.Store.Duty;
import standin.Store.User;

final class StatisticsPaths {

    static final String NO_ROSTER = "There is no roster for this period";
    static final String NO_IMAGE = "No image was received";

    private StatisticsPaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;

        s.post("RosterServices.svc/rosterdetailsAll", true, body -> {
            User u = st.user(body);
            String which = CrewServer.text(body, "whichroster");
            JsonObject o = CrewServer.ok("Roster details");
            o.addProperty("languagecode", u.languagecode);
            o.addProperty("subscription_end", u.subscription_end);
            o.addProperty("trial_start", u.trial_start);
            JsonObject roster = roster(s, u, which);
            if (roster != null) {
                o.add("rosters" + which, roster);
            }
            return o;
        });

        s.post("RosterServices.svc/downloadrosterpdf", true, body -> {
            User u = st.user(body);
            String which = CrewServer.text(body, "whichroster");
            JsonObject roster = roster(s, u, which);
            if (roster == null) {
                throw new CrewServer.Refusal("0", NO_ROSTER);
            }
            String path = "rosterpdf/" + u.empnumber + "/" + roster.get("rosterpdfname").getAsString();
            s.serve(path, "application/pdf", pdf(st, u, which, roster));
            JsonObject o = CrewServer.ok("Roster PDF");
            o.addProperty("message", "Your roster PDF is ready");
            o.addProperty("pdf_link", s.base() + path);
            return o;
        });

        // the app reads the stored image's URL from req_message
        s.post("AuthServices.svc/uploadfilebase", true, body -> {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(CrewServer.text(body, "basevalue"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                throw new CrewServer.Refusal("0", NO_IMAGE);
            }
            String path = "uploads/" + UUID.randomUUID() + ".jpg";
            s.serve(path, "image/jpeg", image);
            return CrewServer.ok(s.base() + path);
        });
    }

    /** First day offset of a roster period: P, C or N. */
    static int periodStart(String which) {
        return "P".equals(which) ? -42 : "N".equals(which) ? 14 : -14;
    }

    /** The user's flown legs in the period, in day order, with both airports known. */
    static List<Duty> legs(Store st, User u, String which) {
        int from = periodStart(which);
        List<Duty> out = new ArrayList<>();
        for (Duty d : u.duties) {
            if (d.day >= from && d.day < from + 28 && st.airports.containsKey(d.dep) && st.airports.containsKey(d.arr)) {
                out.add(d);
            }
        }
        out.sort(Comparator.comparingInt(d -> d.day));
        return out;
    }

    /** A rostersP/C/N block, or null when the period has no flights (or is not P, C or N). */
    static JsonObject roster(CrewServer s, User u, String which) {
        Store st = s.store;
        List<Duty> legs = which.length() == 1 && "PCN".contains(which) ? legs(st, u, which) : new ArrayList<>();
        if (legs.isEmpty()) {
            return null;
        }
        Airport home = st.airports.get(legs.get(0).dep);
        double km = 0;
        Set<String> countries = new LinkedHashSet<>();
        Set<String> routes = new LinkedHashSet<>();
        Map<String, Airport> places = new LinkedHashMap<>();
        JsonArray map = new JsonArray();
        StringBuilder description = new StringBuilder();
        for (Duty d : legs) {
            Airport a = st.airports.get(d.dep), b = st.airports.get(d.arr);
            km += km(a, b);
            countries.add(a.country);
            countries.add(b.country);
            routes.add(a.code.compareTo(b.code) < 0 ? a.code + "-" + b.code : b.code + "-" + a.code);
            if (b != home) {
                places.put(b.code, b);
            }
            JsonObject leg = new JsonObject();
            leg.add("from_point", point(a));
            leg.add("to_point", point(b));
            map.add(leg);
            description.append(description.length() == 0 ? "" : ", ").append(d.flight).append(' ').append(a.city).append(" - ").append(b.city);
        }
        List<Airport> visited = new ArrayList<>(places.values());
        visited.sort(Comparator.comparingDouble(p -> -km(home, p)));
        JsonArray list = new JsonArray();
        for (Airport p : visited) {
            JsonObject v = new JsonObject();
            String flag = "flags/" + p.country.replaceAll("[^A-Za-z]", "") + ".png";
            s.serve(flag, "image/png", Documents.png(p.country, 24, 16));
            v.addProperty("country", s.base() + flag);
            v.addProperty("place", p.city);
            v.addProperty("distance", String.valueOf(Math.round(km(home, p))));
            list.add(v);
        }
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy");
        int start = periodStart(which);
        JsonObject r = new JsonObject();
        r.addProperty("empnumber", u.empnumber);
        r.addProperty("startdate", day.format(Store.daysFromNow(start)));
        r.addProperty("enddate", day.format(Store.daysFromNow(start + 27)));
        r.addProperty("kilometers", Math.round(km));
        r.addProperty("flights", legs.size());
        r.addProperty("countries", countries.size());
        r.addProperty("routes", routes.size());
        r.addProperty("description", description.toString());
        r.add("visitedlist", list);
        r.add("mapdirection", map);
        r.addProperty("mapimage", "");
        r.addProperty("fbdata", "I flew " + Math.round(km) + " km on " + legs.size() + " flights to "
                + countries.size() + " countries this roster");
        r.addProperty("facebookredirectlink", "");
        r.addProperty("rosterpdfdownloadbutton", "1");
        r.addProperty("rosterpdfname", "roster-" + which + "-" + new SimpleDateFormat("yyyyMMdd").format(Store.daysFromNow(start)) + ".pdf");
        return r;
    }

    static JsonObject point(Airport a) {
        JsonObject p = new JsonObject();
        p.addProperty("map_lat", String.valueOf(a.lat));
        p.addProperty("map_lon", String.valueOf(a.lon));
        return p;
    }

    /** Great-circle distance in kilometres (haversine, mean earth radius 6371 km). */
    static double km(Airport a, Airport b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** A one-page PDF of the roster: a title, the period, the figures and one line per leg. */
    static byte[] pdf(Store st, User u, String which, JsonObject roster) {
        List<String> lines = new ArrayList<>();
        lines.add("Roster of " + u.fullname + " (" + u.empnumber + ")");
        lines.add(roster.get("startdate").getAsString() + " to " + roster.get("enddate").getAsString());
        lines.add(roster.get("flights").getAsInt() + " flights, " + roster.get("kilometers").getAsInt() + " km, "
                + roster.get("countries").getAsInt() + " countries, " + roster.get("routes").getAsInt() + " routes");
        lines.add("");
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy");
        for (Duty d : legs(st, u, which)) {
            Airport a = st.airports.get(d.dep), b = st.airports.get(d.arr);
            lines.add(day.format(Store.daysFromNow(d.day)) + "  " + d.flight + "  " + a.city + " (" + a.code + ") " + d.start
                    + " - " + b.city + " (" + b.code + ") " + d.end);
        }
        return Documents.pdf(lines);
    }
}
