/*
 * Process-wide static slots for ids, each null until set. volatile makes a value written on one
 * thread visible to readers on other threads.
 */
package com.chartboost.heliumsdk.impl;

/** Device ids read once per process (DeviceInfo fills them). */
public final class DeviceIdCache {
    public static volatile String androidId;
    public static volatile String imei;
    public static volatile String oaid;

    private DeviceIdCache() {
    }
}
