// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.impl.kv (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.yandex.mobile.ads.impl;

/** One container format's extractor; the stand-in plays no media, so it makes none. */
public final class kv {
    public static ut[] 〇0iQ0〇I0QQ0() {
        return new ut[0];
    }
}
