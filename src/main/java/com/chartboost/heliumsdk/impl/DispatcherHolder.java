/*
 * Gives fixed names to the three standard coroutine dispatchers, read once when the class is
 * initialised.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers under the field names the code reads. */
public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    /**
     * The aliases hold the very same objects, so io, ioDispatcher and IO are identical by
     * reference.
     */
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher ioDispatcher = IO;
    /**
     * Read during class initialisation, so the main dispatcher is looked up the first time this
     * class is touched.
     */
    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher main = Main;
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = Default;
    public static final CoroutineDispatcher dispatcher = Default;

    private DispatcherHolder() {}
}
