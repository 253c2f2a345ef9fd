package com.ixdario.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import com.ixdario.app.activities.IntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start, with the stand-in server up as for a run. */
public class StartTest extends StandInTest {

    @Test
    public void launcherReachesIntroWhenSignedOut() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixdario.app");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        VideoView video = splash.findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        Activity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        System.out.println("Screen reached: " + intro.getLocalClassName());
    }
}
