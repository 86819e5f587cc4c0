/*
 * Passes each HTTP log line unchanged to OkHttp's default logger, which writes it through OkHttp's
 * platform logging.
 */
package com.chartboost.heliumsdk.impl;

import okhttp3.logging.HttpLoggingInterceptor;

/** Where the HTTP client's debug log lines go: OkHttp's own platform log. */
public final class LogMessageSink implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(message);
    }
}
