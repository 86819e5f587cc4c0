// Stand-in for AppLovin's com.applovin.exoplayer2.common.a.ap (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.common.a;

import java.util.Collection;

/** A multimap: the values kept under a key. */
public interface ap {
    Collection a(Object key);
}
