/*
 * Launcher activity that starts an interstitial load, hands off to SpalshCode and then finishes,
 * so back never returns here.
 */
package com.calritor.phone.flashlight.on;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Launcher: starts loading the interstitial, then opens SpalshCode.
 */
@AndroidEntryPoint(ComponentActivity.class)
public class Splash extends Hilt_Splash {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only starts the load; whether AdUntil.interstitial is set when SpalshCode runs
        // depends on when it answers.
        new AdUntil(Splash.this).loadAd_newAd();
        startActivity(new Intent(Splash.this, SpalshCode.class));
        finish();
    }
}
