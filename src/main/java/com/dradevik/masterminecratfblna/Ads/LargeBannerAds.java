/*
 * Builds an AppLovin MREC view with the unit id from Ads.applovinNative, adds it to the
 * frameBanner child of the given layout and loads it.
 */
package com.dradevik.masterminecratfblna.Ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.dradevik.masterminecratfblna.R;

public class LargeBannerAds {
    public static String TAG = "Ads Large Banner ";
    private static MaxAdView nativeView;

    public static void LargeBanner(Activity activity, FrameLayout adFrame) {
        nativeView = new MaxAdView(Ads.applovinNative, MaxAdFormat.MREC, activity);
        FrameLayout frameLayout = adFrame.findViewById(R.id.frameBanner);
        // Each call adds another view to the frame.
        frameLayout.addView(nativeView);
        nativeView.loadAd();
    }
}
