/*
 * Stand-in server paths for the subscription (see CrewServer): its status, the airline product's
 * facilities, and the purchase records the app reports. Nobody is paid: the server grants no time
 * by itself; subscription_end moves only when updatesubscription records a purchase token.
 * The app is asked for the purchase token (send_purchase_token) while a subscription runs that the
 * server holds no token for.
 */
package standin;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import standin.Store.Airline;
import standin.Store.User;

final class SubscriptionPaths {

    static final String NO_PURCHASE = "No purchase to record";

    private SubscriptionPaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;

        s.post("AuthServices.svc/subsciptionstatus", true, body -> status(st.user(body)));

        s.post("AuthServices.svc/subscriptionfacilities", true, body -> {
            Airline a = st.airline(st.user(body).airlinesid);
            String product = CrewServer.text(body, "ProductId");
            if (!product.isEmpty() && !product.equals(a.productid)) {
                throw new CrewServer.Refusal("0", "Unknown product");
            }
            JsonObject o = CrewServer.ok("Subscription facilities");
            o.addProperty("productid", a.productid);
            o.addProperty("productdescription", a.subscriptionastring);
            o.addProperty("facilitiesmessage", a.facilities);
            return o;
        });

        s.post("AuthServices.svc/updatesubscription", true, body -> {
            User u = st.user(body);
            String token = CrewServer.text(body, "purchase_token");
            if (token.isEmpty()) {
                throw new CrewServer.Refusal("0", NO_PURCHASE);
            }
            if (!u.purchase_tokens.contains(token)) {
                // a new purchase runs the product's period on from now or from the end, the later
                u.purchase_tokens.add(token);
                long from = Math.max(System.currentTimeMillis(), parse(u.subscription_end).getTime());
                int days = st.airline(u.airlinesid).period_days;
                u.subscription_end = Store.format(new Date(from + days * 24L * 60 * 60 * 1000));
            }
            JsonObject info = new JsonObject();
            info.addProperty("trial_start", u.trial_start);
            info.addProperty("subscription_end", u.subscription_end);
            JsonObject o = CrewServer.ok("Subscription updated");
            o.add("userinfo", info);
            return o;
        });

        s.post("AuthServices.svc/savepurchasedetails", true, body -> {
            User u = st.userByEmp(CrewServer.text(body, "empnumber"), CrewServer.text(body, "airlinename"));
            if (u == null) {
                throw new CrewServer.Refusal("0", "Unknown user");
            }
            String token = CrewServer.text(body, "purchase_token");
            if (token.isEmpty()) {
                throw new CrewServer.Refusal("0", NO_PURCHASE);
            }
            // the token is recorded: it grants no time
            if (!u.purchase_tokens.contains(token)) {
                u.purchase_tokens.add(token);
            }
            return CrewServer.ok("Purchase details saved");
        });
    }

    /** send_purchase_token: true while the user's subscription runs and the server holds no purchase token. */
    static boolean awaitsToken(User u) {
        return parse(u.subscription_end).after(new Date()) && u.purchase_tokens.isEmpty();
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(Store.DATE_TIME).parse(date);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /** The user's subscription dates, local and UTC, as subsciptionstatus and databackgroundtoforeground answer them. */
    static JsonObject status(User u) {
        JsonObject sub = new JsonObject();
        sub.addProperty("subscription_end", u.subscription_end);
        sub.addProperty("trial_start", u.trial_start);
        sub.addProperty("crewnet_last_update", u.crewnet_last_update);
        sub.addProperty("subscription_end_utc", utc(u.subscription_end));
        sub.addProperty("trial_start_utc", utc(u.trial_start));
        sub.addProperty("crewnet_last_update_utc", utc(u.crewnet_last_update));
        JsonObject o = CrewServer.ok("Subscription status");
        o.add("usersub", sub);
        return o;
    }

    private static String utc(String date) {
        SimpleDateFormat f = new SimpleDateFormat(Store.DATE_TIME);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return date.isEmpty() ? "" : f.format(parse(date));
    }
}
