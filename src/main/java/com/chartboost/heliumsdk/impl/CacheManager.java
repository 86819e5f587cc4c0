/*
 * Keeps a process-wide map from placement key to PlacementCacheEntry and derives per-placement
 * retry counts, timeouts and retry delays from the config returned by
 * AdLoader.INSTANCE.getAdCache(). Map reads and writes lock on the map itself, and lookups of
 * unknown keys fall back to one shared default entry. The config-derived methods read the config
 * again on every call. They substitute fixed or default values when the config, the placement or a
 * positive setting is absent.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.HashMap;

public final class CacheManager {

    public static final CacheManager INSTANCE = new CacheManager();

    private static final HashMap<String, PlacementCacheEntry> cacheMap = new HashMap<>();
    /**
     * Shared fallback returned by getEntry for every key that has no stored entry, and by
     * getDefaultEntry.
     */
    private static final PlacementCacheEntry defaultEntry = new PlacementCacheEntry(536870911, 0);

    private CacheManager() {
    }

    public final void putEntry(String placementKey, PlacementCacheEntry entry) {
        Preconditions.checkNotNullParameter(placementKey, StringDecoder2.decode(new byte[]{}, 120));
        Preconditions.checkNotNullParameter(entry, StringDecoder2.decode(new byte[]{}, 10));
        // HashMap is not thread-safe, so every access to cacheMap in this class holds its monitor.
        synchronized (cacheMap) {
            cacheMap.put(placementKey, entry);
        }
    }

    public final PlacementCacheEntry getEntry(String placementKey) {
        Preconditions.checkNotNullParameter(placementKey, StringDecoder2.decode(new byte[]{}, 193));
        PlacementCacheEntry entry;
        synchronized (cacheMap) {
            entry = cacheMap.get(placementKey);
            // A key that was never stored, or was dropped by clearEntries, yields defaultEntry, so
            // this method never returns null.
            if (entry == null) {
                entry = defaultEntry;
            }
        }
        Preconditions.checkNotNullExpressionValue(entry, StringLoader.loadString(new byte[]{}, 85));
        return entry;
    }

    public final PlacementCacheEntry getDefaultEntry() {
        return defaultEntry;
    }

    /**
     * Returns the configured retry count when it is positive, otherwise 0. For example, 3 gives 3,
     * while 0, -2, a missing placement or a missing config all give 0.
     */
    public final int getRetryCount(String placementKey) {
        Preconditions.checkNotNullParameter(placementKey, StringLoader.loadString(new byte[]{}, 112));
        RemoteConfig2 config2 = AdLoader.INSTANCE.getAdCache();
        int count = 0;
        if (config2 != null) {
            PlacementConfig p = config2.getPlacementConfig(placementKey);
            if (p != null) {
                Integer retryCount = p.getRetryCount();
                if (retryCount <= 0) {
                    retryCount = null;
                }
                count = retryCount != null ? retryCount : 0;
            }
        }

        return count;
    }

    public final void clearEntries() {
        synchronized (cacheMap) {
           cacheMap.clear();
        }
    }

    /**
     * Sends two key/value pairs to the reporter. These are the retry count and status value when
     * the placement is configured, or two fixed pairs when it is not. Nothing is reported when
     * there is no config at all.
     */
    public final void collectStatus(String placementKey, StatusReporter reporter) {
        Preconditions.checkNotNullParameter(placementKey, StringDecoder2.decode(new byte[]{}, 185));
        Preconditions.checkNotNullParameter(reporter, StringLoader.loadString(new byte[]{}, 36));
        RemoteConfig2 remoteConfig2 = AdLoader.INSTANCE.getAdCache();
        if (remoteConfig2 != null) {
            PlacementConfig p = remoteConfig2.getPlacementConfig(placementKey);
            if (p == null) {
                reporter.report(StringDecoder2.decode(new byte[]{}, 115), StringDecoder2.decode(new byte[]{}, 102));
                reporter.report(StringDecoder2.decode(new byte[]{}, 228), StringLoader.loadString(new byte[]{}, 36));
            } else {
                reporter.report(StringDecoder2.decode(new byte[]{}, 139), String.valueOf(p.getRetryCount()));
                reporter.report(StringLoader.loadString(new byte[]{}, 231), String.valueOf(p.getStatusValue()));
            }

        }
    }

    public final long getTimeoutMillis(String placementKey) {
        Preconditions.checkNotNullParameter(placementKey, StringDecoder2.decode(new byte[]{}, 31));
        RemoteConfig2 remoteConfig2 = AdLoader.INSTANCE.getAdCache();
        if (remoteConfig2 != null) {
            PlacementConfig p = remoteConfig2.getPlacementConfig(placementKey);
            long timeoutSeconds;
            if (p != null) {
                Long configured = p.getTimeoutSeconds();
                // Non-positive values are treated as unset, so the 30-second fallback applies.
                if (configured <= 0L) {
                    configured = null;
                }
                // falls back to 30 seconds when nothing positive is configured
                timeoutSeconds = configured != null ? configured : 30L;
            } else {
                timeoutSeconds = 30L;
            }
            long timeoutMillis = timeoutSeconds * 1000L;
            // A positive extra from TimeoutExtensions extends the timeout. For example, 10
            // configured seconds plus an extra of 500 gives 10500 ms.
            long extraMillis = TimeoutExtensions.INSTANCE.getExtraMillis(placementKey);
            if (extraMillis > 0L) {
                // an extra of Integer.MAX_VALUE saturates the timeout instead of adding to it
                if (extraMillis != 2147483647L) {
                    timeoutMillis += extraMillis;
                } else {
                    timeoutMillis = 2147483647L;
                }
            }
            return timeoutMillis;
        }
        // With no config at all, the result is 30000 ms and any extra is not applied.
        return 30000L;
    }

    /**
     * Looks up the delay for this retry index in the placement config and converts positive
     * seconds to milliseconds, so 5 becomes 5000. Otherwise it returns the default delay from
     * DefaultTimeouts.
     */
    public final long getDelayMillis(String placementKey, int retryIndex) {
        Preconditions.checkNotNullParameter(placementKey, StringLoader.loadString(new byte[]{}, 146));
        RemoteConfig2 remoteConfig2 = AdLoader.INSTANCE.getAdCache();
        if (remoteConfig2 != null) {
                remoteConfig2.preparePlacement(placementKey);
                PlacementConfig p2 = remoteConfig2.getPlacementConfig(placementKey);
                if (p2 != null) {
                    Number delay = p2.getDelaySeconds(retryIndex);
                    if (delay.intValue() <= 0) {
                        delay = null;
                    }
                    if (delay != null) {
                        // Multiplying by 1000L widens to long, so large second counts don't
                        // overflow int. intValue truncates fractions, so 2.7 gives 2000.
                        return delay.intValue() * 1000L;
                    }
                }

        }
        return DefaultTimeouts.Companion.getInstance().getDefaultDelayMillis();
    }

}
