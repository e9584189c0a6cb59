/*
 * Lacks Google's onAdClicked and onAdImpression.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: only what this module calls. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
