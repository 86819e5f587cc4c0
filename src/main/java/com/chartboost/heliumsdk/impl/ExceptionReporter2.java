/*
 * Adapts the ExceptionHandler interface to an ExceptionProcessor built from the Android context,
 * forwarding each reported exception with its accompanying name.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public class ExceptionReporter2 implements ExceptionHandler {

    @NonNull
    public final ExceptionProcessor processor;

    public ExceptionReporter2(@NonNull AppContext appContext, @NonNull Context context) throws Throwable {
        super();
        processor = new ExceptionProcessor(context, new ExceptionProcessorListener());
    }

    @Override
    public void reportException(@Nullable String threadGroupExceptionNamed, @Nullable Throwable th) {
        try {
            // Any failure inside the processor is swallowed, so reporting never throws to the
            // caller.
            processor.onException(threadGroupExceptionNamed, th);
        } catch (Throwable th2) {
        }
    }
}
