/*
 * Provides the LogConfig for LevelLogConsumer's lazy value, taken from the IntentHandler found
 * through ServiceLocator.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class DefaultConfigSupplier extends LambdaBase<LogConfig> implements Function0<LogConfig> {
    public final static DefaultConfigSupplier INSTANCE = new DefaultConfigSupplier();

    public DefaultConfigSupplier() {
        super(0);
    }

    @Override
    public final LogConfig invoke() {
        // Falls back to LogConfig.Defaults.CONFIG when there is no handler or it returns a null
        // config, so invoke never returns null.
        IntentHandler bHandler = (IntentHandler) (BaseModel2) ServiceLocator.lookup(IntentHandler.class).get();
        if (bHandler != null) {
            LogConfig retryStrategy = bHandler.getLogConfig();
            if (retryStrategy != null) {
                return retryStrategy;
            }
        }
        return LogConfig.Defaults.CONFIG;
    }
}
