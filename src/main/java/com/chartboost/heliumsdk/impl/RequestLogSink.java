/*
 * Receives messages from OkHttp's logging interceptor, checks that each one is non-null, and
 * forwards it at info level through a tagged logger.
 */
package com.chartboost.heliumsdk.impl;

import okhttp3.logging.HttpLoggingInterceptor;

import com.w.d.StringLoader;

public final class RequestLogSink implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        NullChecks.checkNotNullParameter(message, StringLoader.loadString(new byte[]{}, 245));
        TaggedLogger.info$default(Log2.Level.tag(StringLoader.loadString(new byte[]{}, 12)), "", message, null, 4, null);
    }
}
