// Stand-in for IronSource SDK's com.ironsource.sdk.l.f: the ad network is not rebuilt here.
package com.ironsource.sdk.l;

import com.ironsource.sdk.cache.c;
import com.ironsource.sdk.g.e;

/** Hears how caching a file ended. */
public interface f {
    void a(c entry, e error);

    void a(c entry);
}
