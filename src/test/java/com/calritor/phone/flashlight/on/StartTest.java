/*
 * Walks the app's start screen by screen. Each activity is built from the intent the previous one
 * started, set up, recorded by simple name and checked for Hilt injection. The walk returns the
 * list at SwitchActivity and fails when an activity starts nothing. The two tests expect the same
 * path with and without an ad.
 */
package com.calritor.phone.flashlight.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, in Robolectric as Android runs it: from the manifest's launcher activity,
 * through each activity that the one before starts, to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noAdYet() {
        // AdUntil.interstitial is static, so each walk begins with no ad left over from another
        // test.
        AdUntil.interstitial = null;
    }

    @Test
    public void startsThroughTheLoadedAd() throws Exception {
        assertEquals(Arrays.asList("Splash", "SpalshCode", "SwitchActivity"), start(true));
    }

    @Test
    public void startsAtOnceWithNoAdLoaded() throws Exception {
        assertEquals(Arrays.asList("Splash", "SpalshCode", "SwitchActivity"), start(false));
    }

    /**
     * The main looper runs after each step, so Splash's ad load answers before SpalshCode starts;
     * without adLoaded, that load comes back empty.
     */
    private List<String> start(boolean adLoaded) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(((SampleApplication) app).mobileAdsInitializer);

        List<String> passed = new ArrayList<>();
        // The launcher intent comes from the manifest, so the walk begins wherever the app really
        // starts.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (true) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            String name = activity.getClass().getSimpleName();
            System.out.println("Started " + name);
            passed.add(name);
            if (activity instanceof SwitchActivity) {
                assertNull("a loaded ad is shown once", AdUntil.interstitial);
                return passed;
            }
            assertTrue(name + " injected", injected(activity));
            if (activity instanceof Splash && !adLoaded) {
                // Splash's setup has already let the load answer, so clearing the ad here sends
                // SpalshCode down its no-ad branch.
                AdUntil.interstitial = null;
            }
            // Robolectric queues each startActivity on the application's shadow, so taking the
            // next one follows the hand-off each screen made.
            intent = shadowOf(app).getNextStartedActivity();
            assertNotNull(name + " opened nothing", intent);
        }
    }

    private static boolean injected(Activity activity) throws Exception {
        // Each entry-point activity extends its Hilt_ class, and that class's private injected
        // flag is read here by reflection.
        Field injected = activity.getClass().getSuperclass().getDeclaredField("injected");
        injected.setAccessible(true);
        return injected.getBoolean(activity);
    }
}
