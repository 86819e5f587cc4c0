package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers the config code runs on. */
public final class OO08u3007i {
    public static final OO08u3007i INSTANCE = new OO08u3007i();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private OO08u3007i() {
    }
}
