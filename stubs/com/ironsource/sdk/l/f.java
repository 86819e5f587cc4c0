// Stand-in for the IronSource SDK's file download listener com.ironsource.sdk.l.f: the ad network is
// not rebuilt here. It hears that an entry was stored, or failed with an error.
package com.ironsource.sdk.l;

import com.ironsource.sdk.cache.c;
import com.ironsource.sdk.g.e;

public interface f {
    void a(c entry, e error);

    void a(c entry);
}
