// Stand-in for AppLovin's com.applovin.exoplayer2.e.i.a_2 (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.extractor.Extractor;

/** One container format's extractor; the stand-in plays no media, so it makes none. */
public final class a_2 {
    public static Extractor[] 〇0iQ0〇I0QQ0() {
        return new Extractor[0];
    }
}
