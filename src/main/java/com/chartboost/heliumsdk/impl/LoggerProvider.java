package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.jvm.functions.Function0;

// Supplies the writer behind ServiceRegistry's lazy logger
public final class LoggerProvider extends II1I08I1OQ8 implements Function0 {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    @Override
    public Object invoke() {
        return Logger4.createWriter(StringLoader.decode(new byte[]{}, 196));
    }

    public LoggerProvider() {
        super(0);
    }
}
