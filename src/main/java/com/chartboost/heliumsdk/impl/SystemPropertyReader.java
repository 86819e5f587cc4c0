/*
 * Calls the platform's SystemProperties.get(key, default) by reflection and falls back to the
 * default whenever that fails.
 */
package com.chartboost.heliumsdk.impl;

/** Reads an Android system property (android.os.SystemProperties), or the default when it can't. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String get(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
            // A null result yields defaultValue. So does any exception caught below, such as the
            // class being absent off-device or a non-String result failing the cast.
            return value == null ? defaultValue : (String) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
