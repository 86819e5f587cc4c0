/*
 * An immutable value that combines the root SettingsConfig with the two activity flags. The flags
 * are primitives, so they are fixed when the snapshot is made.
 */
package com.chartboost.heliumsdk.impl;

/** The root settings as one activity sees them, with its settings and override flags. */
public final class SettingsSnapshot {
    public final SettingsConfig settingsConfig;
    public final boolean settingsFlag;
    public final boolean overrideFlag;

    public SettingsSnapshot(SettingsConfig settingsConfig, boolean settingsFlag, boolean overrideFlag) {
        this.settingsConfig = settingsConfig;
        this.settingsFlag = settingsFlag;
        this.overrideFlag = overrideFlag;
    }
}
