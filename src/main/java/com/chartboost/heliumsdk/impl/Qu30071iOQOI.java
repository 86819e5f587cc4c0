package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher. */
public final class Qu30071iOQOI {
    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    private Qu30071iOQOI() {
    }
}
