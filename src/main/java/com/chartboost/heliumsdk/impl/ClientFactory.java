/*
 * Builds the OkHttpClient used for the remote config request. RemoteConfigManager hands the shared
 * INSTANCE to LazyFactory.lazy and reads the client through getHttpClient. Each invoke call makes
 * a new builder and a new client.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.functions.Function0;

public final class ClientFactory extends LambdaBase<OkHttpClient> implements Function0<OkHttpClient> {
    public static final ClientFactory INSTANCE = new ClientFactory();

    // Ten-second timeouts; request and response bodies are logged in debug builds
    @Override
    public final OkHttpClient invoke() {
        final OkHttpClient.Builder settingsBuilder = new OkHttpClient.Builder();
        final TimeUnit seconds = TimeUnit.SECONDS;
        Preconditions.checkNotNullParameter(seconds, "unit");
        settingsBuilder.callTimeout(10L, seconds);
        settingsBuilder.readTimeout(10L, seconds);
        settingsBuilder.writeTimeout(10L, seconds);
        // The debug flag is read only while the client is being built. A later change to
        // DebugConfig does not add logging to, or remove it from, a client that already exists.
        if (DebugConfig.current.get().isDebug()) {
            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new LogMessageSink());
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            settingsBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return settingsBuilder.build();
    }

    public ClientFactory() {
        super(0);
    }
}
