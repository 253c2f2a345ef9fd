package com.ixdario.app;

import android.app.AlertDialog;

import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.IntroActivity;
import com.ixdario.app.activities.LoginActivity;
import com.ixdario.app.appdata.SessionSave;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class SignInTest extends StandInTest {

    @Test
    public void logInReachesHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        answerDialog(AlertDialog.BUTTON_NEGATIVE); // no Play services here: Cancel carries on without them
        intro.findViewById(R.id.tv_login_existingUser).performClick();
        LoginActivity login = next(intro, LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.et_email)).setText("anna@skyways.example");
        ((android.widget.EditText) login.findViewById(R.id.et_pass)).setText("anna1234");
        login.findViewById(R.id.tv_login).performClick();
        next(login, HomeActivity.class);
        assertTrue(SessionSave.getInstance().isUserLoggedIN());
    }
}
