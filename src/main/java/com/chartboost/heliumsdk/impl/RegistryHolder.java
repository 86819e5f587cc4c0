package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The activity's registry holder. */
public final class RegistryHolder {
    public final Context context;
    public final ConfigSource configSource;
    public final SettingsHolder settingsHolder;

    public RegistryHolder(Context context, ConfigSource configSource, SettingsHolder settingsHolder) {
        this.context = context;
        this.configSource = configSource;
        this.settingsHolder = settingsHolder;
    }
}
