// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.impl.yt (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors a media source tries. */
public interface yt {
    ut[] a();

    default ut[] a(Uri uri, Map map) {
        return a();
    }
}
