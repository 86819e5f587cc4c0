/*
 * Supplies settings from three sources: string lists and booleans from Preferences under decoded
 * keys, numbers parsed from the RemoteConfigService value map found through ServiceLocator, and
 * readiness from ConfigRepository3's snapshot. A lazily built MediatorLiveData merges the remote
 * config live data with the repository state into one Integer stream. Log lines go through a
 * Logger2 writer created in the constructor, and events go to AnalyticsService when one is
 * registered. isSupported, getVersion and isRestricted return fixed constants.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.w.d.StringLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RemoteSettings implements SettingsProvider {
    /**
     * Created once in the constructor and used only by logEvent to write formatted lines.
     */
    public final Logger2.AnalyticsWriter writer;

    /**
     * Wraps SettingsLiveDataFactory, so the mediator and its two sources are set up when
     * getStateLiveData first reads the value rather than at construction.
     */
    public final Lazy liveData;

    static {
        StringDecoder.decode(new byte[]{}, 45);
        StringDecoder.decode(new byte[]{}, 139);
        StringLoader.decode(new byte[]{}, 242);
        StringDecoder.decode(new byte[]{}, 141);
        StringLoader.decode(new byte[]{}, 168);
        StringLoader.decode(new byte[]{}, 28);
        StringLoader.decode(new byte[]{}, 162);
        StringLoader.decode(new byte[]{}, 161);
        StringDecoder.decode(new byte[]{}, 71);
        StringDecoder.decode(new byte[]{}, 84);
    }

    /**
     * Builds the live data that merges the remote config and the repository state.
     */
    public static final class SettingsLiveDataFactory extends LambdaBase<MediatorLiveData<Integer>> implements Function0<MediatorLiveData<Integer>> {
        public static final SettingsLiveDataFactory INSTANCE = new SettingsLiveDataFactory();

        public SettingsLiveDataFactory() {
            super(0);
        }

        @Override
        public final MediatorLiveData<Integer> invoke() {
            MediatorLiveData<Integer> mediatorLiveData = new MediatorLiveData<>();
            // One observer serves both sources, so an update from either the remote config or the
            // repository state passes through the same handler into the mediator.
            MediatorObserver observer = new MediatorObserver(mediatorLiveData);
            // Uses require, and the result is not null-checked here, whereas retryDelay and
            // cacheTimeout use find and tolerate a missing service.
            mediatorLiveData.addSource(ServiceLocator.INSTANCE.require(RemoteConfigService.class, "").getConfigLiveData(), observer);
            mediatorLiveData.addSource(ConfigRepository3.stateLiveData, observer);
            return mediatorLiveData;
        }
    }

    public RemoteSettings() {
        this.writer = Logger2.getWriter(StringDecoder.decode(new byte[]{},
            154));
        this.liveData = LazyFactory.create(SettingsLiveDataFactory.INSTANCE);
    }

    @Override
    public List<String> includedEntries() {
        // Each list getter reads a string list from Preferences under its own decoded key; nothing
        // is cached in this class, so every call reads Preferences again.
        return Preferences.getStringList(StringLoader.decode(new byte[]{}, 219));
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public List<String> allowedFormats() {
        return Preferences.getStringList(StringDecoder.decode(new byte[]{}, 173));
    }

    @Override
    public boolean isCacheEnabled() {
        // The boolean flags default to false when unset, except isDebugEnabled, which defaults to
        // true.
        return Preferences.getBoolean(StringDecoder.decode(new byte[]{}, 19), false);
    }

    @Override
    public boolean isDebugEnabled() {
        return Preferences.getBoolean(StringDecoder.decode(new byte[]{}, 191), true);
    }

    @Override
    public boolean isFeatureEnabled() {
        return Preferences.getBoolean(StringLoader.decode(new byte[]{}, 11), false);
    }

    @Override
    public boolean isPrefetchEnabled() {
        return Preferences.getBoolean(StringLoader.decode(new byte[]{}, 28), false);
    }

    @Override
    public boolean isRestricted() {
        return false;
    }

    @Override
    public long retryDelay() {
        // Both checks test the same key with different messages. A missing service, a missing map,
        // an absent key or text that is not a whole number all leave toLongOrNull without a
        // number, so the result falls back to Long.MIN_VALUE; a stored "30" returns 30.
        String key = StringDecoder.decode(new byte[]{}, 214);
        Preconditions.checkNotNull(key, StringLoader.decode(new byte[]{}, 33));
        Preconditions.checkNotNull(key, StringLoader.decode(new byte[]{}, 188));
        RemoteConfigService remoteConfig = ServiceLocator.INSTANCE.find(RemoteConfigService.class, "");
        Map<String, String> values = remoteConfig != null ? remoteConfig.getValues() : null;
        String value = values != null ? values.get(key) : null;
        Long longValueOrDefault = StringsKt.toLongOrNull(value != null ? value : "");
        return longValueOrDefault != null ? longValueOrDefault.longValue() : Long.MIN_VALUE;
    }

    @Override
    public long cacheTimeout() {
        // Same lookup as retryDelay, but the fallback is 120 instead of Long.MIN_VALUE.
        String key = StringDecoder.decode(new byte[]{}, 108);
        Preconditions.checkNotNull(key, StringLoader.decode(new byte[]{}, 33));
        Preconditions.checkNotNull(key, StringLoader.decode(new byte[]{}, 188));
        RemoteConfigService remoteConfig = ServiceLocator.INSTANCE.find(RemoteConfigService.class, "");
        Map<String, String> values = remoteConfig != null ? remoteConfig.getValues() : null;
        String value = values != null ? values.get(key) : null;
        Long longValueOrDefault = StringsKt.toLongOrNull(value != null ? value : "");
        return longValueOrDefault != null ? longValueOrDefault.longValue() : 120L;
    }

    @Override
    public List<String> excludedEntries() {
        return Preferences.getStringList(StringLoader.decode(new byte[]{}, 166));
    }

    @Override
    public List<String> preferredEntries() {
        return Preferences.getStringList(StringLoader.decode(new byte[]{}, 80));
    }

    @Override
    public List<String> extraEntries() {
        return Preferences.getStringList(StringLoader.decode(new byte[]{}, 195));
    }

    @Override
    public boolean isConfigReady() {
        // Ready only when a snapshot exists and reports isLoaded, and its status exists and
        // reports isInitialized. The snapshot is fetched again for the status check, so both reads
        // must return a non-null snapshot.
        ConfigRepository3 configRepository3 = ConfigRepository3.INSTANCE;
        ConfigSnapshot snapshot = configRepository3.getSnapshot();
        if (snapshot != null && snapshot.isLoaded()) {
            ConfigSnapshot currentSnapshot = configRepository3.getSnapshot();
            if (currentSnapshot != null) {
                ConfigStatus status = currentSnapshot.getStatus();
                if (status != null && status.isInitialized()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void logEvent(int i, String message, String error) {
        // Both strings must be non-null. The written line is the labeled code, then the labeled
        // message, a decoded separator and the error text, as one string.
        Preconditions.checkNotNull(message, StringLoader.decode(new byte[]{}, 9));
        Preconditions.checkNotNull(error, StringLoader.decode(new byte[]{}, 16));
        StringBuilder builder = new StringBuilder();
        StringBuildHelper.appendLabeledInt(new byte[]{}, 93, builder, i);
        StringBuildHelper.appendLabeledString(new byte[]{}, 188, builder, message);
        this.writer.write(builder.append(StringLoader.decode(new byte[]{}, 47)).append(error).toString());
    }

    @Override
    public boolean isConfigMissing() {
        // True while the remote config live data has not yet been given a value.
        return ServiceLocator.INSTANCE.require(RemoteConfigService.class, "").getConfigLiveData().getValue() == null;
    }

    @Override
    public LiveData<Integer> getStateLiveData() {
        // Later calls return the same mediator that the first call built.
        return (LiveData) this.liveData.getValue();
    }

    @Override
    public void reportEvent(String name, HashMap<String, String> data) {
        Preconditions.checkNotNull(name, StringLoader.decode(new byte[]{}, 128));
        Preconditions.checkNotNull(data, StringDecoder.decode(new byte[]{}, 147));
        // Without a registered AnalyticsService the event is dropped with no error; otherwise data
        // is tracked at NORMAL priority with the flag false.
        AnalyticsService analyticsService = ServiceLocator.INSTANCE.find(AnalyticsService.class, "");
        if (analyticsService != null) {
            analyticsService.track(StringDecoder.decode(new byte[]{}, 126), data, RequestPriority.NORMAL, false);
        }
    }
}
