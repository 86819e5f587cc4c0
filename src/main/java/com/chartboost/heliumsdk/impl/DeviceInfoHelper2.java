/*
 * Builds a device description map once and merges it with a config map from DeviceInfoHelper0 into
 * a fresh map for each caller. The map holds brand, model and SDK level. It also keeps one string
 * value cached in memory and mirrored to preferences under a single key.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import com.w.d.StringLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DeviceInfoHelper2 {
    public static final DeviceInfoHelper2 INSTANCE = new DeviceInfoHelper2();

    /**
     * Computed lazily through the delegate; LinkedHashMap keeps the entries in insertion order.
     */
    private static final Lazy deviceInfo$delegate = LazyFactory.lazy(new Function0<Map<String, String>>() {
        @Override
        public final Map<String, String> invoke() {
            Map<String, String> map = new LinkedHashMap<>();
            String loadString = StringLoader.loadString(new byte[]{}, 206);
            String BRAND = Build.BRAND;
            Preconditions.checkNotNullExpressionValue(BRAND, StringLoader.loadString(new byte[]{}, 129));
            map.put(loadString, BRAND);
            String decode = StringDecoder.decode(new byte[]{}, 75);
            String MODEL = Build.MODEL;
            Preconditions.checkNotNullExpressionValue(MODEL, StringDecoder.decode(new byte[]{}, 45));
            map.put(decode, MODEL);
            // SDK_INT is an int, so it is stored as decimal text, for example 33 becomes "33".
            map.put(StringDecoder.decode(new byte[]{}, 99), String.valueOf(Build.VERSION.SDK_INT));
            return map;
        }
    });

    private static String cachedValue = "";

    private DeviceInfoHelper2() {
    }

    private final Map<String, String> getDeviceInfoMap() {
        return (Map) deviceInfo$delegate.getValue();
    }

    /**
     * Returns a new HashMap on each call, so callers can change it without touching the shared
     * map. Config entries are added last and overwrite device entries with the same key. Any
     * exception is printed, and whatever was copied before it is returned, possibly an empty map.
     */
    public final HashMap<String, String> getAllDeviceInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            hashMap.putAll(getDeviceInfoMap());
            Map<String, String> map = DeviceInfoHelper0.Companion.getInstance().getConfigMap();
            if (!map.isEmpty()) {
                hashMap.putAll(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    public final String getCachedValue() {
        // An empty value means "not loaded", so a stored empty string is read from preferences
        // again on every call.
        if (cachedValue.length() == 0) {
            cachedValue = PrefsHolder.instance.getPrefs().getString(StringDecoder.decode(new byte[]{}, 57), "");
        }
        return cachedValue;
    }

    public final void setCachedValue(String str) {
        Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 231));
        // Preferences are written only when the value actually changes; the in-memory copy is
        // updated before the write.
        if (!Preconditions.areEqual(str, cachedValue)) {
            cachedValue = str;
            PrefsHolder.instance.getPrefs().put(StringDecoder.decode(new byte[]{}, 57), str);
        }
    }
}
