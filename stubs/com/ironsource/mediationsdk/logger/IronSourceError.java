package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource SDK: only what this module calls. */
public class IronSourceError {
}
