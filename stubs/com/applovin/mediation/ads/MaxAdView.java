/*
 * Failed loads do nothing here; AppLovin tells the view's listener.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

import adstandin.AdServer;

/** Stand-in for the AppLovin SDK: only what this module calls. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        AdServer.load(getContext(), () -> AdServer.showBanner(this, adUnitId), () -> {});
    }
}
