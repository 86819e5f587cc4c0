/*
 * Stateless singleton implementing yt. The no-argument a returns whatever g.〇0iQ0〇I0QQ0()
 * produces. The Uri overload hands this instance, the uri and the map to
 * FactoryDefaults.$default$a.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;

import com.yandex.mobile.ads.impl.g;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.yt;

import java.util.Map;

public final class ExtractorFactory implements yt {

    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public final ut[] a() {
        return g.〇0iQ0〇I0QQ0();
    }

    @Override
    public ut[] a(Uri uri, Map map) {
        return FactoryDefaults.$default$a(this, uri, map);
    }
}
