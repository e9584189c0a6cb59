/*
 * Checks AwoInterstitialAds, which keeps one loaded AdMob interstitial in a static field, gated by
 * Configs.SHOW_INTERSTITIAL and by a show count kept in shared preferences. Loads answer on the
 * main looper, so the tests read the field before and after idle() to see whether a request was
 * made, and they count shown ads by their toasts.
 */
package com.dradevik.masterminecratfblna.Ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dradevik.masterminecratfblna.Configs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AwoInterstitialAdsTest {
    private Activity activity;
    private final ShadowLooper looper = shadowOf(getMainLooper());

    @Before
    public void reset() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        looper.idle();
        Configs.SHOW_INTERSTITIAL = true;
        AwoInterstitialAds.interstitialAd = null;
        AwoInterstitialAds.ClearSharedPrefForAdmob(activity);
    }

    @Test
    public void showLoadsFirstThenShowsTheLoadedAdOnce() {
        // With nothing loaded, the call only requests an ad: the field stays null until idle()
        // answers.
        AwoInterstitialAds.ShowInterstitialAds(activity);
        assertNull(AwoInterstitialAds.interstitialAd);
        looper.idle();
        assertNotNull(AwoInterstitialAds.interstitialAd);

        // A loaded ad is shown with a toast and the field is cleared; a new request then fills it
        // again after idle().
        AwoInterstitialAds.ShowInterstitialAds(activity);
        assertEquals("Now Ad Showing!", ShadowToast.getTextOfLatestToast());
        assertNull(AwoInterstitialAds.interstitialAd);
        looper.idle();
        assertNotNull(AwoInterstitialAds.interstitialAd);
    }

    @Test
    public void nothingLoadsWhileSwitchedOffOrOffline() {
        Configs.SHOW_INTERSTITIAL = false;
        AwoInterstitialAds.AdmobInterstitialRequest(activity);
        looper.idle();
        assertNull(AwoInterstitialAds.interstitialAd);

        Configs.SHOW_INTERSTITIAL = true;
        AwoInterstitialAds.AdmobInterstitialRequest(activity);
        looper.idle();
        // With an ad loaded, switching off still stops the show: no toast appears.
        Configs.SHOW_INTERSTITIAL = false;
        AwoInterstitialAds.ShowInterstitialAds(activity);
        assertEquals(0, ShadowToast.shownToastCount());

        Configs.SHOW_INTERSTITIAL = true;
        // Offline, AdServer answers the load as failed, and the field ends null.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AwoInterstitialAds.AdmobInterstitialRequest(activity);
        looper.idle();
        assertNull(AwoInterstitialAds.interstitialAd);
    }

    @Test
    public void everyFifthCallShowsTheLoadedAd() {
        AwoInterstitialAds.AdmobInterstitialRequest(activity);
        looper.idle();
        // Four calls only count; the count starts at 0 after ClearSharedPrefForAdmob.
        for (int call = 1; call <= 4; call++) {
            AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        }
        assertEquals(4, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
        assertEquals(0, ShadowToast.shownToastCount());

        // The fifth call shows the loaded ad; the sixth leaves the count at 1, so the count starts
        // over after a show.
        AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        assertEquals(1, ShadowToast.shownToastCount());
        AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        assertEquals(1, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
    }
}
