/*
 * Routes banner and interstitial requests to one of two mediation SDKs, IronSource or AppLovin
 * MAX, chosen by a static network string. Each public method compares that string with "irnSrc"
 * and otherwise falls through to AppLovin, so an empty or unknown value selects AppLovin.
 * loadInters preloads an interstitial for a later showInter, and its listeners start a new load
 * after the ad closes or fails. loadInters1 instead shows the ad the moment it loads. setAdNetwork
 * should run before any of these calls, because they all read that shared state.
 */
package com.dradevik.masterminecratfblna.Ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.dradevik.masterminecratfblna.R;

public class Ads {

    /**
     * Starts empty, so until setAdNetwork runs every dispatch goes to AppLovin; passing null to
     * setAdNetwork would make the equals checks throw NullPointerException.
     */
    private static String adNetwork = "";
    private static MaxAdView adView;
    /**
     * Shared by applovinInter and applovinInter1, and each call replaces it, so showApplovin
     * always acts on the most recently created instance.
     */
    private static MaxInterstitialAd interstitialAd;

    private static MaxAdView nativeView,nativeView1;
    public static String jsonUrl = "https://adconfig.example/pro/mncrft.json";

    /*IronSource*/
    public static String app_key = "YOUR_IRONSOURCE_APP_KEY";
    /**
     * Placement names passed to IronSource; is_Inter is used both when loading and when showing
     * interstitials.
     */
    public static String is_Banner = "DefaultBanner";
    public static String is_Inter = "DefaultInterstitial";

    /*Applovin*/
    public static String applovinBanner = "YOUR_APPLOVIN_BANNER_UNIT_ID";
    public static String applovinInter = "YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID";
    /**
     * Read by LargeBannerAds as the ad unit for its MREC view.
     */
    public static String applovinNative = "YOUR_APPLOVIN_NATIVE_UNIT_ID";
    public static String applovinNative1 = "YOUR_APPLOVIN_NATIVE_UNIT_ID_2";

    public static void setAdNetwork(String adnetwork) {
        adNetwork = adnetwork;
    }
    public static String getAdNetwork() {
        return adNetwork;
    }

    /**
     * linearLayout must contain a LinearLayout with id adContainer, or findViewById returns null
     * and adding the banner throws.
     */
    public static void showBanner(Activity activity, LinearLayout linearLayout) {
        System.out.println(adNetwork);
        if(adNetwork.equals("irnSrc")) {
            irnSrcBanner(activity, linearLayout);
        }else{
            applovinBanner(activity, linearLayout);
        }
    }

    /**
     * Preloads an interstitial for showInter to display later. The listeners reload it after it is
     * hidden or fails to load or display.
     */
    public static void loadInters(Activity activity) {
        System.out.println(adNetwork);
        if(adNetwork.equals("irnSrc")) {
            irnSrcInter(activity);
        }else{
            applovinInter(activity);
        }
    }

    /**
     * Same dispatch as loadInters, but the installed listener shows the ad as soon as it is ready
     * instead of waiting for showInter.
     */
    public static void loadInters1(Activity activity) {
        System.out.println(adNetwork);
        if(adNetwork.equals("irnSrc")) {
            irnSrcInter1(activity);
        }else{
            applovinInter1(activity);
        }
    }

    /**
     * On AppLovin this dereferences interstitialAd, so loadInters or loadInters1 must have run
     * first or a NullPointerException follows.
     */
    public static void showInter(Activity activity) {
        if(adNetwork.equals("irnSrc")) {
            showIrnSrc(activity);
        }else{
            showApplovin();
        }
    }



    /* Applovin */
    private static void applovinBanner(Activity activity, LinearLayout linearLayout) {
        // A new MaxAdView is created on every call and stored in adView, replacing the reference
        // to any earlier banner.
        adView = new MaxAdView(applovinBanner, MaxAdFormat.BANNER, activity);
        LinearLayout adContainer = linearLayout.findViewById(R.id.adContainer);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner before any views already in the container; it fills the width
        // and wraps its height.
        adContainer.addView(adView, 0, params);
        adView.loadAd();
    }

    private static void applovinInter(Activity activity) {
        interstitialAd = new MaxInterstitialAd(applovinInter, activity);
        // On load failure, display failure, collapse or hide, the listener calls applovinInter
        // again, which builds a fresh MaxInterstitialAd and starts a new load.
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                applovinInter(activity);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                applovinInter(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                applovinInter(activity);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                applovinInter(activity);
            }
        });
        interstitialAd.loadAd();
    }

    private static void showApplovin() {
        // isReady is false while a load is in flight or after the ad has been shown; the call is
        // then only logged, and the listener's reload prepares an ad for a later call.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            Log.d("Error", "Failed to load Interstitial Ad, wait until the initialization completed");
        }
    }

    /* Ironsource */
    private static void irnSrcBanner(Activity activity, LinearLayout linearLayout) {
        LinearLayout adContainer = linearLayout.findViewById(R.id.adContainer);
        // Created with the standard banner size and loaded below under the is_Banner placement.
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(banner, 0, params);
        IronSource.loadBanner(banner, is_Banner);
    }

    private static void irnSrcInter(Activity activity) {
        // setInterstitialListener installs one listener, so this replaces whatever irnSrcInter1 or
        // an earlier call set.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {}

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                irnSrcInter(activity);
                System.out.println("Intersitial Failed to Load");
            }

            @Override
            public void onInterstitialAdOpened() {}

            @Override
            public void onInterstitialAdClosed() {
                // Reloading after close keeps an ad ready for the next showInter call.
                irnSrcInter(activity);
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                irnSrcInter(activity);
                System.out.println("Show interstitial not available");
            }

            @Override
            public void onInterstitialAdClicked() {}

            @Override
            public void onInterstitialAdShowSucceeded() {}
        });

        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped(is_Inter);
    }

    private static void showIrnSrc(Activity activity) {
        // Shows whatever IronSource has loaded for is_Inter; a show failure reaches the listener
        // from irnSrcInter, which reloads.
        IronSource.showInterstitial(is_Inter);
    }

    private static void irnSrcInter1(Activity activity) {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Shows immediately on load, which is what separates this path from irnSrcInter.
                IronSource.showInterstitial(is_Inter);
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Failures hand over to irnSrcInter, which installs the preloading listener, so
                // later ads wait for showInter instead of showing themselves.
                irnSrcInter(activity);
                System.out.println("Intersitial Failed to Load");
            }

            @Override
            public void onInterstitialAdOpened() {}

            // Unlike irnSrcInter, nothing reloads after this ad closes.
            @Override
            public void onInterstitialAdClosed() {}

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                irnSrcInter(activity);
                System.out.println("Show interstitial not available");
            }

            @Override
            public void onInterstitialAdClicked() {}

            @Override
            public void onInterstitialAdShowSucceeded() {}

        });
        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped(is_Inter);
    }

    private static void applovinInter1(Activity activity) {
        // Uses the same ad unit and static field as applovinInter, replacing any instance that was
        // preloaded for showInter.
        interstitialAd = new MaxInterstitialAd(applovinInter, activity);
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Shows as soon as loading finishes, without waiting for showInter.
                if (interstitialAd.isReady())
                    interstitialAd.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Failures switch to applovinInter, whose listener only preloads, so later ads
                // wait for showInter.
                applovinInter(activity);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                applovinInter(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            // Nothing reloads after hiding, so a later showInter finds this already-shown instance
            // not ready until loadInters runs again.
            @Override
            public void onAdHidden(MaxAd ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
