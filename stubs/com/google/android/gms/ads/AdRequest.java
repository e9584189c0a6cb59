/*
 * Carries nothing; InterstitialAd.load ignores it.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: only what this module calls. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
