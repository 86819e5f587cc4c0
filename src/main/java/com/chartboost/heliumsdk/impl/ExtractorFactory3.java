/*
 * Stateless singleton that fulfils the yt interface by returning, with no changes, the array
 * produced by a static method on ri1.
 */
package com.chartboost.heliumsdk.impl;

import com.yandex.mobile.ads.impl.ri1;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.yt;

public final class ExtractorFactory3 implements yt {
    public static final ExtractorFactory3 INSTANCE = new ExtractorFactory3();

    @Override
    public final ut[] a() {
        return ri1.〇0iQ0〇I0QQ0();
    }
}
