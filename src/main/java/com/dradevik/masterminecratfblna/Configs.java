/*
 * Mutable process-wide switch; while false, AwoInterstitialAds neither loads nor shows
 * interstitials.
 */
package com.dradevik.masterminecratfblna;

public class Configs {
    public static boolean SHOW_INTERSTITIAL = true;
}
