// Stand-in for IronSource SDK's com.ironsource.sdk.j.a.a_2: the ad network is not rebuilt here.
package com.ironsource.sdk.j.a;

import com.ironsource.sdk.g.d;

/** A product's listener of the controller. */
public interface a_2 {
    void a(d.e type, String placement);
}
