/*
 * Wraps the Mobile Ads start-up call in a Hilt-injectable class that holds the application
 * context, so the application can start ads with one injected call.
 */
package com.calritor.phone.flashlight.on;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Starts Mobile Ads with the application context.
 */
public class MobileAdsInitializer {
    private final Context context;

    @Inject
    public MobileAdsInitializer(@ApplicationContext Context context) {
        this.context = context;
    }

    public void initialize() {
        MobileAds.initialize(context);
    }
}
