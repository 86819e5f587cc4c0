/*
 * Builds a ConsentStatus from the supplied info when the boolean provider reports true, and
 * returns null otherwise.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;
import androidx.annotation.Nullable;

public final class ConditionalProvider implements Provider {

    public final Provider<Boolean> enabledProvider;
    public final Provider<ConsentStatus.Info> valueProvider;

    public ConditionalProvider(Provider<Boolean> provider, Provider<ConsentStatus.Info> provider2) {
        enabledProvider = provider;
        valueProvider = provider2;
    }

    @Nullable
    @Override
    public Object get() {
        // Both providers are queried on every call, so the info provider runs even when the flag
        // is false; a null Boolean here would throw on unboxing.
        boolean booleanValue = enabledProvider.get().booleanValue();
        ConsentStatus.Info consentStatusInfo = valueProvider.get();
        if (booleanValue) {
            return new ConsentStatus(consentStatusInfo);
        }
        return null;
    }
}
