/*
 * Keeps one Pools record per cache key, created on first request. Each record stamps
 * elapsedRealtime when an ad is shown and reports the whole seconds since then.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The show record of each ad unit (by its cache key): when an ad of it was last shown. */
public final class PoolRegistry {
    public static final PoolRegistry instance = new PoolRegistry();

    private final Map<String, Pools> pools = new ConcurrentHashMap<>();

    private PoolRegistry() {
    }

    public Pools getPools(String cacheKey) {
        // computeIfAbsent creates the record atomically, so concurrent callers asking for the same
        // key share one record.
        return pools.computeIfAbsent(cacheKey, key -> new Pools());
    }

    /** One ad unit's record: the time of its last show, until it is cleared. */
    public static final class Pools {
        private volatile long lastShownAt = -1L;

        public void onShown() {
            lastShownAt = SystemClock.elapsedRealtime();
        }

        /** Seconds since the unit's last show; 0 when none was shown since it was cleared. */
        public int getDelay() {
            long shownAt = lastShownAt;
            // Reports whole seconds, rounded down: a show 2,500 ms ago gives 2. A value of -1
            // marks that no show has been recorded.
            return shownAt < 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - shownAt) / 1000L);
        }

        public void clear() {
            lastShownAt = -1L;
        }
    }
}
