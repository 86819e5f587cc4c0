/*
 * A shared singleton that forwards its URI-and-map method to ExtractorsFactoryDefaults.$default$a
 * with itself, and returns a statically built array from createExtractors.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.c;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory5 implements l {

    public static final DefaultExtractorsFactory5 INSTANCE = new DefaultExtractorsFactory5();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.$default$a(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return c.〇0iQ0〇I0QQ0();
    }
}
