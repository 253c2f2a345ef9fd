/*
 * Starts the manifest's launcher activity while signed out and plays its splash video to the end
 * through splash. It then advances the main looper three seconds and expects IntroActivity as the
 * next activity started before building it.
 */
package com.ixdario.app;

import android.app.Activity;
import android.content.Intent;

import com.ixdario.app.activities.IntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start, with the stand-in server up as for a run. */
public class StartTest extends StandInTest {

    @Test
    public void launcherReachesIntroWhenSignedOut() throws Exception {
        Activity splash = splash();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        Activity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        System.out.println("Screen reached: " + intro.getLocalClassName());
    }
}
