/*
 * Checks where each network's banner lands and when interstitials load, show and reload through
 * Ads. AdServer answers every load as a task on the main looper, so each test picks when answers
 * arrive with idle() or runOneTask(), and counts shows by their log lines. The network choice is
 * static in Ads, so each test sets it first: 'irnSrc' picks IronSource, while '' and 'other' pick
 * AppLovin.
 */
package com.dradevik.masterminecratfblna.Ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.dradevik.masterminecratfblna.R;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    /**
     * AdServer posts load answers here, so nothing loads until a test runs these tasks.
     */
    private final ShadowLooper looper = shadowOf(getMainLooper());

    @Before
    public void showLayout() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.ads);
        looper.idle();
    }

    /**
     * Reads the name AdServer.showBanner puts in a filled banner's first child; an unfilled banner
     * has no child, and this then throws.
     */
    private static String placeholder(ViewGroup banner) {
        return ((TextView) banner.getChildAt(0)).getText().toString();
    }

    /**
     * One such log line is written per interstitial shown, under the network's tag.
     */
    private static long shown(String network) {
        return ShadowLog.getLogsForTag(network).stream().filter(log -> log.msg.startsWith("Interstitial shown")).count();
    }

    @Test
    public void bannerComesFromTheChosenNetworkAtTheTop() {
        LinearLayout adContainer = activity.findViewById(R.id.adContainer);
        Ads.setAdNetwork("irnSrc");
        assertEquals("irnSrc", Ads.getAdNetwork());
        Ads.showBanner(activity, adContainer);
        // Switching network between calls puts one banner of each kind in one container.
        Ads.setAdNetwork("other");
        Ads.showBanner(activity, adContainer);
        looper.idle();

        // The AppLovin banner, requested second, sits at index 0, so each new banner goes above
        // the earlier ones.
        assertTrue(adContainer.getChildAt(0) instanceof MaxAdView);
        assertEquals(Ads.applovinBanner, placeholder((ViewGroup) adContainer.getChildAt(0)));
        assertTrue(adContainer.getChildAt(1) instanceof IronSourceBannerLayout);
        assertEquals(Ads.is_Banner, placeholder((ViewGroup) adContainer.getChildAt(1)));
    }

    @Test
    public void largeBannerIsAnMrecOfTheNativeUnit() {
        FrameLayout frameBanner = activity.findViewById(R.id.frameBanner);
        LargeBannerAds.LargeBanner(activity, frameBanner);
        looper.idle();

        assertEquals(Ads.applovinNative, placeholder((ViewGroup) frameBanner.getChildAt(0)));
    }

    @Test
    public void appLovinShowsThePreloadedInterstitialAndLoadsAnotherAfterItCloses() {
        Ads.setAdNetwork("");
        Ads.loadInters(activity);
        // This show comes before the load's answer: nothing shows, and one line is logged under
        // tag 'Error'.
        Ads.showInter(activity);
        assertEquals(0, shown("AppLovin"));
        assertEquals(1, ShadowLog.getLogsForTag("Error").size());

        // idle() answers the load, so the next show succeeds; the second ad arrives with no
        // further loadInters call.
        looper.idle();
        Ads.showInter(activity);
        looper.idle();
        Ads.showInter(activity);
        assertEquals(2, shown("AppLovin"));
    }

    @Test
    public void ironSourceShowWithNothingLoadedFailsAndRequestsAgain() {
        Ads.setAdNetwork("irnSrc");
        Ads.loadInters(activity);
        Ads.showInter(activity);
        assertEquals(0, shown("IronSource"));
        // runOneTask() answers only the first load; the queue stays busy because the failed show
        // posted another request.
        looper.runOneTask();
        assertFalse(looper.isIdle());

        looper.idle();
        Ads.showInter(activity);
        looper.idle();
        Ads.showInter(activity);
        assertEquals(2, shown("IronSource"));
    }

    @Test
    public void loadInters1ShowsAsSoonAsLoaded() {
        // For each network, idle() lets the load answer and the ad show with no showInter call.
        for (String network : new String[] {"", "irnSrc"}) {
            Ads.setAdNetwork(network);
            Ads.loadInters1(activity);
            looper.idle();
        }
        // One show each: no later ad shows by itself.
        assertEquals(1, shown("AppLovin"));
        assertEquals(1, shown("IronSource"));
    }

    @Test
    public void failedLoadsRequestAgainAndTheAdWaitsForShowInter() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);
        for (String sdk : new String[] {"AppLovin", "IronSource"}) {
            Ads.setAdNetwork(sdk.equals("IronSource") ? "irnSrc" : "");
            // Offline, AdServer answers every load as failed.
            connectivity.setActiveNetworkInfo(null);
            Ads.loadInters1(activity);
            // Both tasks fail; each failure posts a new request, which leaves a third task queued.
            looper.runOneTask();
            looper.runOneTask();
            connectivity.setActiveNetworkInfo(network);
            // Back online, that third answer fills, yet nothing shows until showInter.
            looper.runOneTask();
            assertEquals(0, shown(sdk));
            Ads.showInter(activity);
            assertEquals(1, shown(sdk));
            // Drains what is left before the next network.
            looper.idle();
        }
    }

    @Test
    public void ironSourceShowFailureFallsBackToPreloading() {
        Ads.setAdNetwork("irnSrc");
        Ads.loadInters1(activity);
        // The show comes before the load answers and fails; after idle(), neither the pending load
        // nor any request the failure made shows its ad by itself.
        Ads.showInter(activity);
        looper.idle();
        assertEquals(0, shown("IronSource"));
    }
}
