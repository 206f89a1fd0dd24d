/*
 * Robolectric checks that a home-screen press opens its screen at once when no ad is loaded, and
 * only after the ad is dismissed when one is.
 */
package com.calritor.phone.flashlight.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchActivityTest {

    @Before
    public void noAd() {
        // The static ad would otherwise carry over between tests.
        AdUntil.interstitial = null;
    }

    @Test
    public void pressWithNoAdOpensTheChosenScreenAtOnce() {
        SwitchActivity activity = Robolectric.setupActivity(SwitchActivity.class);
        activity.flashlight.performClick();
        assertEquals(FlashLightActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pressWithALoadedAdOpensTheChosenScreenOnceTheAdIsDismissed() {
        SwitchActivity activity = Robolectric.setupActivity(SwitchActivity.class);
        new AdUntil(activity).loadAd_newAd();
        // The load answers on the main looper, so idling sets AdUntil.interstitial before the
        // press.
        shadowOf(Looper.getMainLooper()).idle();

        activity.screen_light.performClick();
        // Showing the ad only queues its show and dismissal, so nothing has started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScreenLight.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
