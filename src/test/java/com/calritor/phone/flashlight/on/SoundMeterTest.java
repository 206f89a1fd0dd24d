package com.calritor.phone.flashlight.on;

import static org.junit.Assert.assertEquals;

import android.media.MediaRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundMeterTest.Microphone.class)
public class SoundMeterTest {

    /** The microphone: Robolectric's recorder always reads 0. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 27000;
        }
    }

    @Test
    public void levelAndItsMovingAverage() {
        SoundMeter meter = new SoundMeter(RuntimeEnvironment.getApplication());
        meter.start();
        assertEquals(10.0, meter.getAmplitude(), 1e-9);
        assertEquals(6.0, meter.getAmplitudeEMA(), 1e-9);
        assertEquals(8.4, meter.getAmplitudeEMA(), 1e-9);

        meter.stop();
        assertEquals(0.0, meter.getAmplitude(), 0);
    }
}
