package com.calritor.phone.flashlight.on;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen: one button opens the flashlight, the other the screen light, behind the
 * interstitial when one is loaded.
 */
public class SwitchActivity extends Activity
{
    Button flashlight, screen_light;
    AdUntil adUntil;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.switch_activity);

        flashlight = findViewById(R.id.flashlight);
        screen_light = findViewById(R.id.screen_light);

        adUntil = new AdUntil(SwitchActivity.this);

        flashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdUntil.callActivity maps the number to a screen. The tests expect 1 to give
                // FlashLightActivity and 3 ScreenLight.
                open(1);
            }
        });

        screen_light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(3);
            }
        });
    }

    /**
     * With an ad loaded, AdUntil's own callback opens the screen when the ad is dismissed or fails
     * to show.
     */
    private void open(int activity_num) {
        // This is set before show, because the ad's callback reads this static to know what to
        // open.
        AdUntil.activity_num = activity_num;
        if (AdUntil.interstitial != null) {
            // Nothing opens here. Opening waits for the ad's callback.
            AdUntil.interstitial.show(this);
        } else {
            adUntil.callActivity(activity_num);
        }
    }
}
