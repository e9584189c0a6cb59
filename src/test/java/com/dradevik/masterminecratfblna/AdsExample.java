/*
 * Runs every ad job once, in order, and prints the resulting banners, log lines and toasts. It
 * drains the main looper between steps so that each load's answer, posted by AdServer, arrives
 * before the step that needs it.
 */
package com.dradevik.masterminecratfblna;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradevik.masterminecratfblna.Ads.Ads;
import com.dradevik.masterminecratfblna.Ads.AwoInterstitialAds;
import com.dradevik.masterminecratfblna.Ads.LargeBannerAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's example, no test: an app's screen with the project's layout calls each ad job
 * through the stand-ins and prints what it got. Run alone: mvn -q test -Dtest=AdsExample
 * (-Dnetwork=irnSrc for IronSource).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.ads);
        LinearLayout adContainer = activity.findViewById(R.id.adContainer);
        FrameLayout frameBanner = activity.findViewById(R.id.frameBanner);

        // Without -Dnetwork the value is '', which the Ads tests use for AppLovin.
        Ads.setAdNetwork(System.getProperty("network", ""));
        Ads.showBanner(activity, adContainer);
        LargeBannerAds.LargeBanner(activity, frameBanner);
        Ads.loadInters(activity);
        // This show comes before the load answers, so it shows nothing; the one after idle() shows
        // the loaded ad.
        Ads.showInter(activity);
        shadowOf(getMainLooper()).idle();
        Ads.showInter(activity);
        // loadInters1 shows its ad as soon as its load answers, in the next idle().
        Ads.loadInters1(activity);
        AwoInterstitialAds.AdmobInterstitialRequest(activity);
        shadowOf(getMainLooper()).idle();
        AwoInterstitialAds.ShowInterstitialAds(activity);
        shadowOf(getMainLooper()).idle();
        // Five calls cover one every-fifth show when the stored count starts at 0.
        for (int call = 1; call <= 5; call++) {
            AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        }
        shadowOf(getMainLooper()).idle();

        // Each entry names the banner class and the unit or placement it shows.
        System.out.println("adContainer: " + describe(adContainer));
        System.out.println("frameBanner: " + describe(frameBanner));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        System.out.println("toasts: " + ShadowToast.shownToastCount() + ", the last: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Assumes each child is a filled banner whose first child is the placeholder TextView; an
     * unfilled banner would leave placeholder null.
     */
    private static String describe(ViewGroup container) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup banner = (ViewGroup) container.getChildAt(i);
            TextView placeholder = (TextView) banner.getChildAt(0);
            text.append(banner.getClass().getSimpleName()).append(" showing ").append(placeholder.getText()).append("; ");
        }
        return text.toString();
    }
}
