/*
 * Zero-argument Kotlin function that AppStateManager passes to LazyFactory.lazy; each invoke
 * builds a new SdkStarter, and the lazy delegate decides how often it runs.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LazyPrimaryManagerFactory extends Lambda<SdkStarter> implements Function0<SdkStarter> {
    public static final LazyPrimaryManagerFactory INSTANCE = new LazyPrimaryManagerFactory();

    public LazyPrimaryManagerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final SdkStarter invoke() {
        return new SdkStarter();
    }
}
