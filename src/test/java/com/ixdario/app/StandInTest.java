package com.ixdario.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.activities.LoginActivity;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.room_classes.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.CrewServer;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app against a fresh in-process stand-in server, pointed at by the app's server setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    static {
        // As on a device: Retrofit then hands its replies to the main looper, where the app expects them.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected CrewServer server;

    @Before
    public void startServer() throws Exception {
        server = CrewServer.start(0);
        // SessionSave and the app's database are singletons that outlive each test's application:
        // each test starts signed out, with an empty database
        SessionSave.getInstance().logoutUser();
        AppDatabase.destroyInstance(RuntimeEnvironment.getApplication());
        // so is FileProvider's cache of roots, which holds an earlier test's data folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        System.setProperty("ixdario.server", server.base());
        // an installed app is signed; HomeActivity reads its signatures
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[]{new Signature("00")};
    }

    @After
    public void stopServer() {
        System.clearProperty("ixdario.server");
        server.stop();
    }

    /** Idles the main looper until the condition holds; server replies arrive on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs in over the server's login path and stores the answer as LoginActivity does on success,
     * so that a test can start from a signed-in app.
     */
    protected List<LoginModel> signIn(String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + "AuthServices.svc/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        String body = "{\"empemail\":\"" + email + "\",\"password\":\"" + password + "\",\"ff_email\":\"\"}";
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        List<LoginModel> session = new Gson().fromJson(answer, new TypeToken<List<LoginModel>>() {}.getType());
        assertEquals("1", session.get(0).getReqStatus());
        SessionSave.getInstance().loginResponse(session, true);
        SessionSave.getInstance().setCheckDateTime(session.get(0).getUserinfo().getCrewnetLastUpdate());
        SessionSave.getInstance().setCheckCalStatus("1");
        SessionSave.getInstance().setLoggedUserPassword(password);
        return session;
    }

    /** The launcher activity as the manifest names it, started with its splash video played out. */
    protected static Activity splash() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ixdario.app");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        return splash;
    }

    /** HomeActivity as LoginActivity starts it, with its first server replies handled. */
    protected HomeActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("FROM_ACTIVITY", LoginActivity.TAG);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return home;
    }

    /** Lets the app handle what is under way: runs the main looper until no request has come in for a while. */
    protected void settle() {
        int seen = -1;
        while (seen != server.store.requests.size()) {
            seen = server.store.requests.size();
            long end = System.currentTimeMillis() + 300;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Test code alone may make a user paid: their subscription runs for another 30 days. */
    protected void makePaid(String email) {
        server.store.userByEmail(email).subscription_end = Store.format(Store.daysFromNow(30));
    }

    /** Presses a button of the dialog on screen and lets its handler run. */
    protected static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the activity to start another one, checks its class and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
