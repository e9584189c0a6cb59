/*
 * Message only; Google's AdError also has code and domain.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: only what this module calls. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
