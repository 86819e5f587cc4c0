// Stand-in for AnyThink (TopOn) SDK's com.anythink.core.api.ATSDK: the ad network is not rebuilt here.
// It keeps the app id it was given and, per placement, the eCPM a fill gets or the error a load
// fails with; only a test's own call (setFill / setNoFill) sets those.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    public interface DeviceInfoCallback {
        void deviceInfo(String deviceInfo);
    }

    private static String appId;
    private static boolean networkLogDebug;
    private static final Map<String, Double> fills = new HashMap<>();
    private static final Map<String, AdError> failures = new HashMap<>();

    public static void init(Context context, String id, String key) {
        // Only the id is kept; the context and key go unused, where the real SDK starts itself
        // with them.
        appId = id;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        // This gives a made-up line naming the app id, where the real SDK reports this device's
        // details for test mode.
        callback.deviceInfo("stand-in device " + appId);
    }

    /** Test hook: loads of the placement fill with this eCPM. */
    public static synchronized void setFill(String placementId, double ecpm) {
        failures.remove(placementId);
        fills.put(placementId, ecpm);
    }

    /** Test hook: loads of the placement fail with no fill. */
    public static synchronized void setNoFill(String placementId) {
        failures.put(placementId, new AdError("4001", "no fill for " + placementId));
    }

    /** What a load of the placement ends in: an error, or null for a fill (see {@link #ecpmOf}). */
    public static synchronized AdError loadResult(String placementId) {
        if (appId == null) {
            return new AdError("2002", "ATSDK.init was not called");
        }
        return failures.get(placementId);
    }

    public static synchronized double ecpmOf(String placementId) {
        Double ecpm = fills.get(placementId);
        return ecpm != null ? ecpm : 0.0;
    }
}
