package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: an ad that failed to load.
 */
public class LoadAdError extends AdError {
}
