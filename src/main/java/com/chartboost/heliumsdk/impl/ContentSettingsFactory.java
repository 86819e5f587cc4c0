/*
 * Creates a new ContentSettings on every get(), calling the config provider first and the defaults
 * provider second.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the content settings from the module's content config and the content defaults. */
public final class ContentSettingsFactory implements Provider {
    public final Provider<ContentConfig> contentConfigProvider;
    public final Provider<ContentDefaults> contentDefaultsProvider;

    public ContentSettingsFactory(Provider<ContentConfig> contentConfigProvider, Provider<ContentDefaults> contentDefaultsProvider) {
        this.contentConfigProvider = contentConfigProvider;
        this.contentDefaultsProvider = contentDefaultsProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so repeated calls give distinct objects. A provider that throws
        // leaves no settings built.
        return new ContentSettings(contentConfigProvider.get(), contentDefaultsProvider.get());
    }
}
