/*
 * Message only, no code.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: only what this module calls. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
