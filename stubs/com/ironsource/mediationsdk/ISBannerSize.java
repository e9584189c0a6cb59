/*
 * Only BANNER; IronSource has more sizes.
 */
package com.ironsource.mediationsdk;

/** Stand-in for the IronSource SDK: only what this module calls. */
public enum ISBannerSize {
    BANNER
}
