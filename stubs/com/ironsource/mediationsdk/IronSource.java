/*
 * isInterstitialPlacementCapped always answers false and createBanner ignores its size, whereas
 * IronSource checks the placement's capping and builds a banner of that size.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.ActivityThread;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import adstandin.AdServer;

/**
 * Stand-in for the IronSource SDK: only what this module calls. One interstitial for the process;
 * callbacks go to the listener set when they answer, and each load replaces the loaded ad.
 */
public class IronSource {
    private static InterstitialListener listener;
    private static boolean ready;

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        AdServer.load(banner.getContext(), () -> AdServer.showBanner(banner, placementName), () -> {});
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        ready = false;
        AdServer.load(ActivityThread.currentApplication(), () -> {
            ready = true;
            listener.onInterstitialAdReady();
        }, () -> listener.onInterstitialAdLoadFailed(new IronSourceError()));
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    /** The ad is closed at once after it is shown. */
    public static void showInterstitial(String placementName) {
        if (!ready) {
            listener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        ready = false;
        Log.i("IronSource", "Interstitial shown: " + placementName);
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        listener.onInterstitialAdClosed();
    }
}
