/*
 * Stateless singleton extractor factory: createExtractors returns the array built by a static
 * method of c, and the Uri-and-map overload passes this factory to ExtractorsFactoryDefaults.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;

import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements l {
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.$default$a(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return c.〇0iQ0〇I0QQ0();
    }
}
