/*
 * Stateless singleton adapter whose one method forwards to a static factory and returns,
 * unchanged, the array that factory produces.
 */
package com.chartboost.heliumsdk.impl;

import com.yandex.mobile.ads.impl.kv;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.yt;

public final class DefaultExtractorsFactory4 implements yt {
    public static final DefaultExtractorsFactory4 INSTANCE = new DefaultExtractorsFactory4();

    @Override // com.yandex.mobile.ads.impl.yt
    public final ut[] a() {
        return kv.〇0iQ0〇I0QQ0();
    }
}
