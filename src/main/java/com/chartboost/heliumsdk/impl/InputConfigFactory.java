/*
 * A Provider that hands out the InputConfig stored on an ActivityModule instead of building one.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's inputConfig. */
public final class InputConfigFactory implements Provider {
    public final ActivityModule module;

    public InputConfigFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        InputConfig value = module.inputConfig;
        // A null field fails here with NullPointerException; otherwise every call returns the same
        // module-held object.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
