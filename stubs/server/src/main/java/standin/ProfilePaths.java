/*
 * Stand-in server paths for your details (profile fields, subscription dates, profile update), the
 * advanced options (notification, widget, authorisation type, calendar display, extra e-mails,
 * language), suggestions, contact us and the help page (see CrewServer). Each update is stored on
 * the user (Store.User) and read back by its getter.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import standin.Store.Field;
import standin.Store.User;

final class ProfilePaths {

    static final List<String> HISTORIC = Arrays.asList("3M", "6M", "ALL");
    static final List<String> SUMMARY = Arrays.asList("SUMMARY", "SIGNONSIGNOFFSUMMARY", "SIGNONSUMMARYSIGNOFF", "SUMMARYSIGNONSIGNOFF");
    static final List<String> LOCATION = Arrays.asList("LOCATION", "DESCRIPTION");
    static final List<String> DETAILS = Arrays.asList("ORIGNEWACT", "NOTORIGNEWACT");
    static final List<String> AUTHORISATION = Arrays.asList("SMS", "VerificationCodeFromMobileApp", "MicrosoftAuthenticatorApp");
    static final List<String> LANGUAGES = Arrays.asList("en", "in", "ms", "es");

    private ProfilePaths() {
    }

    static void register(CrewServer s) {
        Store st = s.store;

        // The profile shows the crew number (as "empcode", fixed) and the crew portal password (never sent back).
        s.post("RegistrationService.svc/getprofilefields", true, body -> {
            User u = st.user(body);
            JsonArray fields = new JsonArray();
            for (Field f : st.airline(u.airlinesid).airlinesfield) {
                if (f.service_param_name.equals("empnumber") || f.service_param_name.equals("password")) {
                    JsonObject item = CrewServer.GSON.toJsonTree(f).getAsJsonObject();
                    boolean code = f.service_param_name.equals("empnumber");
                    item.addProperty("service_param_name", code ? "empcode" : "password");
                    item.addProperty("fieldvalue", code ? u.empnumber : "");
                    fields.add(item);
                }
            }
            JsonObject o = CrewServer.ok("Profile fields");
            o.add("airlinesfield", fields);
            return o;
        });

        s.post("ProfileServices.svc/updateuserprofile", true, body -> {
            User u = st.user(body);
            String email = CrewServer.text(body, "empemail").trim();
            String password = CrewServer.text(body, "password").trim();
            User other = st.userByEmail(email);
            if (email.isEmpty() || !email.contains("@")) {
                return CrewServer.refusal("0", "Please enter a valid email address");
            }
            if (other != null && other != u) {
                return CrewServer.refusal("0", AuthPaths.EMAIL_IN_USE);
            }
            u.email = email;
            if (!password.isEmpty()) {
                u.password = password;
            }
            return CrewServer.ok("Your details have been updated");
        });

        s.post("ProfileServices.svc/getadvancesettings", true, body -> {
            User u = st.user(body);
            JsonObject adv = new JsonObject();
            adv.addProperty("emailstatus", u.emailstatus);
            adv.addProperty("pushstatus", u.pushstatus);
            adv.addProperty("calanderlink", s.base() + "calendar/" + u.id + ".ics");
            adv.addProperty("dbrlink", "");
            adv.addProperty("widgetstatus", u.widgetstatus);
            adv.addProperty("authorizationtype", u.authorizationtype);
            JsonObject o = CrewServer.ok("Advance settings");
            o.add("advoption", adv);
            return o;
        });

        // One path for two settings: the push status and the authorisation type, whichever is sent.
        s.post("ProfileServices.svc/updateadvancesettings", true, body -> {
            User u = st.user(body);
            String push = CrewServer.text(body, "pushset");
            String type = CrewServer.text(body, "authorizationtypeset");
            if (push.isEmpty() && type.isEmpty() || !push.isEmpty() && !onOff(push) || !type.isEmpty() && !AUTHORISATION.contains(type)) {
                return CrewServer.refusal("0", "Unknown setting");
            }
            if (!push.isEmpty()) {
                u.pushstatus = push;
            }
            if (!type.isEmpty()) {
                u.authorizationtype = type;
            }
            return CrewServer.ok("Settings updated");
        });

        s.post("ProfileServices.svc/updateemailstatus", true, body -> {
            User u = st.user(body);
            String set = CrewServer.text(body, "emailset");
            if (!onOff(set)) {
                return CrewServer.refusal("0", "Unknown setting");
            }
            u.emailstatus = set;
            return CrewServer.ok("Settings updated");
        });

        s.post("ProfileServices.svc/updatewidgetstatus", true, body -> {
            User u = st.user(body);
            String set = CrewServer.text(body, "widgetset");
            if (!onOff(set)) {
                return CrewServer.refusal("0", "Unknown setting");
            }
            u.widgetstatus = set;
            return CrewServer.ok("Settings updated");
        });

        s.post("ProfileServices.svc/getcalandersettings", true, body -> {
            User u = st.user(body);
            JsonObject cal = new JsonObject();
            cal.addProperty("dutydetails", u.dutydetails);
            cal.addProperty("displaysummary", u.displaysummary);
            cal.addProperty("dutylocation", u.dutylocation);
            cal.addProperty("historicdata", u.historicdata);
            JsonObject o = CrewServer.ok("Calendar settings");
            o.add("cal_details", cal);
            return o;
        });

        // A value left out (or unknown) keeps the stored one.
        s.post("ProfileServices.svc/updatecalandersettings", true, body -> {
            User u = st.user(body);
            u.historicdata = pick(HISTORIC, CrewServer.text(body, "historicdata"), u.historicdata);
            u.displaysummary = pick(SUMMARY, CrewServer.text(body, "displaysummary"), u.displaysummary);
            u.dutylocation = pick(LOCATION, CrewServer.text(body, "dutylocation"), u.dutylocation);
            u.dutydetails = pick(DETAILS, CrewServer.text(body, "dutydetails"), u.dutydetails);
            return CrewServer.ok("Calendar settings updated");
        });

        s.post("ProfileServices.svc/getextraemail", true, body -> {
            User u = st.user(body);
            JsonObject mails = new JsonObject();
            mails.addProperty("exemail1", u.exemail1);
            mails.addProperty("exemail2", u.exemail2);
            mails.addProperty("exemail3", u.exemail3);
            JsonObject o = CrewServer.ok("Extra e-mails");
            o.add("extraemails", mails);
            return o;
        });

        s.post("ProfileServices.svc/updateextraemail", true, body -> {
            User u = st.user(body);
            String[] mails = {CrewServer.text(body, "exemail1").trim(), CrewServer.text(body, "exemail2").trim(), CrewServer.text(body, "exemail3").trim()};
            for (String m : mails) {
                if (!m.isEmpty() && !m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return CrewServer.refusal("0", "Please enter a valid email address");
                }
            }
            u.exemail1 = mails[0];
            u.exemail2 = mails[1];
            u.exemail3 = mails[2];
            return CrewServer.ok("E-mails updated");
        });

        s.post("ProfileServices.svc/updatelanguagecode", true, body -> {
            User u = st.user(body);
            String code = CrewServer.text(body, "languagecode");
            if (!LANGUAGES.contains(code)) {
                return CrewServer.refusal("0", "Unknown language");
            }
            u.languagecode = code;
            return CrewServer.ok("Language updated");
        });

        s.post("ContactServices.svc/newideas", true, body -> {
            User u = st.user(body);
            String text = CrewServer.text(body, "suggestion").trim();
            if (text.isEmpty()) {
                return CrewServer.refusal("0", "Please write your suggestion");
            }
            String email = CrewServer.text(body, "ff_email");
            u.suggestions.add(new String[]{u.fullname, email.isEmpty() ? u.email : email, text});
            return CrewServer.ok("Thank you for your suggestion");
        });

        s.post("ContactServices.svc/contactus", true, body -> {
            User u = st.user(body);
            String text = CrewServer.text(body, "cmessage").trim();
            if (text.isEmpty()) {
                return CrewServer.refusal("0", "Please write your message");
            }
            u.contacts.add(new String[]{CrewServer.text(body, "cname"), CrewServer.text(body, "cemail"), text});
            return CrewServer.ok("Thank you, we will answer you soon");
        });

        // The help page, one per language: stubs/server/faq/<code>.html beside the seed file.
        Path faq = Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json")).resolveSibling("faq");
        if (Files.isDirectory(faq)) {
            try (DirectoryStream<Path> pages = Files.newDirectoryStream(faq, "*.html")) {
                for (Path page : pages) {
                    String code = page.getFileName().toString().replace(".html", "");
                    s.serve("Login/APPFAQ?lan=" + code, "text/html; charset=utf-8", Files.readAllBytes(page));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static boolean onOff(String value) {
        return value.equals("0") || value.equals("1");
    }

    private static String pick(List<String> allowed, String value, String current) {
        return allowed.contains(value) ? value : current;
    }

}
