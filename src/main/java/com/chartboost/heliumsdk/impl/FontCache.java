/*
 * Hands out one BidQueue per call-site id, creating it lazily and caching it in sizeCache under
 * that map's lock. The two sizes for a new queue come from computeSizes. That method reads the ad
 * loader's remote config and falls back to built-in numbers or the default placements when values
 * are missing or not positive. isReady always reports true, and getMetrics exposes a TextMetrics
 * owned by this cache.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.HashMap;

import kotlin.Pair;

public class FontCache extends AssetCache {

    private final HashMap<String, ItemSource> sizeCache = new HashMap<>();

    private final TextMetrics metrics = new TextMetrics();

    // Returns the pool size and refill threshold for the given placement.
    private final Pair<Integer, Integer> computeSizes(String callSiteId) {
        RemoteConfig2 adCache2 = AdLoader.INSTANCE.getAdCache();

        // Without remote config the id alone decides: ids containing the given substring get (4,
        // 10), all others get (2, 5).
        if (adCache2 == null) {
            return StringExtensions.containsString(callSiteId, StringLoader.loadString(new byte[]{}, 16), false, 2)
                    ? new Pair<>(4, 10)
                    : new Pair<>(2, 5);
        }

        PlacementConfig placement = adCache2.getPlacement(callSiteId);
        String placementKey = adCache2.getPlacementKey(callSiteId);

        // A positive threshold on the placement wins; otherwise the default placement's is used.
        int refillThreshold = 10;
        Integer threshold = null;
        if (placement != null) {
            threshold = placement.getThreshold();
            if (threshold <= 0) {
                threshold = null;
            }
        }
        if (threshold != null) {
            refillThreshold = threshold;
        } else {
            // Reached when there is no placement or its threshold is zero or negative. The
            // default's threshold is taken as-is, and 10 stays if no default exists for the key.
            PlacementConfig pDefault = RemoteConfig2.defaults.getPlacements().get(placementKey);
            if (pDefault != null) {
                refillThreshold = pDefault.getThreshold();
            }
        }

        int maxPoolSize = 6;
        if (placement != null) {
            Integer limit = placement.getLimit();
            // Only a positive limit replaces the fallback of 6. For example, limit 0 keeps 6 and
            // limit 3 gives 3.
            if (limit > 0) {
                maxPoolSize = limit;
            }
        }

        AdItem adInfo = adCache2.getAdInfo(callSiteId);

        // When ad info exists and its type differs from the given string, both sizes become the
        // threshold. For example, threshold 3 gives (3, 3).
        if (adInfo != null && !Preconditions.areEqual(adInfo.getType(), StringDecoder2.decode(new byte[]{}, 66))) {
            return new Pair<Integer, Integer>(refillThreshold, refillThreshold);
        }

        if (adCache2.isPlacementEnabled(callSiteId)) {
            return new Pair<>(maxPoolSize, refillThreshold);
        }

        return new Pair<>(maxPoolSize, refillThreshold);
    }

    @Override
    public ItemSource get2(String callSiteId) {
        Preconditions.checkNotNull(callSiteId, StringDecoder2.decode(new byte[]{},
                145));
        // Locking the map makes concurrent first calls for one id build and share a single queue.
        synchronized(sizeCache) {
            ItemSource cs = sizeCache.get(callSiteId);

            if (cs == null) {
                Pair<Integer, Integer> sizes = computeSizes(callSiteId);
                cs = new BidQueue(callSiteId, Integer.MAX_VALUE, sizes.getFirst(), sizes.getSecond());
                sizeCache.put(callSiteId, cs);
            }

            // Sizes are computed only when the queue is first created, so later config changes do
            // not resize an existing queue.
            return cs;
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public final TextMetrics getMetrics() {
        return this.metrics;
    }
}
