/*
 * Loads and shows AdMob interstitials gated by Configs.SHOW_INTERSTITIAL, holding the loaded ad in
 * a shared static field. ShowInterstitialAds shows that ad if one is present and otherwise starts
 * a load. The full-screen callbacks request a new ad after it is dismissed or fails to show.
 * ShowInterstitialWithInterval keeps a counter in SharedPreferences that survives restarts, so an
 * ad is attempted only on every fifth call.
 */
package com.dradevik.masterminecratfblna.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dradevik.masterminecratfblna.Configs;

/**
 * AdMob interstitial helper. The loaded ad is kept in a static field and cleared once shown or
 * failed to show, so each ad is displayed at most once.
 */
public class AwoInterstitialAds {
    public static String TAG = "Ads interstitial ";
    public static InterstitialAd interstitialAd;


    /**
     * Each successful load overwrites interstitialAd; a failed load leaves it null with no retry,
     * so the next ShowInterstitialAds call starts another load.
     */
    public static void AdmobInterstitialRequest(final Activity activity) {
        if (Configs.SHOW_INTERSTITIAL) {
            InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd minterstitialAd) {
                    interstitialAd = minterstitialAd;
                    Log.i(TAG, "onAdLoaded");
                    super.onAdLoaded(interstitialAd);
                    // After dismissal or a failed show these callbacks request the next ad, so one
                    // is usually ready.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            AdmobInterstitialRequest(activity);
                            Log.d(TAG, "The ad was closed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d(TAG, "The interstitial ad failed to show.");
                            Log.d(TAG, adError.toString());
                            // Cleared before the new request so ShowInterstitialAds cannot try
                            // this failed ad again.
                            interstitialAd = null;
                            AdmobInterstitialRequest(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitialAd = null;
                            Toast.makeText(activity, "Now Ad Showing!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "The ad was shown.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    Log.i(TAG, loadAdError.getMessage());
                    interstitialAd = null;
                }
            });
        }
    }

    public static void ShowInterstitialAds(Activity activity) {
        if (Configs.SHOW_INTERSTITIAL) {
            if (interstitialAd != null) {
                // No load starts here; the content callbacks installed on load request the next
                // ad.
                interstitialAd.show(activity);
            } else {
                // With no ad ready nothing is shown on this call; the load only fills the field
                // for a later call.
                AdmobInterstitialRequest(activity);
            }
        }
    }
    public static int interstitialCount;
    /**
     * Preference key for the interval counter, used by the three helpers below with one private
     * preferences file.
     */
    public static final String KEY_INT = "KEY_ADMOB";
    public static final String KEY_RATE = "KEY_RATE";
    public static void PutSharedPrefForAdmob(Activity activity, int intInterstitial) {

        SharedPreferences pref;
        SharedPreferences.Editor edit;
        // The file name is the package name plus a fixed suffix, so all three helpers share one
        // app-private file; commit writes synchronously before returning.
        pref = activity.getSharedPreferences(activity.getPackageName() + "_sharedAdmob.xml", Context.MODE_PRIVATE);
        edit = pref.edit();
        edit.putInt(KEY_INT, intInterstitial);
        edit.commit();
    }

    public static int GetSharedPrefForAdmob(Activity activity) {

        SharedPreferences pref;
        pref = activity.getSharedPreferences(activity.getPackageName() + "_sharedAdmob.xml", Context.MODE_PRIVATE);
        // Returns 0 when the key is absent, for example after ClearSharedPrefForAdmob has run.
        return pref.getInt(KEY_INT, 0);
    }

    public static void ClearSharedPrefForAdmob(Activity activity) {

        SharedPreferences pref;
        SharedPreferences.Editor edit;
        pref = activity.getSharedPreferences(activity.getPackageName() + "_sharedAdmob.xml", Context.MODE_PRIVATE);
        edit = pref.edit();
        edit.clear();
        edit.commit();
    }

    public static void ShowInterstitialWithInterval(final Activity activity) {
        // Example: starting from 0, calls one to four raise the counter to 1, 2, 3 and 4, and the
        // fifth call sees 4, resets it and tries to show.
        if (GetSharedPrefForAdmob(activity) >= 4) {
            // clear removes every key in the file and resets the counter to 0 even if no ad is
            // ready, so a missing ad still costs a full interval.
            ClearSharedPrefForAdmob(activity);
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            } else {
                if (Configs.SHOW_INTERSTITIAL) {
                }
            }
        } else {
            // Reads the stored value, adds one and writes it back; for example 2 becomes 3.
            interstitialCount = GetSharedPrefForAdmob(activity);
            interstitialCount++;
            PutSharedPrefForAdmob(activity, interstitialCount);
        }
    }
}
