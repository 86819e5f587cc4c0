/*
 * Singleton that asks kotlinx coroutines for the main dispatcher on every call instead of caching
 * it, so each call reflects Dispatchers.getMain().
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher, as the code asks for it. */
public final class Main {
    public static final Main INSTANCE = new Main();

    private Main() {}

    public MainCoroutineDispatcher getDispatcher() {
        return Dispatchers.getMain();
    }
}
