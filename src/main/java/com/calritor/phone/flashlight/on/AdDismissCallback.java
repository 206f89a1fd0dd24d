/*
 * Single-method listener for when an ad has been dismissed.
 */
package com.calritor.phone.flashlight.on;

public interface AdDismissCallback {
    void onAdDismissed();
}
