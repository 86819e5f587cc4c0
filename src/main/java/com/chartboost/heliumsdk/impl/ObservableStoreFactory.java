/*
 * Zero-argument factory, shared as one instance, that creates a new KeyValueStore2.ObservableStore
 * on each call; KeyValueStore2 passes it to LazyFactory.lazy.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class ObservableStoreFactory extends LambdaBase implements Function0 {
    public static final ObservableStoreFactory INSTANCE = new ObservableStoreFactory();

    @Override
    public Object invoke() {
        return new KeyValueStore2.ObservableStore();
    }

    public ObservableStoreFactory() {
        super(0);
    }
}
