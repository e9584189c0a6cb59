package com.applovin.mediation;

/** Stand-in for the AppLovin SDK: only what this module calls. */
public interface MaxAd {
}
