package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/** Where the main dispatcher comes from (kotlinx.coroutines' own loader). */
public final class DispatcherSource {
    public static final MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

    private DispatcherSource() {}
}
