// Stand-in for AppLovin's com.applovin.exoplayer2.e.l (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors a media source tries. */
public interface l {
    h_2[] createExtractors();

    default h_2[] a(Uri uri, Map map) {
        return createExtractors();
    }
}
