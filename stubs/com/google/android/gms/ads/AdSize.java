package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads: a banner's size, which nothing here lays out.
 */
public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width is ignored here. Google Mobile Ads sizes the banner to it.
        return new AdSize();
    }
}
