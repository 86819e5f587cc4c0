/*
 * Creates one holder lazily with double-checked locking on the class, and reads the MAC address
 * lazily under the holder's own monitor. The first getMacAddress call asks WifiManager for
 * connection info. An exception, a missing manager or info, or a null address all end up as "".
 * Because "" is non-null it is cached like a real value, so later calls never read again.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Device values read once: the Wi-Fi MAC address the platform reports ("" where it gives none). */
public final class DeviceInfoHolder {
    public static final Companion Companion = new Companion();
    /**
     * volatile so that a thread seeing a non-null value outside the lock also sees a fully
     * constructed object.
     */
    private static volatile DeviceInfoHolder instance;

    private String macAddress;

    @SuppressLint("HardwareIds")
    public synchronized String getMacAddress() {
        if (macAddress == null) {
            String value = null;
            try {
                Context context = AppInfoHelper.instance.getContext();
                WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = manager == null ? null : manager.getConnectionInfo();
                value = info == null ? null : info.getMacAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            macAddress = value == null ? "" : value;
        }
        return macAddress;
    }

    public static final class Companion {
        private Companion() {
        }

        public DeviceInfoHolder getInstance() {
            if (instance == null) {
                synchronized (DeviceInfoHolder.class) {
                    if (instance == null) {
                        instance = new DeviceInfoHolder();
                    }
                }
            }
            return instance;
        }
    }
}
