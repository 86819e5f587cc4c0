package com.chartboost.heliumsdk.impl;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

/**
 * An implementation of {@link l} that returns the extractors created by {@link ac}.
 */
public final class ExtractorFactory2 implements l {
    public static final ExtractorFactory2 instance = new ExtractorFactory2();

    @Override
    public final h_2[] createExtractors() {
        return ac.〇0iQ0〇I0QQ0();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactoryDefaults.$default$a(this, uri, map);
    }
}
