/*
 * One shared mutable map reached through Companion.getInstance(). Callers add entries to the
 * returned map itself, and LinkedHashMap keeps those entries in insertion order.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra parameters sent with every analytics event beside the device info (DeviceInfoHelper2). */
public final class DeviceInfoHelper0 {
    public static final Companion Companion = new Companion();
    private static final DeviceInfoHelper0 INSTANCE = new DeviceInfoHelper0();

    private final Map<String, String> configMap = new LinkedHashMap<>();

    public Map<String, String> getConfigMap() {
        return configMap;
    }

    public static final class Companion {
        public DeviceInfoHelper0 getInstance() {
            return INSTANCE;
        }
    }
}
