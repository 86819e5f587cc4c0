/*
 * A singleton around one static MutableLiveData. getSnapshot reads the current value without
 * observing it, so a value that has been posted but not yet dispatched is not seen.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MutableLiveData;

/** The remote settings' repository: its state live data holds the latest config snapshot (none before the first). */
public final class ConfigRepository3 {
    public static final ConfigRepository3 INSTANCE = new ConfigRepository3();
    public static final MutableLiveData<ConfigSnapshot> stateLiveData = new MutableLiveData<>();

    private ConfigRepository3() {
    }

    public final ConfigSnapshot getSnapshot() {
        return stateLiveData.getValue();
    }
}
