/*
 * Provider that hands out the binding field of the ProviderModule it wraps. The field is read on
 * every get(), and null makes get() throw.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;
import java.util.Objects;

public final class ModuleProvidesFactory implements Provider {
    
    public ModuleProvidesFactory(ProviderModule providerModule) {
        module = providerModule;
    }
    
    @Override
    public Object get() {
        Object binding = module.binding;
        // A null binding throws NullPointerException with this message instead of reaching the
        // caller.
        Objects.requireNonNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
    
    public final ProviderModule module;
}
