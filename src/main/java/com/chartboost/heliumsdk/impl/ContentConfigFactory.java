/*
 * Reads the module's contentConfig field afresh on every get() call, caches nothing, and refuses
 * to hand out null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's contentConfig. */
public final class ContentConfigFactory implements Provider {
    public final ActivityModule module;

    public ContentConfigFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContentConfig value = module.contentConfig;
        // A null field throws NullPointerException with this message, so null never enters the
        // graph.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
