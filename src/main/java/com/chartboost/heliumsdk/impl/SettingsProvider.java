/*
 * A read-only contract over the remote-config settings, plus two reporting calls. logEvent takes a
 * numeric code, a message and an error, and reportEvent takes a name and a string map.
 * getStateLiveData exposes state changes as observable integers.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.List;

/** The settings the SDK reads from the remote config (RemoteSettings). */
public interface SettingsProvider {
    List<String> includedEntries();

    boolean isSupported();

    int getVersion();

    List<String> allowedFormats();

    boolean isCacheEnabled();

    boolean isDebugEnabled();

    boolean isFeatureEnabled();

    boolean isPrefetchEnabled();

    boolean isRestricted();

    long retryDelay();

    long cacheTimeout();

    List<String> excludedEntries();

    List<String> preferredEntries();

    List<String> extraEntries();

    boolean isConfigReady();

    void logEvent(int i, String message, String error);

    boolean isConfigMissing();

    LiveData<Integer> getStateLiveData();

    void reportEvent(String name, HashMap<String, String> data);
}
