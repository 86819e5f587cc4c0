/*
 * A static utility whose refresh writes the serializer's info map to the debug log under the
 * ConfigUpdater tag.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Refreshes the event request values (the common params) the tracked events carry. */
public final class ConfigUpdater {
    private ConfigUpdater() {
    }

    public static void refresh(EventRequestSerializer config, int flags) {
        Log.d("ConfigUpdater", "refresh " + config.initInfoMap());
    }

    /** The call form with the default flags (mask 1). */
    public static void refresh$default(EventRequestSerializer config, int flags, int mask, Object marker) {
        // Bit 0 of mask set means flags was not given, so 0 is used. For example, mask 1 with
        // flags 7 calls refresh with 0, while mask 0 keeps 7.
        refresh(config, (mask & 1) != 0 ? 0 : flags);
    }
}
