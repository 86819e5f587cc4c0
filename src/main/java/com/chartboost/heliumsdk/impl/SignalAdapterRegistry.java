package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A class that manages and retrieves signal adapters.
 * {@link SignalAdapterRegistry} class is used to keep track of signal adapters for different keys.
 * A {@link CompositeAdPool} instance is used to manage the adapters for a particular key.
 * The {@link #getAdapter} method can be used to retrieve the adapter for a particular key.
 * The {@link #refreshAllSignals} method can be used to refresh the signals for all the adapters managed
 * by this class.
 */
public final class SignalAdapterRegistry extends BaseSignalSource {
    private final SdkHost sdkHost = QueueFactory.INSTANCE.getHost();
    private final HashMap<String, ItemSource> adapters = new HashMap<>();
    private final TaggedLogger logger = Log2.ROOT.subLogger(StringLoader.decode(new byte[]{}, 19));

    /**
     * Always returns true.
     *
     * @return Always returns true.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Returns the {@link ItemSource} instance for the specified key.
     *
     * @param key the key whose ad type selects the adapter
     * @return The {@link ItemSource} instance for the specified key.
     * @see AdLoader
     * @see RemoteConfig2
     */
    @Override
    public ItemSource getAdapter(String key) {
        Preconditions.checkParameterNotNull(key, StringLoader.decode(new byte[]{}, 111));

        RemoteConfig2 adCache = AdLoader.INSTANCE.getAdCache();
        Preconditions.checkNotNull(adCache);
        AdItem adItem = adCache.find(key);
        String adType = adItem != null ? adItem.getType() : null;

        return getOrCreateAdapter(adType != null ? adType : "");
    }

    /**
     * Returns the {@link ItemSource} instance for the specified ad type.
     *
     * @param adType the ad type
     * @return The {@link ItemSource} instance for the specified ad type.
     */
    public final ItemSource getOrCreateAdapter(String adType) {
        Preconditions.checkParameterNotNull(adType, StringDecoder2.decode(new byte[]{}, 244));
        ItemSource adapter = adapters.get(adType);

        if (adapter == null) {
            adapter = new CompositeAdPool(adType);
            adapters.put(adType, adapter);
            loadAdapterSignals(adType, (CompositeAdPool) adapter);
        }
        return adapter;
    }

    /**
     * Loads signals for the specified adapter and adds them to the {@link CompositeAdPool} instance.
     *
     * @param _key the ad type
     * @param adapter the pool to add the adapters to
     */
    public final void loadAdapterSignals(String _key, CompositeAdPool adapter) {
        Preconditions.checkParameterNotNull(_key, StringDecoder2.decode(new byte[]{}, 144));
        Preconditions.checkParameterNotNull(adapter, StringLoader.decode(new byte[]{}, 162));

        RemoteConfig2 adCache = AdLoader.INSTANCE.getAdCache();
        Preconditions.checkNotNull(adCache);
        List<LoadConfig> adConfigs = adCache.findConfigList(_key);

        if (adConfigs != null) {
            boolean isThereANewAdapter;
            HashSet<ItemSource> uniqueAdapters = new HashSet<>();
            int adConfigsSize = adConfigs.size();

            for (int i = 0; i < adConfigsSize; ++i) {
                String name;
                ItemSource itemSource;
                LoadConfig adConfig = adConfigs.get(i);
                String configName = adConfig != null ? adConfig.getName() : null;
                name = configName != null && configName.length() != 0 ? configName : null;

                if (name != null) {
                    itemSource = sdkHost.getAdapter(name);
                    uniqueAdapters.add(itemSource);
                }
            }

            isThereANewAdapter = false;
            for (ItemSource adapter2 : uniqueAdapters) {
                Preconditions.checkExpressionNotNull(adapter2, StringDecoder2.decode(new byte[]{}, 77));
                if (adapter.addChild(adapter2)) {
                    if (!isThereANewAdapter) {
                        isThereANewAdapter = true;
                    }

                    TaggedLogger logger = this.logger;
                    StringBuilder sb = new StringBuilder();
                    TaggedLogger.logWithDefaults(
                            logger, StringBuildHelper.appendDecodedAndReturn(new byte[]{}, 181, sb, _key, ']'),
                            StringDecoder2.decode(new byte[]{}, 8) + adapter2 + "]", null, 4, null);
                }
            }
            if (isThereANewAdapter) {
                adapter.reset();
            }
        }
    }

    /**
     * Refreshes the signals for all the adapters managed by this class.
     */
    public final void refreshAllSignals() {
        for (Map.Entry<String, ItemSource> entry : adapters.entrySet()) {
            String key = entry.getKey();
            Preconditions.checkExpressionNotNull(key, StringLoader.decode(new byte[]{}, 129));

            ItemSource adapter = entry.getValue();
            Preconditions.checkExpressionNotNull(adapter, StringDecoder2.decode(new byte[]{}, 217));

            if (adapter instanceof CompositeAdPool) {
                loadAdapterSignals(key, (CompositeAdPool) adapter);
            }
        }
    }
}
