/*
 * Robolectric checks of SoundMeter's level, its moving average and its recovery from a busy
 * microphone. A custom MediaRecorder shadow, installed for this class through @Config, fixes the
 * raw amplitude at 27000 and throws on calls made out of order. A meter that skips prepare or
 * reads outside recording therefore fails loudly.
 */
package com.calritor.phone.flashlight.on;

import static org.junit.Assert.assertEquals;

import android.media.MediaRecorder;

import org.junit.After;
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

    /** The microphone: Robolectric's recorder always reads 0 and never fails. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /** Held by another app: prepare fails, and stop finds nothing recorded. */
        static boolean busy;

        @Implementation
        protected void prepare() {
            if (busy) throw new IllegalStateException("microphone busy");
            super.prepare();
        }

        @Implementation
        protected void start() {
            if (getState() != STATE_PREPARED) throw new IllegalStateException();
            super.start();
        }

        @Implementation
        protected void stop() {
            if (busy) throw new RuntimeException("stop failed");
            super.stop();
        }

        @Implementation
        protected int getMaxAmplitude() {
            if (getState() != STATE_RECORDING) throw new IllegalStateException();
            return 27000;
        }
    }

    @After
    public void freeMicrophone() {
        // busy is static, so it is reset after each test to keep a failure from spilling into the
        // next.
        Microphone.busy = false;
    }

    @Test
    public void levelAndItsMovingAverage() {
        SoundMeter meter = new SoundMeter(RuntimeEnvironment.getApplication());
        meter.start();
        assertEquals(10.0, meter.getAmplitude(), 1e-9);
        // 6.0 and 8.4 match 0.6 × 10 + 0.4 × 0 and 0.6 × 10 + 0.4 × 6, so each call moves the
        // average from 0 toward the level 10.0.
        assertEquals(6.0, meter.getAmplitudeEMA(), 1e-9);
        assertEquals(8.4, meter.getAmplitudeEMA(), 1e-9);

        meter.stop();
        assertEquals(0.0, meter.getAmplitude(), 0);
    }

    @Test
    public void aFailedStartOrStopLeavesNoRecorderAndTheNextStartMeters() {
        SoundMeter meter = new SoundMeter(RuntimeEnvironment.getApplication());
        Microphone.busy = true;
        meter.start();
        // prepare threw, so the meter reads 0 instead of failing.
        assertEquals(0.0, meter.getAmplitude(), 0);

        Microphone.busy = false;
        meter.start();
        Microphone.busy = true;
        meter.stop();
        assertEquals(0.0, meter.getAmplitude(), 0);

        Microphone.busy = false;
        meter.start();
        // The shadow's start accepts only a prepared recorder, so this 10.0 shows that the third
        // start built and prepared a new one after the failed stop.
        assertEquals(10.0, meter.getAmplitude(), 1e-9);
    }
}
