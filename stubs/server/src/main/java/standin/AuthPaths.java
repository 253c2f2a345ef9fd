/*
 * Stand-in server paths for airlines, sign-up, sign-in, tokens, passwords, SMS codes and
 * acknowledgements (see CrewServer).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

import standin.Store.Airline;
import standin.Store.Field;
import standin.Store.Friend;
import standin.Store.User;

final class AuthPaths {

    static final String EMAIL_IN_USE = "Your email id is already being used by another user";
    static final String ENTER_SMS = "Please enter your SMS verification code";
    static final String INVALID_OTP = "Invalid OTP";
    static final String CHECK_ACK = "Please check your acknowledgements";
    static final String ACK_DONE = "Success";

    private AuthPaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;
        for (Airline a : st.airlines) {
            if (a.airlinesimage != null && !a.airlinesimage.isEmpty()) {
                s.serve(a.airlinesimage, "image/png", Documents.png(a.airlinesname, 48, 48));
            }
        }

        s.post("RegistrationService.svc/getairlines", true, body -> {
            JsonObject o = CrewServer.ok("Airlines");
            JsonArray list = new JsonArray();
            for (Airline a : st.airlines) {
                JsonObject item = new JsonObject();
                item.addProperty("airlinesid", a.airlinesid);
                item.addProperty("airlinesname", a.airlinesname);
                item.addProperty("airlinesimage", a.airlinesimage == null || a.airlinesimage.isEmpty() ? "" : s.base() + a.airlinesimage);
                item.addProperty("productid", a.productid);
                item.addProperty("is_scraping", a.is_scraping);
                list.add(item);
            }
            o.add("airlineslist", list);
            return o;
        });

        s.post("RegistrationService.svc/getairlinefields", true, body -> {
            Airline a = st.airline(CrewServer.text(body, "airlineid"));
            if (a == null) {
                throw new CrewServer.Refusal("0", "Unknown airline");
            }
            JsonObject o = CrewServer.ok("Airline fields");
            o.add("airlinesfield", CrewServer.GSON.toJsonTree(a.airlinesfield));
            o.addProperty("loader_message", a.loader_message);
            o.addProperty("loader_time_in_secs", a.loader_time_in_secs);
            o.addProperty("subscriptionastring", a.subscriptionastring);
            return o;
        });

        s.post("RegistrationService.svc/trytosignup", true, body -> {
            Airline a = st.airline(CrewServer.text(body, "airlineid"));
            if (a == null) {
                throw new CrewServer.Refusal("0", "Unknown airline");
            }
            User u = new User();
            for (Field f : a.airlinesfield) {
                String value = CrewServer.text(body, f.service_param_name).trim();
                if ("1".equals(f.is_mandatory) && value.isEmpty()) {
                    return signUpRefusal(f.err_msg, "");
                }
                u.fields.put(f.service_param_name, value);
            }
            u.email = u.fields.getOrDefault("email", "");
            u.password = u.fields.getOrDefault("password", "");
            u.empnumber = u.fields.getOrDefault("empnumber", "");
            u.fullname = u.fields.getOrDefault("fullname", u.empnumber);
            u.languagecode = u.fields.getOrDefault("languagecode", "en").isEmpty() ? "en" : u.fields.get("languagecode");
            if (st.userByEmail(u.email) != null) {
                return signUpRefusal(EMAIL_IN_USE, "");
            }
            if ("sms".equals(a.verification)) {
                String code = CrewServer.text(body, "SMSVerificationCode").trim();
                if (code.isEmpty()) {
                    sendCode(st, u.email);
                    return signUpRefusal(ENTER_SMS, "");
                }
                if (!code.equals(st.smsCodes.get(u.email))) {
                    return signUpRefusal(INVALID_OTP, "");
                }
                st.smsCodes.remove(u.email);
            } else if ("ack".equals(a.verification) && !ACK_DONE.equals(CrewServer.text(body, "AcknowledMessage"))) {
                return signUpRefusal(CHECK_ACK, a.acknowledgement);
            }
            u.id = st.users.size() + 1;
            u.airlinesid = a.airlinesid;
            u.trial_start = Store.format(Store.daysFromNow(0));
            u.subscription_end = u.trial_start;
            u.crewnet_last_update = u.trial_start;
            st.users.add(u);
            return loginAnswer(s, u, null, "Registration successful");
        });

        s.post("AuthServices.svc/login", true, body -> {
            User u = st.userByEmail(CrewServer.text(body, "empemail"));
            String ffEmail = CrewServer.text(body, "ff_email");
            String password = CrewServer.text(body, "password");
            if (u != null && ffEmail.isEmpty() && u.password.equals(password)) {
                return loginAnswer(s, u, null, "Login successful");
            }
            Friend f = u == null || ffEmail.isEmpty() ? null : friend(u, ffEmail);
            if (f != null && f.password.equals(password)) {
                return loginAnswer(s, u, f, "Login successful");
            }
            return CrewServer.refusal("0", "Invalid email or password");
        });

        s.post("AuthServices.svc/newtoken", true, body -> {
            // the old token is kept: calls made with it at the same time may each ask to renew it
            Store.Token old = st.tokens.get(CrewServer.text(body, "usertoken"));
            if (old == null || !old.user.empnumber.equals(CrewServer.text(body, "empnumber"))) {
                throw new CrewServer.Refusal("2", "Your session has expired, please sign in again");
            }
            String token = st.issueToken(old.user);
            JsonObject o = CrewServer.ok("New token");
            JsonObject info = new JsonObject();
            info.addProperty("user_logintoken", token);
            info.addProperty("user_logintoken_exp", st.expiry(token));
            o.add("tokeninfo", info);
            return o;
        });

        s.post("ContactServices.svc/resendpassword", true, body -> {
            User u = st.userByEmail(CrewServer.text(body, "emp_email"));
            String ffEmail = CrewServer.text(body, "ff_email");
            Friend f = u == null || ffEmail.isEmpty() ? null : friend(u, ffEmail);
            if (u == null || (!ffEmail.isEmpty() && f == null)) {
                return CrewServer.refusal("0", "No such e-mail address");
            }
            if (f != null) {
                st.send(f.ff_email, "password", f.password);
            } else {
                st.send(u.email, "password", u.password);
            }
            return CrewServer.ok("Password sent");
        });

        s.post("AuthServices.svc/sendsmsverificationcode", true, body -> {
            User u = st.user(body);
            String code = CrewServer.text(body, "SMSCode").trim();
            if (code.isEmpty()) {
                sendCode(st, u.email);
                return CrewServer.ok(ENTER_SMS);
            }
            if (!code.equals(st.smsCodes.get(u.email))) {
                RosterCheckPaths.push(st, u, "OpenInvalidOtpWithCodePopUp", INVALID_OTP);
                return CrewServer.refusal("0", INVALID_OTP);
            }
            st.smsCodes.remove(u.email);
            u.show_authorization_code_popup = false;
            return CrewServer.ok("Verification code accepted");
        });

        s.post("AuthServices.svc/getacknowledgementsmessage", true, body -> {
            User u = st.userByEmp(CrewServer.text(body, "empnumber"), CrewServer.text(body, "airlinename"));
            if (u == null) {
                throw new CrewServer.Refusal("0", "Unknown user");
            }
            JsonObject o = CrewServer.ok("Acknowledgements");
            o.addProperty("acknowledgements_message", st.airline(u.airlinesid).acknowledgement);
            return o;
        });

        s.post("AuthServices.svc/sendacknowledgementssuccess", true, body -> {
            User u = st.user(body);
            if (!ACK_DONE.equalsIgnoreCase(CrewServer.text(body, "AcknowledMessage"))) {
                return CrewServer.refusal("0", CHECK_ACK);
            }
            u.show_accept_acknowledge_popup = false;
            return CrewServer.ok("Acknowledgement received");
        });
    }

    static Friend friend(User u, String email) {
        for (Friend f : u.friends) {
            if (f.ff_email.equalsIgnoreCase(email)) {
                return f;
            }
        }
        return null;
    }

    static void sendCode(Store st, String email) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        st.smsCodes.put(email, code);
        st.send(email, "sms", code);
    }

    private static JsonObject signUpRefusal(String message, String acknowledgement) {
        JsonObject o = CrewServer.refusal("0", message);
        o.addProperty("show_messgae", message);
        o.addProperty("acknowledge_messgae", acknowledgement);
        return o;
    }

    /** The LoginModel the app stores as its session: the user's record and a new token. */
    static JsonObject loginAnswer(CrewServer s, User u, Friend f, String message) {
        String token = s.store.issueToken(u);
        JsonObject o = CrewServer.ok(message);
        o.addProperty("calendar_link", s.base() + "calendar/" + u.id + ".ics");
        o.addProperty("app_version_name", "1.0");
        o.addProperty("app_version_code", 1);
        o.addProperty("show_messgae", message);
        o.addProperty("acknowledge_messgae", "");
        o.add("userinfo", userinfo(s.store, u, f, token));
        return o;
    }

    static JsonObject userinfo(Store st, User u, Friend f, String token) {
        Airline a = st.airline(u.airlinesid);
        JsonObject i = new JsonObject();
        i.addProperty("id", u.id);
        i.addProperty("empnumber", u.empnumber);
        i.addProperty("fullname", u.fullname);
        i.addProperty("airline", a.airlinesname);
        i.addProperty("productid", a.productid);
        i.addProperty("crewnet_email_address", u.email);
        i.addProperty("crewnet_last_update", u.crewnet_last_update);
        i.addProperty("trial_start", u.trial_start);
        i.addProperty("subscriptiongap", String.valueOf(a.period_days));
        i.addProperty("subscription_end", u.subscription_end);
        i.addProperty("user_logintoken", token);
        i.addProperty("user_logintoken_exp", st.expiry(token));
        i.addProperty("is_scraping", a.is_scraping);
        i.addProperty("languagecode", u.languagecode);
        i.addProperty("displaymode", u.displaymode);
        i.addProperty("calendar_number", u.calendar_number);
        i.addProperty("ff_email", f == null ? "" : f.ff_email);
        i.addProperty("ff_name", f == null ? "" : f.ff_name);
        i.addProperty("is_manual_checked", u.is_manual_checked);
        i.addProperty("is_briefing_report", u.is_briefing_report);
        i.addProperty("autocheckTimeForServerInMinutes", u.autocheckTimeForServerInMinutes);
        i.addProperty("autocheckTimeForDeviceInMinutes", u.autocheckTimeForDeviceInMinutes);
        i.addProperty("autocheck_in_app", u.autocheck_in_app);
        i.addProperty("show_authorizationtype", u.show_authorizationtype);
        i.addProperty("show_authorization_code_popup", u.show_authorization_code_popup);
        i.addProperty("show_accept_acknowledge_popup", u.show_accept_acknowledge_popup);
        i.addProperty("authorizationtype", u.authorizationtype);
        return i;
    }
}
