/*
 * Serves integer settings for a placement from a key-value store under the key app id plus
 * placement name, and keeps that store filled in the background. loadValue reads the stored
 * PlacementSettings and launches a PlacementCacheRefreshJob on every call, and that job calls
 * refresh. refresh starts a fetch when nothing is stored or when ValueCache's checks call for one.
 * startFetch allows one PlacementCacheFetchJob per cache key through a LockFlag held in
 * pendingFetches, and the lock is released when the fetch completes.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;

public final class PlacementCache {
    public static final PlacementCache INSTANCE = new PlacementCache();
    /**
     * Logger built by PlacementCacheStorageInit on the first getStorage call, not when the class
     * loads.
     */
    private static final Lazy storageLazy = LazyFactory.lazy(PlacementCacheStorageInit.INSTANCE);
    // One lock per cache key, so only one fetch runs for a key at a time
    private static final ConcurrentHashMap<String, LockFlag> pendingFetches = new ConcurrentHashMap<>();

    /**
     * Static route to the private logger so StoreResultAction logs through the same lazy instance.
     */
    public static final TaggedLogger storageOf(PlacementCache placementCache) {
        return placementCache.getStorage();
    }

    /**
     * Default-argument bridge: bit 0 of the mask i marks num as omitted, so i = 1 calls
     * loadValue(null, str), which returns 0.
     */
    public static Integer loadValue$default(PlacementCache placementCache, Integer num, String str, int i, Object obj) {
        int i2 = i & 1;
        if (i2 != 0) {
            num = null;
        }
        return placementCache.loadValue(num, str);
    }

    private final void startFetch(String str, String str2) {
        ConcurrentHashMap<String, LockFlag> concurrentHash = pendingFetches;
        LockFlag lock = concurrentHash.get(str);
        if (lock == null) {
            lock = new LockFlag(false, 1, null);
            concurrentHash.put(str, lock);
        }
        // A held lock means a fetch for this key is running, so the call returns without
        // launching; the job receives the lock so it can release it later.
        if (!lock.tryLock()) {
            return;
        }
        CoroutineBuilders.launch$default(CoroutineDispatchers.INSTANCE.getScope(), DispatcherHolder.IO, null, new PlacementCacheFetchJob(str2, lock, str, null), 2, null);
    }

    private final TaggedLogger getStorage() {
        return (TaggedLogger) storageLazy.getValue();
    }

    public final Integer loadValue(Integer num, String str) {
        NullChecks.checkNotNullParameter(str, StringLoader.loadString(new byte[]{}, 35));
        String cacheKey = CoroutineDispatchers.INSTANCE.getConfig().getAppId() + str;
        PlacementSettings store = PrefsHolder.INSTANCE.getStore().get(cacheKey, PlacementSettings.class);
        // Refresh the stored settings in the background
        CoroutineBuilders.launch$default(AdScopeFactory.scopeFor(DispatcherHolder.IO), null, null, new PlacementCacheRefreshJob(str, null), 3, null);
        // The refresh is launched before this check, so a missing entry still leads to a fetch,
        // while this call returns 0 at once.
        if (store != null) {
            Integer value = 0;
            // Selector mapping: 1 gives the first value, 3 the third, 5 the second and 9 the
            // fourth; null or any other number leaves 0.
            if (num == null || num.intValue() != 1) {
                if (num != null && num.intValue() == 3) {
                    value = store.getThirdValue();
                } else {
                    if (num != null && num.intValue() == 5) {
                        value = store.getSecondValue();
                    } else if (num != null && num.intValue() == 9) {
                        value = store.getFourthValue();
                    }
                }
            } else {
                value = store.getFirstValue();
            }
            TaggedLogger logger = getStorage();
            String tag = StringLoader.loadString(new byte[]{}, 40);
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, 58)).append(num)
                    .append(StringDecoder2.decode(new byte[]{}, 253)).append(value);
            TaggedLogger.info$default(logger, tag, StringBuildHelper.buildWithDecoded(new byte[]{}, 8, builder, cacheKey), null, 4, null);
            return value;
        }
        return 0;
    }

    public final void refresh(String str) {
        NullChecks.checkNotNullParameter(str, StringLoader.loadString(new byte[]{}, 92));
        String cacheKey = CoroutineDispatchers.INSTANCE.getConfig().getAppId() + str;
        PlacementSettings store = PrefsHolder.INSTANCE.getStore().get(cacheKey, PlacementSettings.class);
        // With no stored entry a fetch always starts; otherwise a fetch starts only when
        // ValueCache.isInRange(10, 30) holds and the entry for the stored key reports false.
        if (store == null) {
            startFetch(cacheKey, str);
        } else {
            ValueCache valueCache = ValueCache.INSTANCE;
            boolean shouldRefresh = valueCache.isInRange(10, 30) && !valueCache.get(store.getKey()).first;
            if (shouldRefresh) {
                startFetch(cacheKey, str);
            }
        }
    }

    private PlacementCache() {
    }
}
