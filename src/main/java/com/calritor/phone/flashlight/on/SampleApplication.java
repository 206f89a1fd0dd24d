package com.calritor.phone.flashlight.on;

import android.app.Application;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: Hilt builds its graph here, and Mobile Ads starts once at launch.
 */
@HiltAndroidApp(Application.class)
public class SampleApplication extends Hilt_SampleApplication {
    @Inject
    MobileAdsInitializer mobileAdsInitializer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Hilt fills mobileAdsInitializer in super.onCreate, so this must come after it.
        mobileAdsInitializer.initialize();
    }
}
