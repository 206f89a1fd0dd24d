package com.calritor.phone.flashlight.on;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.Surface;

import java.io.File;
import java.io.IOException;

/**
 * Reads microphone level through MediaRecorder and smooths it with an exponential moving average.
 */
public class SoundMeter {
    /**
     * Weight given to the newest sample; 0.4 stays with the earlier average.
     */
    private static final double EMA_FILTER = 0.6;
    private Context context;
    String outputpath;
    Surface surface;
    File tmpRecordingFolder;

    private MediaRecorder mRecorder = null;
    private double mEMA = 0.0;
    private String audioFilePath;

    public SoundMeter(Context context) {
        this.context = context;
    }

    public void start() {
        if (mRecorder == null) {
            try {
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                // From API 29 on, output goes to a temp file in app storage; before that it goes
                // to /dev/null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    outputpath = context.getFilesDir() + File.separator + "temp_audio.3gp";
                    mRecorder.setOutputFile(outputpath);
                } else {
                    mRecorder.setOutputFile("/dev/null");
                }

                try {
                    mRecorder.prepare();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs even when prepare failed; start then throws, and the outer catch frees the
                // recorder so that nothing reads a recorder that is not recording.
                mRecorder.start();
                mEMA = 0.0;
            } catch (Exception ignored) {
                // mRecorder is still null when the constructor itself failed.
                if (mRecorder != null)
                    mRecorder.release();
                mRecorder = null;
            }
        }
    }

    public void stop() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (Exception ignored) {

            } finally {
                // stop throws when it comes too soon after start; the recorder is still freed and
                // cleared, so start() makes a new one.
                mRecorder.release();
                mRecorder = null;
            }
        }
    }

    /**
     * getMaxAmplitude gives the peak since the last call, so every call resets the window; a peak
     * of 27000 returns 10.0.
     */
    public double getAmplitude() {
        if (mRecorder != null)
            return (mRecorder.getMaxAmplitude() / 2700.0);
        else
            return 0;

    }

    public double getAmplitudeEMA() {
        double amp = getAmplitude();
        // Example: with mEMA 0 and amp 10, the result is 6.0; the next amp of 10 gives 8.4.
        mEMA = EMA_FILTER * amp + (1.0 - EMA_FILTER) * mEMA;
        return mEMA;
    }
}
