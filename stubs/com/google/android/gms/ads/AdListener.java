package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: what a banner tells about its load.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
