/*
 * Turns the camera flash into a torch that taps on one image switch on and off. The camera field
 * doubles as the state: a tap with a camera open runs turnOffFlash, and otherwise turnOnFlash
 * opens one, sets torch mode and starts preview. Turning off sets flash mode off, stops preview,
 * releases the camera and nulls the field, and onStop runs the same path while a camera is open.
 * The image swaps between screenon and screenoff only after each path's steps have all run.
 */
package com.calritor.phone.flashlight.on;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Flashlight: the camera's flash as a torch, switched by one image.
 */
public class FlashLightActivity extends Activity
{
    Camera camera;
    Camera.Parameters params;
    ImageView flashSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flashlight);

        flashSwitch = findViewById(R.id.flashSwitch);
        flashSwitch.setImageResource(R.drawable.screenoff);

        // Runtime permission requests exist only from API 23; below that the permission is granted
        // at install, so the check is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }

        flashSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera != null) {
                    turnOffFlash();
                } else {
                    turnOnFlash();
                }
            }
        });
    }

    /**
     * Errors are swallowed so that a failed camera step never crashes the press.
     */
    private void turnOnFlash() {
        try {
            camera = Camera.open();
            params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            camera.startPreview();
            flashSwitch.setImageResource(R.drawable.screenon);
        } catch (Exception e) {
        }
    }

    private void turnOffFlash() {
        try {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.stopPreview();
            camera.release();
            // Nulling after release makes the next tap open a fresh camera and lets onStop skip
            // one that is already released.
            camera = null;
            flashSwitch.setImageResource(R.drawable.screenoff);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (camera != null) {
            turnOffFlash();
        }
    }
}
