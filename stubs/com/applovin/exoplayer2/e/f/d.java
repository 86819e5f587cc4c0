// Stand-in for AppLovin's com.applovin.exoplayer2.e.f.d (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

/** One container format's extractor; the stand-in plays no media, so it makes none. */
public final class d {
    public static h_2[] 〇0iQ0〇I0QQ0() {
        return new h_2[0];
    }
}
