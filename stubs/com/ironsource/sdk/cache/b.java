// Stand-in for IronSource SDK's com.ironsource.sdk.cache.b: the ad network is not rebuilt here.
package com.ironsource.sdk.cache;

/** The SDK's file cache, with its record of files. */
public class b {
    public final d d = new d();
}
