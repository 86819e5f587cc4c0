// Stand-in for IronSource SDK's com.ironsource.sdk.cache.c: the ad network is not rebuilt here.
package com.ironsource.sdk.cache;

import java.io.File;

/** A file the SDK caches. */
public class c extends File {
    public c(String path) {
        super(path);
    }
}
