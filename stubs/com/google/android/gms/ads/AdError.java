package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: an ad that failed.
 */
public class AdError {
}
