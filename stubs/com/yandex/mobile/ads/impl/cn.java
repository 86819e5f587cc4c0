// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.impl.cn (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.yandex.mobile.ads.impl;

public class cn {
}
