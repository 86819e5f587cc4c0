/*
 * Factory passed to LazyFactory.lazy in PlacementCache: invoke builds the TaggedLogger as a named
 * sub-logger of Log2, and super(0) records that the function takes no arguments.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.jvm.functions.Function0;

public final class PlacementCacheStorageInit extends LambdaBase<TaggedLogger> implements Function0<TaggedLogger> {
    public static final PlacementCacheStorageInit INSTANCE = new PlacementCacheStorageInit();

    @Override
    public final TaggedLogger invoke() {
        return Log2.INSTANCE.subLogger(StringLoader.loadString(new byte[]{}, 237));
    }

    public PlacementCacheStorageInit() {
        super(0);
    }
}
