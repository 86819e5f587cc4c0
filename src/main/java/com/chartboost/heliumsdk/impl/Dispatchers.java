package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' IO and Default dispatchers under the names the code uses. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
