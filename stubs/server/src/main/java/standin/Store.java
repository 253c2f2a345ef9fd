/*
 * In-memory state of the stand-in roster server (see CrewServer), seeded from stubs/server/seed.json:
 * airlines with their sign-up fields, airports, crew members with their duties, family & friends and
 * messages. Dates in the seed are day offsets from today. What the real server would send out
 * (SMS codes, e-mails, push messages) is kept in the outbox for a run or a test to read.
 */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {

    public static class Option {
        public String optiontext, optionvalue;
    }

    public static class Field {
        public String fieldname, service_param_name, fieldtype, input_type, is_mandatory, err_msg, fieldvalue;
        public List<Option> fieldoptionlist = new ArrayList<>();
    }

    public static class Airline {
        public String airlinesid, airlinesname, airlinesimage, productid;
        public boolean is_scraping;
        /** "sms": sign-up asks for an SMS code; "ack": for an acknowledgement; "": neither. */
        public String verification = "";
        public String acknowledgement = "";
        public String subscriptionastring = "";
        public String loader_message = "";
        public int loader_time_in_secs = 60;
        public String facilities = "";
        public int period_days = 30;
        public List<Field> airlinesfield = new ArrayList<>();
    }

    public static class Airport {
        public String code, city, country;
        public double lat, lon;
    }

    public static class Duty {
        /** day offset from today; dep/arr airport codes; empty dep = a day off */
        public int day;
        public String flight = "", dep = "", arr = "", start = "", end = "", notes = "";
    }

    public static class Friend {
        public String ff_name, ff_email, password;
        public int invitations = 1;
    }

    public static class Message {
        public String created, subject, body, file = "";
        public boolean read;
        public boolean briefing;
    }

    public static class User {
        public int id;
        public String email, password, empnumber, fullname, airlinesid;
        public String languagecode = "en", displaymode = "0", calendar_number = "1";
        public String trial_start = "", subscription_end = "", crewnet_last_update = "";
        public boolean is_manual_checked, is_briefing_report, autocheck_in_app;
        public boolean show_authorizationtype, show_authorization_code_popup, show_accept_acknowledge_popup;
        public String authorizationtype = "";
        public String autocheckTimeForServerInMinutes = "60", autocheckTimeForDeviceInMinutes = "60";
        public Map<String, String> fields = new HashMap<>();
        public List<Friend> friends = new ArrayList<>();
        public List<Duty> duties = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        // refer a friend (InvitationPaths): {friend_name, friend_email, message_for_friend}
        public List<String[]> referrals = new ArrayList<>();
        // roster check (RosterCheckPaths): changes the crew portal holds that no check has reported yet
        public List<Duty> roster_changes = new ArrayList<>();
        // your details, advanced options, contact us (ProfilePaths): "1" = on
        public String pushstatus = "1", emailstatus = "1", widgetstatus = "0";
        public String historicdata = "3M", displaysummary = "SUMMARY", dutylocation = "LOCATION", dutydetails = "ORIGNEWACT";
        public String exemail1 = "", exemail2 = "", exemail3 = "";
        /** Suggestions and contact messages received: {name, email, text}. */
        public List<String[]> suggestions = new ArrayList<>(), contacts = new ArrayList<>();
        // purchase tokens recorded by updatesubscription and savepurchasedetails (SubscriptionPaths)
        public List<String> purchase_tokens = new ArrayList<>();
    }

    static class Seed {
        List<Airline> airlines;
        List<Airport> airports;
        List<User> users;
    }

    static class Token {
        final User user;
        final long expires;

        Token(User user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    public static final String DATE_TIME = "dd/MM/yyyy HH:mm:ss";

    public final List<Airline> airlines;
    public final Map<String, Airport> airports = new HashMap<>();
    public final List<User> users;
    final Map<String, Token> tokens = new HashMap<>();
    public long tokenLifetimeMillis = 60 * 60 * 1000L;
    /** What the real server would send: {to, kind, text}. */
    public final List<String[]> outbox = new ArrayList<>();
    /** SMS codes sent and not yet used, by e-mail address. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Every request received: {path, body}. */
    public final List<Object[]> requests = new CopyOnWriteArrayList<>();

    Store(Seed seed) {
        airlines = seed.airlines;
        users = seed.users;
        for (Airport a : seed.airports) {
            airports.put(a.code, a);
        }
        String past = format(daysFromNow(-30));
        for (User u : users) {
            // nobody is paid: no trial or subscription time is granted
            u.trial_start = past;
            u.subscription_end = past;
            u.crewnet_last_update = past;
        }
    }

    public static Store seeded() throws IOException {
        String file = System.getProperty("standin.seed", "stubs/server/seed.json");
        String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        return new Store(CrewServer.GSON.fromJson(json, Seed.class));
    }

    void log(String path, JsonObject body) {
        requests.add(new Object[]{path, body});
    }

    /** The bodies received on a path, oldest first. */
    public List<JsonObject> received(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] r : requests) {
            if (r[0].equals(path)) {
                out.add((JsonObject) r[1]);
            }
        }
        return out;
    }

    public static Date daysFromNow(int days) {
        return new Date(System.currentTimeMillis() + days * 24L * 60 * 60 * 1000);
    }

    public static String format(Date date) {
        return new SimpleDateFormat(DATE_TIME).format(date);
    }

    public Airline airline(String idOrName) {
        for (Airline a : airlines) {
            if (a.airlinesid.equalsIgnoreCase(idOrName) || a.airlinesname.equalsIgnoreCase(idOrName)) {
                return a;
            }
        }
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    public String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Token(user, System.currentTimeMillis() + tokenLifetimeMillis));
        return token;
    }

    public String expiry(String token) {
        return format(new Date(tokens.get(token).expires));
    }

    /** Makes every issued token expired, as time passing would. */
    public void expireTokens() {
        tokens.replaceAll((k, t) -> new Token(t.user, System.currentTimeMillis() - 1000));
    }

    /**
     * The user a request's usertoken belongs to: an unknown token refuses with req_val "2" (sign in
     * again), an expired one with "1" (renew the token).
     */
    public User user(JsonObject body) throws CrewServer.Refusal {
        Token t = tokens.get(CrewServer.text(body, "usertoken"));
        if (t == null) {
            throw new CrewServer.Refusal("2", "Your session has expired, please sign in again");
        }
        if (t.expires < System.currentTimeMillis()) {
            throw new CrewServer.Refusal("1", "Your token has expired");
        }
        return t.user;
    }

    /** The user a request names by empnumber and airline (for calls that carry no token). */
    public User userByEmp(String empnumber, String airline) {
        for (User u : users) {
            Airline a = airline(u.airlinesid);
            if (u.empnumber.equalsIgnoreCase(empnumber) && (airline.isEmpty() || a.airlinesid.equalsIgnoreCase(airline) || a.airlinesname.equalsIgnoreCase(airline))) {
                return u;
            }
        }
        return null;
    }

    public void send(String to, String kind, String text) {
        outbox.add(new String[]{to, kind, text});
    }
}
