/*
 * Robolectric checks of the ScreenLight activity through its package-visible fields: the on and
 * off buttons, background, window brightness, switch image, sound player, banner container and
 * back press. Remote Config values come from system properties. Ads answer on the main looper, so
 * each ad test idles the looper to let posted answers arrive.
 */
package com.calritor.phone.flashlight.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightTest {

    @Before
    public void setUp() {
        // AdUntil.interstitial is static and outlives each test, so it is cleared so that every
        // test starts with no ad loaded.
        AdUntil.interstitial = null;
        // Robolectric's media player refuses a data source it has no info for; each clip gets a 50
        // ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(clip(R.raw.light_switch_on), new ShadowMediaPlayer.MediaInfo(50, 0));
        ShadowMediaPlayer.addMediaInfo(clip(R.raw.light_switch_off), new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    @After
    public void clearRemoteConfig() {
        // System properties last for the whole test JVM, so a key left at true would change the
        // next test's banner or back behaviour.
        System.clearProperty("Screen_Back");
        System.clearProperty("Screen_Banner");
    }

    private static DataSource clip(int raw) {
        return DataSource.toDataSource("android.resource://com.calritor.phone.flashlight.on/" + raw);
    }

    @Test
    public void onAndOffSwitchTheLight() {
        ScreenLight activity = Robolectric.setupActivity(ScreenLight.class);

        activity.on.performClick();
        assertLight(activity, Color.WHITE, 1.0f, R.drawable.screenon, R.raw.light_switch_on);

        activity.off.performClick();
        assertLight(activity, Color.BLACK, 0.4f, R.drawable.screenoff, R.raw.light_switch_off);
    }

    private static void assertLight(ScreenLight activity, int color, float brightness, int image, int raw) {
        assertEquals(color, ((ColorDrawable) activity.bkg.getBackground()).getColor());
        assertEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 1e-6f);
        assertEquals(image, shadowOf(activity.screebBtn.getDrawable()).getCreatedFromResId());
        assertEquals(clip(raw), shadowOf(activity.mp).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp).getState());
    }

    @Test
    public void bannerOnlyWhenRemoteConfigSaysTrue() {
        FrameLayout container = Robolectric.setupActivity(ScreenLight.class).findViewById(R.id.ad_view_container);
        assertEquals(0, container.getChildCount());

        // Set before the second activity is built; the first, with the key unset, added no view to
        // the container.
        System.setProperty("Screen_Banner", "true");
        container = Robolectric.setupActivity(ScreenLight.class).findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backLeavesAtOnceWhenRemoteConfigSaysNotTrue() {
        ScreenLight activity = Robolectric.setupActivity(ScreenLight.class);
        // With Screen_Back unset the key reads as empty, which is not true, so back finishes at
        // once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheLoadedAdThenLeaves() {
        System.setProperty("Screen_Back", "true");
        ScreenLight activity = Robolectric.setupActivity(ScreenLight.class);
        activity.adUntil.loadAd_newAd();
        // Idling lets the posted load answer and set AdUntil.interstitial before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        // The ad is shown, but its dismissal is still queued on the looper, so the activity waits.
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(AdUntil.interstitial);
    }

    @Test
    public void backWithNoAdWaitsBehindTheDialogThenShowsTheAdThatLoaded() {
        System.setProperty("Screen_Back", "true");
        ScreenLight activity = Robolectric.setupActivity(ScreenLight.class);

        activity.onBackPressed();
        assertTrue(activity.progressDialog.isShowing());
        assertFalse(shadowOf(activity.progressDialog).isCancelable());
        assertEquals("Loading..", shadowOf(activity.progressDialog).getMessage());

        // Advancing 5799 ms and then 1 ms more pins the wait behind the dialog at exactly 5800 ms
        // of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5799));
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(AdUntil.interstitial);
    }
}
