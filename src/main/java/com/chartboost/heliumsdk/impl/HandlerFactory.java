/*
 * Supplies the Handler for PeriodicHandlerTask's lazy field, bound to the looper from the shared
 * SdkServices instance, so ticks and retries run on that looper's thread.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class HandlerFactory extends Lambda<Handler> implements Function0<Handler> {

    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(SdkServices.ServiceHolder.getInstance().getLooperProvider().getLooper());
    }
}
