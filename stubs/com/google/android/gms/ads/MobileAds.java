package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: no network and no real ads.
 */
public class MobileAds {
    /**
     * This does nothing here. The real call starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
