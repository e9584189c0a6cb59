/*
 * A show draws nothing and logs 'Interstitial shown' under tag AppLovin, which AppLovin's SDK does
 * not log.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import adstandin.AdServer;

/** Stand-in for the AppLovin SDK: only what this module calls. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private final MaxAd ad = new MaxAd() {};
    private MaxAdViewAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load(activity, () -> {
            ready = true;
            listener.onAdLoaded(ad);
        }, () -> listener.onAdLoadFailed(adUnitId, new MaxError() {}));
    }

    public boolean isReady() {
        return ready;
    }

    /** The ad is closed at once after it is shown. */
    public void showAd() {
        ready = false;
        Log.i("AppLovin", "Interstitial shown: " + adUnitId);
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
