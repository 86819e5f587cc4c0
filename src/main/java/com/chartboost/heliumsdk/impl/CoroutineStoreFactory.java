/*
 * Zero-argument factory, shared as one instance, that creates a new KeyValueStore2.CoroutineStore
 * on each call; KeyValueStore2 passes it to LazyFactory.lazy.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class CoroutineStoreFactory extends LambdaBase implements Function0 {
    public static final CoroutineStoreFactory INSTANCE = new CoroutineStoreFactory();

    @Override
    public Object invoke() {
        return new KeyValueStore2.CoroutineStore();
    }

    public CoroutineStoreFactory() {
        super(0);
    }
}
