package com.calritor.phone.flashlight.on;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the interstitial when one is loaded; AdUntil's callback opens SwitchActivity once it is
 * dismissed. With none loaded, SwitchActivity opens at once.
 */
@AndroidEntryPoint(ComponentActivity.class)
public class SpalshCode extends Hilt_SpalshCode {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad's callback reads this number to choose the screen opened after dismissal.
        AdUntil.activity_num = 0;
        if (AdUntil.interstitial != null) {
            AdUntil.interstitial.show(SpalshCode.this);
        } else {
            new AdUntil(SpalshCode.this).callActivity(AdUntil.activity_num);
        }
        // Finishes at once in both branches, so back from the next screen never returns here.
        finish();
    }
}
