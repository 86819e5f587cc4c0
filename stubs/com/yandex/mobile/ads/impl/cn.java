// Stand-in for the Yandex Mobile Ads SDK's ad state com.yandex.mobile.ads.impl.cn: the ad network is not rebuilt here; the code only passes it on.
package com.yandex.mobile.ads.impl;

public class cn {
}
