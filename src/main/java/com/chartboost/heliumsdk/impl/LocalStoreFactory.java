/*
 * Injection provider that reads AppModule's preferences field on each get() and throws
 * NullPointerException with the message below when it is null, so it never returns null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides AppModule's preferences; unscoped, so each get() goes to the module. */
public final class LocalStoreFactory implements Provider {
    public final AppModule module;

    public LocalStoreFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PreferencesSource value = module.preferences;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
