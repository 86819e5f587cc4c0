/*
 * A zero-argument Kotlin function whose invoke builds a writer by passing a decoded name to
 * Logger4.createWriter; ServiceRegistry wraps the single instance in its lazy logger delegate.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the writer behind ServiceRegistry's lazy logger
public final class LoggerProvider extends Lambda implements Function0 {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    @Override
    public Object invoke() {
        return Logger4.createWriter(StringLoader.decode(new byte[]{}, 196));
    }

    public LoggerProvider() {
        // The value 0 gives the lambda's arity, matching Function0.
        super(0);
    }
}
