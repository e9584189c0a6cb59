/*
 * Declares alone what AppLovin splits between MaxAdListener and this.
 */
package com.applovin.mediation;

/** Stand-in for the AppLovin SDK: only what this module calls. */
public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdClicked(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdExpanded(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
