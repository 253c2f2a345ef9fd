/*
 * Drives the app's sign-in, registration, family-and-friend and token-renewal screens end to end
 * under Robolectric, against the in-process CrewServer that StandInTest starts fresh for each
 * test. Each test walks from IntroActivity through the real click handlers using the private
 * helpers intro, login, family and signUp. It then checks the activity started next, the session
 * held by SessionSave and TokenGenerate, and what the server's store recorded. Server replies are
 * handled on the main looper after arriving from other threads, so every step that depends on one
 * goes through settle, await, next or started before asserting; without that, the assertions would
 * read state from before the reply.
 */
package com.ixdario.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.activities.AfterRegistrationActivity;
import com.ixdario.app.activities.ConfirmRegistrationActivity;
import com.ixdario.app.activities.FamilyFriendActivity;
import com.ixdario.app.activities.ForgotPasswordActivity;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.IntroActivity;
import com.ixdario.app.activities.LoginActivity;
import com.ixdario.app.activities.RegistrationActivity;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.model.login.LoginModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.CrewServer;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends StandInTest {

    @Test
    public void logInReachesHome() {
        // next polls for up to ten seconds for the login screen to start HomeActivity and fails if
        // it never does, so reaching the session check already proves the right password was
        // accepted.
        LoginActivity login = login("anna@skyways.example", "anna1234");
        next(login, HomeActivity.class);
        assertTrue(SessionSave.getInstance().isUserLoggedIN());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = login("anna@skyways.example", "anna4321");
        // A refused login starts no activity to wait for, so settle keeps running the looper until
        // the server has gone 300 ms without a new request before the toast is read.
        settle();
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null here only because no activity was started since the
        // login screen was built.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SessionSave.getInstance().isUserLoggedIN());
    }

    @Test
    public void registerWithSmsCode() {
        ConfirmRegistrationActivity form = signUp("SkyWays", "dora@skyways.example");
        // The popup for an airline that sends codes must carry the SMS-code title in the view with
        // id titleAuthCodeText.
        assertEquals(text(R.string.key_auth_SMS_code_txt), ((TextView) popup().findViewById(R.id.titleAuthCodeText)).getText());
        String code = server.store.smsCodes.get("dora@skyways.example");
        // Enters a code that always differs from the stored one: if the stored code is 000000 the
        // test types 000001, otherwise 000000, so this first attempt must be refused.
        verify(code.equals("000000") ? "000001" : "000000");
        // The refusal is expected as an alert with the invalid-code string before the stored code
        // is entered on the next step.
        assertEquals(text(R.string.key_invalid_opt_code_txt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        verify(code);
        next(form, AfterRegistrationActivity.class);
        assertNotNull(server.store.userByEmail("dora@skyways.example"));
        // The signed-up email must also be what the saved session reports as the crew email.
        assertEquals("dora@skyways.example", session().getUserinfo().getCrewnetEmailAddress());
    }

    @Test
    public void registerWithAcknowledgement() {
        ConfirmRegistrationActivity form = signUp("Coastal Air", "eve@coastal.example");
        // For this airline the popup shows the store's acknowledgement text, and the test confirms
        // it by verifying with an empty code.
        assertEquals(server.store.airline("CST").acknowledgement, ((TextView) popup().findViewById(R.id.acknowledge_msg_text)).getText().toString());
        verify("");
        next(form, AfterRegistrationActivity.class);
        assertNotNull(server.store.userByEmail("eve@coastal.example"));
    }

    @Test
    public void registerWithAFormLongerThanTheScreen() {
        for (int i = 1; i <= 6; i++) { // the airline asks for more than fits on the screen
            // Six extra mandatory text fields make the form longer than one screen; the final
            // assertion expects the sixth, detail6, to reach the server with the value 4004 that
            // signUp types.
            Store.Field field = new Store.Field();
            field.fieldname = "Detail " + i;
            field.service_param_name = "detail" + i;
            field.fieldtype = "textbox";
            field.input_type = "text";
            field.is_mandatory = "1";
            server.store.airline("CST").airlinesfield.add(field);
        }
        ConfirmRegistrationActivity form = signUp("Coastal Air", "eve@coastal.example");
        verify("");
        next(form, AfterRegistrationActivity.class);
        assertEquals("4004", server.store.userByEmail("eve@coastal.example").fields.get("detail6"));
    }

    @Test
    public void registerRefusesEmailInUse() {
        // The user count is taken before signing up so that the refusal can be shown to add no
        // user; the email used is one the store already holds.
        int users = server.store.users.size();
        ConfirmRegistrationActivity form = signUp("Coastal Air", "ben@coastal.example");
        assertEquals(text(R.string.key_roster_alert_for_email_already_in_use), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(users, server.store.users.size());
    }

    @Test
    public void familyAndFriendLogIn() {
        FamilyFriendActivity family = family();
        type(family, R.id.et_email, "maria@family.example");
        type(family, R.id.et_email_ff, "anna@skyways.example");
        type(family, R.id.et_pass, "maria99");
        // The family member's address, the crew member's address and the family password go into
        // three separate fields before the tap.
        family.findViewById(R.id.tv_login_ff).performClick();
        next(family, HomeActivity.class);
        // The saved session must carry the family member's address as the ff email, not only the
        // crew member's.
        assertEquals("maria@family.example", session().getUserinfo().getFfEmail());
    }

    @Test
    public void familyLogInTappedTwiceSignsInOnce() {
        FamilyFriendActivity family = family();
        type(family, R.id.et_email, "maria@family.example");
        type(family, R.id.et_email_ff, "anna@skyways.example");
        type(family, R.id.et_pass, "maria99");
        family.findViewById(R.id.tv_login_ff).performClick();
        // A second tap comes before any reply is handled; the store must still record exactly one
        // login request.
        family.findViewById(R.id.tv_login_ff).performClick();
        next(family, HomeActivity.class);
        assertEquals(1, server.store.received("AuthServices.svc/login").size());
    }

    @Test
    public void forgotPasswordSendsItToTheFriend() {
        FamilyFriendActivity family = family();
        family.findViewById(R.id.tv_forgetPass).performClick();
        ForgotPasswordActivity forgot = next(family, ForgotPasswordActivity.class);
        type(forgot, R.id.et_email, "maria@family.example");
        type(forgot, R.id.et_email_other, "anna@skyways.example");
        forgot.findViewById(R.id.tv_resendPwd).performClick();
        settle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("maria@family.example"));
        String[] mail = server.store.outbox.get(server.store.outbox.size() - 1);
        // The last outbox entry must hold the family member's address first and their password
        // third; the two are joined by a space so that a single assertion checks both.
        assertEquals("maria@family.example maria99", mail[0] + " " + mail[2]);
    }

    @Test
    public void expiredTokenIsRenewedAndTheCallRetried() throws Exception {
        List<LoginModel> signedIn = signIn("anna@skyways.example", "anna1234");
        // Marking every issued token as expired makes the language save below the first call to
        // meet a stale token.
        server.store.expireTokens();
        AdvancedOptionCategoryActivity page = saveLanguage();
        // await advances the looper until exactly one newtoken request has arrived, then settle
        // lets the retried call finish.
        await(() -> server.store.received("AuthServices.svc/newtoken").size() == 1);
        settle();
        List<JsonObject> sent = server.store.received("ProfileServices.svc/updatelanguagecode");
        // Two updatelanguagecode calls are expected: the first with the token from signIn, and the
        // retry with the renewed token that the session holds afterwards.
        assertEquals(2, sent.size());
        assertEquals(signedIn.get(0).getUserinfo().getUserLogintoken(), CrewServer.text(sent.get(0), "usertoken"));
        assertEquals(session().getUserinfo().getUserLogintoken(), CrewServer.text(sent.get(1), "usertoken"));
        // started only checks the intent, so HomeActivity is never built after the retry.
        started(page, HomeActivity.class);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // a device shows a dialog only in an activity's window
            assertNotNull(d.getWindow().getAttributes().token);
        }
    }

    @Test
    public void unknownTokenSignsOut() throws Exception {
        List<LoginModel> signedIn = signIn("anna@skyways.example", "anna1234");
        // The token is replaced by one the server never issued and the session is stored again, so
        // the next call meets an unknown token rather than an expired one.
        signedIn.get(0).getUserinfo().setUserLogintoken("no-such-token");
        SessionSave.getInstance().loginResponse(signedIn, true);
        AdvancedOptionCategoryActivity page = saveLanguage();
        // The positive button of the dialog shown after that reply is expected to lead back to
        // IntroActivity with the session cleared.
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        next(page, IntroActivity.class);
        assertFalse(SessionSave.getInstance().isUserLoggedIN());
    }

    private IntroActivity intro() {
        // setup runs create, start and resume, so the dialog that answerDialog presses is already
        // on screen when this returns.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        answerDialog(AlertDialog.BUTTON_NEGATIVE); // no Play services here: Cancel carries on without them
        return intro;
    }

    /**
     * Returns the login screen right after the tap; each caller chooses whether to wait for
     * HomeActivity or settle for an error.
     */
    private LoginActivity login(String email, String password) {
        IntroActivity intro = intro();
        intro.findViewById(R.id.tv_login_existingUser).performClick();
        LoginActivity login = next(intro, LoginActivity.class);
        type(login, R.id.et_email, email);
        type(login, R.id.et_pass, password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    private FamilyFriendActivity family() {
        IntroActivity intro = intro();
        intro.findViewById(R.id.tv_login_familyMember).performClick();
        return next(intro, FamilyFriendActivity.class);
    }

    /** Picks the airline, fills its sign-up fields and sends them; returns the form with the server's reply handled. */
    private ConfirmRegistrationActivity signUp(String airline, String email) {
        IntroActivity intro = intro();
        intro.findViewById(R.id.tv_register_newUser).performClick();
        // The airline list arrives from the server, so settle runs before its rows are read.
        RegistrationActivity registration = next(intro, RegistrationActivity.class);
        settle();
        RecyclerView airlines = registration.findViewById(R.id.recycleList);
        // Only rows the RecyclerView has laid out are searched; when no shown name matches,
        // nothing is clicked.
        for (int i = 0; i < airlines.getChildCount(); i++) {
            View row = airlines.getChildAt(i);
            if (airline.equals(((TextView) row.findViewById(R.id.tv_airlineName)).getText().toString())) {
                row.performClick();
            }
        }
        registration.findViewById(R.id.tv_next).performClick();
        ConfirmRegistrationActivity form = next(registration, ConfirmRegistrationActivity.class);
        settle();
        RecyclerView fields = form.findViewById(R.id.recycleList);
        // Each row gets only the input it holds, because the row version of type skips ids a row
        // lacks.
        for (int i = 0; i < fields.getChildCount(); i++) {
            View row = fields.getChildAt(i);
            type(row, R.id.et_crewId, "4004");
            type(row, R.id.et_pass, "pilot4004");
            type(row, R.id.et_email, email);
        }
        form.findViewById(R.id.tv_processRoster).performClick();
        settle();
        return form;
    }

    /** The code / acknowledgement popup on screen. */
    private static Dialog popup() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first, so the latest dialog that is still showing and has
        // the verify button wins; dismissed ones are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.auth_code_verify_btn) != null) {
                return shown.get(i);
            }
        }
        // Failing here stops a test that expected a code popup but got none.
        throw new AssertionError("no code popup");
    }

    private void verify(String code) {
        Dialog popup = popup();
        ((EditText) popup.findViewById(R.id.et_auth_code)).setText(code);
        popup.findViewById(R.id.auth_code_verify_btn).performClick();
        settle();
    }

    /** The language page as the advanced options open it, saving English; the server's first reply handled. */
    private AdvancedOptionCategoryActivity saveLanguage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvancedOptionCategoryActivity.class);
        // The extra names the language page by the same string the advanced options use; the first
        // language row is then tapped and saved.
        intent.putExtra("ADVANCED_ITEM", text(R.string.key_select_language));
        AdvancedOptionCategoryActivity page = Robolectric.buildActivity(AdvancedOptionCategoryActivity.class, intent).setup().get();
        settle();
        RecyclerView languages = page.findViewById(R.id.rv_languageList);
        languages.getChildAt(0).performClick();
        page.findViewById(R.id.tv_save).performClick();
        settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page waits a second before it renews
        return page;
    }

    /** Waits for the activity to start another one and checks its class, without starting it. */
    private static void started(Activity from, Class<?> expected) {
        // A one-element array lets the lambda keep the intent it found, since a local captured by
        // a lambda must be effectively final.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void type(View row, int id, String text) {
        // Unlike the activity version, a missing view is skipped here, because each form row
        // carries a different input.
        EditText field = row.findViewById(id);
        if (field != null) {
            field.setText(text);
        }
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static LoginModel session() {
        // Reads the first LoginModel that TokenGenerate returns for the current session.
        return TokenGenerate.fetchSessionData().get(0);
    }
}
