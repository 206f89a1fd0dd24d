/*
 * Loads an AdMob interstitial into a shared static field and, once that ad is dismissed or fails
 * to show, opens another screen of the app. loadAd_newAd stores the ad and attaches a full-screen
 * callback. That callback clears the field and calls callActivity with the static activity_num,
 * which picks the target class and hands it to callIntent. The ad and activity_num are static, so
 * every instance shares them.
 */
package com.calritor.phone.flashlight.on;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdUntil {
    /**
     * Holds the most recently loaded ad. It is cleared to null on dismissal, on show failure and
     * on load failure, so null means no ad is ready.
     */
    public static InterstitialAd interstitial;
    public static InterstitialAd interstitial_low;
    public static InterstitialAd interstitial_mid;
    private Context context;
    private static final String TAG = "Admob";
    /**
     * Selects the screen opened after the ad closes. It is read at dismissal time, not load time,
     * so it must be set before the ad is dismissed; the default 0 opens SwitchActivity.
     */
    public static int activity_num=0;

    public AdUntil(Context context){
        this.context=context;
    }

    public void loadAd_newAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the string resource admob_full_id. Each call issues a fresh
        // request, and a successful load replaces any ad already stored.
        InterstitialAd.load(this.context, this.context.getString(R.string.admob_full_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        System.gc();
                         interstitial = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        System.gc();
                                         interstitial = null;
                                        callActivity(activity_num);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                         interstitial = null;
                                        callActivity(activity_num);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });

                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // A failed load only leaves nothing to show; no retry is made here.
                        interstitial = null;
                    }
                });
    }
    public void callActivity(int activity_name){
        // Only 0, 1 and 3 map to screens. Any other value, such as 2, matches no case and starts
        // nothing.
        switch (activity_name) {
            case  0:
                callIntent(SwitchActivity.class);
                break;
            case 1:
                callIntent(FlashLightActivity.class);
                break;
            case 3:
                callIntent(ScreenLight.class);
                break;

        }

    }
    public void callIntent(Class cls) {
        Intent intent = new Intent(this.context, cls);
        this.context.startActivity(intent);
    }

}
