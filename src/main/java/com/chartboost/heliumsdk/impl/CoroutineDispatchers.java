package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the code names: the main thread, I/O, and the pool ads are loaded from. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    public static final CoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher LOAD = Dispatchers.getDefault();

    private CoroutineDispatchers() {}
}
