/*
 * Turns the phone's screen into a light. The on and off buttons set the window brightness to 100
 * or DEFAULT percent, paint the background white or black, swap the switch image and play a click
 * sound once per change of state. Two Firebase Remote Config strings gate the ads: Screen_Banner
 * decides whether an adaptive banner loads at start, and Screen_Back decides whether a back press
 * first shows the interstitial held in AdUntil.interstitial. When none is loaded, a back press
 * starts a load, holds a non-cancelable progress dialog for 5800 ms, then shows the ad if it
 * arrived or just goes back.
 */
package com.calritor.phone.flashlight.on;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ScreenLight extends Activity
{
    public static InterstitialAd interstitial;
    /**
     * Off-state brightness in percent; setBrightness divides by 100, so 40 gives a window
     * brightness of 0.4.
     */
    private static int DEFAULT = 40;
    ImageView backGround;
    Dialog dialog;
    Camera.Parameters params;
    RelativeLayout ban_lay, adlay, bkg;
    Button minus, plus;
    private AdView adaptive_adView;
    AdView adView;
    SharedPreferences app_Preferences1;
    LinearLayout fbBaner, mBaner;
    Dialog dialog_offline;
    AdView ban_adView;
    private RelativeLayout nativeAdContainer;
    SharedPreferences.Editor editor;
    private SharedPreferences.Editor editor1;
    ImageView sendTo_Store;
    private AlertDialog.Builder builder;
    public ProgressDialog progressDialog;
    public int color = 0;
    /**
     * A new instance starts off; with on_Click true and off_Click false, the first on press
     * clicks, while an off press before it stays silent.
     */
    Boolean isScreenon = false, on_Click = true, off_Click = false;
    RelativeLayout layout;
    boolean ad_1 = false, ad_2 = false, ad_3 = false;
    private int brightness, posi;
    /**
     * These stay "false" only when no Remote Config instance is returned; any value other than
     * "true", ignoring case, leaves the feature off.
     */
    String screen_back = "false", screen_banner = "false";
    AdUntil adUntil;

    FirebaseRemoteConfig mFirebaseRemoteConfig;
    TextView heading_toast, sub_heading_toast;
    private AnimationDrawable frameAnimationtoast;
    private Toast toast;
    private FrameLayout adContainerView;
    private FrameLayout load_FB_AdMob_ad;
    ImageView on, off;
    private Boolean isRated;
    private AnimationDrawable frameAnimation;
    ImageView cancel, screebBtn;

    private Context con;

    MediaPlayer mp;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screenlight);

        screebBtn = findViewById(R.id.screenSwitch);
        bkg = findViewById(R.id.bkgrnd1);
        on = findViewById(R.id.on);
        off = findViewById(R.id.off);

        adUntil = new AdUntil(ScreenLight.this);

        // Reads whatever values Remote Config already has active. This activity does not fetch or
        // activate any and reads them only here, so a later change takes effect only when the
        // activity is created again.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        if (mFirebaseRemoteConfig != null) {
            screen_back = mFirebaseRemoteConfig.getString("Screen_Back");
            screen_banner = mFirebaseRemoteConfig.getString("Screen_Banner");
        }

        // isScreenon is still false on a new instance, so this always starts black with the off
        // image; toggleButtonImage repeats these branches later.
        if (isScreenon) {
            bkg.setBackgroundColor(getResources().getColor(R.color.white));
            screebBtn.setImageResource(R.drawable.screenon);
        } else {
            bkg.setBackgroundColor(getResources().getColor(R.color.black));
            screebBtn.setImageResource(R.drawable.screenoff);
        }

        if (screen_banner.equalsIgnoreCase("true")) {
            loadBanner();
        }

        on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brightness is applied on every press, even when the light is already on; only
                // the sound is gated.
                turnOnScreen();

                // on_Click and off_Click alternate, so the click sounds once, on the press that
                // changes the state.
                if (on_Click) {
                    playSound();
                    on_Click = false;
                    off_Click = true;
                }
            }
        });

        off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the on button: the off sound plays only when the last press that made
                // a sound was on.
                turnOffScreen();

                if (off_Click) {
                    playSound();
                    off_Click = false;
                    on_Click = true;
                }
            }
        });
    }

    /**
     * Errors are swallowed so that a failed brightness or image step never crashes the click.
     */
    protected void turnOnScreen() {
        try {
            // setBrightness turns 100 percent into 1.0f, the full override value.
            brightness = 100;
            isScreenon = true;
            setBrightness();
            toggleButtonImage();
        } catch (Exception e) {
        }
    }

    protected void turnOffScreen() {
        try {
            // DEFAULT, 40, becomes 0.4f.
            brightness = DEFAULT;
            isScreenon = false;
            setBrightness();
            toggleButtonImage();
        } catch (Exception e) {
        }
    }

    /**
     * Must run after isScreenon is set, since it reads the new state to pick the colour and image.
     */
    private void toggleButtonImage() {
        if (isScreenon) {
            bkg.setBackgroundColor(getResources().getColor(R.color.white));
            screebBtn.setImageResource(R.drawable.screenon);
        } else {
            bkg.setBackgroundColor(getResources().getColor(R.color.black));
            screebBtn.setImageResource(R.drawable.screenoff);
        }
    }

    /**
     * YES commits posi = 36 to app_Preferences1 before opening the store page; NO only cancels the
     * dialog.
     */
    private void showDialog() {
        AlertDialog.Builder aletBuilder = new AlertDialog.Builder(this);
        aletBuilder.setTitle("Rate App");
        aletBuilder.setMessage("Love this App..?\nPlease rate it 5 stars.");
        aletBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                SharedPreferences.Editor editor = app_Preferences1.edit();
                editor.putInt("posi", 36);
                editor.commit();

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", getPackageName())));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(ScreenLight.this, "Exception occured", Toast.LENGTH_SHORT).show();
                }
            }
        });
        aletBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.cancel();
            }
        });
        aletBuilder.show();
    }

    private void setBrightness()
    {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams layout = window.getAttributes();
            // Maps percent to the 0..1 range the window expects, e.g. 40 / 100f = 0.4f; float
            // division keeps the fraction that integer division would drop.
            layout.screenBrightness = brightness / (float) 100;
            // Floor at 0.01: a brightness of 0 would give 0.0, which this raises to 0.01, keeping
            // the override above zero.
            if (layout.screenBrightness < 0.01f) {
                layout.screenBrightness = 0.01f;
            }
            // Setting the attributes back is what makes the window apply the new brightness.
            window.setAttributes(layout);
        } catch (Exception e) {
        }
    }

    /**
     * Each click creates a fresh player, and the completion listener releases it once it finishes;
     * if create returns null, the listener call throws and the catch drops the sound.
     */
    private void playSound() {
        try {
            // playSound is called after isScreenon has changed, so the new state picks the click.
            if (isScreenon) {
                mp = MediaPlayer.create(this, R.raw.light_switch_on);
            } else {
                mp = MediaPlayer.create(this, R.raw.light_switch_off);
            }
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
    // With ads on, the back press is handed to callenew_ad, which calls the base onBackPressed
    // itself once the ad path ends.
    if (screen_back.equalsIgnoreCase("true")) {
                    callenew_ad();
    } else {
                super.onBackPressed();
    }
    }

    public void callenew_ad() {
        // An interstitial that is already loaded is shown at once; otherwise the else branch loads
        // one and waits.
        if (AdUntil.interstitial != null) {
            AdUntil.interstitial.show(this);
            AdUntil.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Clearing the shared field makes the next back press load a new ad instead of
                    // reusing this one.
                    AdUntil.interstitial = null;
                    // ScreenLight.super calls Activity's onBackPressed directly; calling this
                    // class's override would enter callenew_ad again.
                    ScreenLight.super.onBackPressed();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A failed show still finishes the back press, but leaves AdUntil.interstitial
                    // set.
                    ScreenLight.super.onBackPressed();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
        } else {


            // Fallback: start a load, block the screen with the progress dialog, and check
            // AdUntil.interstitial once after 5800 ms; an ad that arrives later is not shown on
            // this press.
            adUntil.loadAd_newAd();
            showProgressDialog();
            // new Handler() binds to the calling thread's looper, the main thread here, so run()
            // can touch the dialog and views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    if (AdUntil.interstitial != null) {
                        AdUntil.interstitial.show(ScreenLight.this);
                        AdUntil.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                AdUntil.interstitial = null;
                                ScreenLight.super.onBackPressed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                ScreenLight.super.onBackPressed();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });

                    } else {
                        // No ad within the wait: go back without one.
                        ScreenLight.super.onBackPressed();
                    }
                }
            }, 5800);
        }
    }

    /**
     * The dialog is built once and reused on later waits; setCancelable(false) keeps the user from
     * dismissing it during the delay.
     */
    private void showProgressDialog() {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        try {
            // The isShowing check skips dismissing a dialog that is not up; any exception from
            // dismiss is dropped.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    private void loadBanner() {

        try {
            adContainerView = findViewById(R.id.ad_view_container);
            load_FB_AdMob_ad = findViewById(R.id.load_FB_AdMob_ad);

            adaptive_adView = new AdView(this);
            adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.removeAllViews();
            adContainerView.addView(adaptive_adView);

        } catch (Exception c) {
        }


        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is set before loadAd, since an AdView needs a size before it can load.
        AdSize adSize = getAdSize();
        adaptive_adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adaptive_adView.loadAd(adRequest);

        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

            }
        });
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, truncating: 1080 px at density 2.75 gives
        // 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
