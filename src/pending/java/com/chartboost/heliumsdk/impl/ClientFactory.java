package com.chartboost.heliumsdk.impl;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ClientFactory extends LambdaBase<DefaultInstance> implements Function0<DefaultInstance> {
    public static final ClientFactory INSTANCE = new ClientFactory();

    // Ten-second timeouts; request and response bodies are logged in debug builds
    @Override
    public final DefaultInstance invoke() {
        final DefaultInstance.SettingsBuilder settingsBuilder = new DefaultInstance.SettingsBuilder();
        final TimeUnit seconds = TimeUnit.SECONDS;
        Preconditions.checkNotNullParameter(seconds, "unit");
        settingsBuilder.callTimeout = HttpUtil.checkDuration("timeout", 10L, seconds);
        settingsBuilder.readTimeout(10L, seconds);
        settingsBuilder.writeTimeout(10L, seconds);
        if (DebugConfig.current.get().isDebug()) {
            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new LogMessageSink());
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            settingsBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return new DefaultInstance(settingsBuilder);
    }

    public ClientFactory() {
        super(0);
    }
}
