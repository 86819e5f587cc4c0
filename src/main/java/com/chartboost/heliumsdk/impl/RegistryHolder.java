/*
 * Passes the context to ContextManager and keeps the config source and settings holder as public
 * final fields next to it.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The activity's registry holder; the ContextManager (its themed context) the view providers make their views in. */
public final class RegistryHolder extends ContextManager {
    public final ConfigSource configSource;
    public final SettingsHolder settingsHolder;

    public RegistryHolder(Context context, ConfigSource configSource, SettingsHolder settingsHolder) {
        super(context);
        this.configSource = configSource;
        this.settingsHolder = settingsHolder;
    }
}
