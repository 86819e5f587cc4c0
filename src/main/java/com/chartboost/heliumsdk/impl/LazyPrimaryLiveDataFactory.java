/*
 * Zero-argument Kotlin function that AppStateManager passes to LazyFactory.lazy for its primary
 * LiveData; each invoke returns a new empty MutableLiveData, and the lazy delegate decides how
 * often it runs.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyPrimaryLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final LazyPrimaryLiveDataFactory INSTANCE = new LazyPrimaryLiveDataFactory();

    public LazyPrimaryLiveDataFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
