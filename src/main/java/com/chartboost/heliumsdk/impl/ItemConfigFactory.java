/*
 * Each get call reads the module's itemConfig field anew and returns it; when that field is null
 * it throws NullPointerException with the message shown and never returns null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's itemConfig. */
public final class ItemConfigFactory implements Provider {
    public final ActivityModule module;

    public ItemConfigFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ItemConfig value = module.itemConfig;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
