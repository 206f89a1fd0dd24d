/*
 * Robolectric checks that the torch switches on and off and that leaving the screen frees the
 * camera. They read the activity's package-visible camera and flashSwitch fields and Robolectric's
 * camera shadow.
 */
package com.calritor.phone.flashlight.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {

    @Test
    public void twoPressesTurnTheTorchOnThenOff() {
        FlashLightActivity activity = Robolectric.setupActivity(FlashLightActivity.class);

        activity.flashSwitch.performClick();
        // Held in a local because the second press nulls the field; the released camera stays
        // readable for the checks below.
        Camera camera = activity.camera;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        // getCreatedFromResId gives the drawable resource the image was last set from.
        assertEquals(R.drawable.screenon, shadowOf(activity.flashSwitch.getDrawable()).getCreatedFromResId());

        activity.flashSwitch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(R.drawable.screenoff, shadowOf(activity.flashSwitch.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leavingTheScreenReleasesTheCamera() {
        ActivityController<FlashLightActivity> controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
        controller.get().flashSwitch.performClick();
        Camera camera = controller.get().camera;

        // Lifecycle order needs pause before stop, and onStop is where an open camera is turned
        // off.
        controller.pause().stop();
        assertTrue(shadowOf(camera).isReleased());
    }
}
