/*
 * Keeps one AdInfoTracker per placement id in a process-wide map, reached through the single
 * INSTANCE. onAdShown stores the shown ad's info in the tracker for its TopOn placement id, and
 * onAdClosed sets that tracker's info back to null. Both go through getOrCreateTracker, so a
 * tracker is created the first time an id is seen.
 */
package com.chartboost.heliumsdk.impl;

import com.anythink.core.api.ATAdInfo;
import com.w.d.StringLoader;

import java.util.HashMap;

public final class AdInfoRegistry {

    public static final AdInfoRegistry INSTANCE = new AdInfoRegistry();

    private static final HashMap<String, AdInfoTracker> placementInfos = new HashMap<String, AdInfoTracker>();


    private AdInfoRegistry() {
    }

    /**
     * Reads the map without the lock first, then checks again inside the synchronized block, so
     * two callers creating the same new id under the lock end up sharing one tracker.
     */
    public final AdInfoTracker getOrCreateTracker(String placementId) {
        Preconditions.checkParameterNotNull(placementId, StringDecoder.decode(new byte[]{}, 83));
        HashMap<String, AdInfoTracker> map = placementInfos;
        AdInfoTracker tracker = map.get(placementId);
        if (tracker == null) {
            synchronized(map) {
                tracker = map.get(placementId);
                if (tracker == null) {
                    tracker = new AdInfoTracker();
                    map.put(placementId, tracker);
                }
            }
        }
        return tracker;
    }

    public final void onAdShown(ATAdInfo adInfo) {
        Preconditions.checkParameterNotNull(adInfo, StringLoader.loadString(new byte[]{}, 197));
        String topOnPlacementId = adInfo.getTopOnPlacementId();
        Preconditions.checkValueNotNull(topOnPlacementId, StringDecoder.decode(new byte[]{}, 247));
        getOrCreateTracker(topOnPlacementId).setAdInfo(adInfo);
    }

    public final void onAdClosed(ATAdInfo adInfo) {
        // A null adInfo is silently ignored here, while onAdShown passes it to the parameter check
        // instead.
        if (adInfo == null) {
            return;
        } else {
            String placementId = adInfo.getTopOnPlacementId();
            Preconditions.checkValueNotNull(placementId, StringLoader.loadString(new byte[]{}, 114));
            getOrCreateTracker(placementId).setAdInfo(null);
        }
    }
}
