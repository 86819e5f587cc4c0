/*
 * A static body for the default method: whatever uri and map are given, the answer is the array
 * the factory's createExtractors() returns.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

/** The default of {@link l#a(Uri, Map)}: the factory's extractors, whatever the uri. */
public final class ExtractorsFactoryDefaults {
    private ExtractorsFactoryDefaults() {}

    public static h_2[] $default$a(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
