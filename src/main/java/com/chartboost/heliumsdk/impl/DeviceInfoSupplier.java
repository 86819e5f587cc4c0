/*
 * Builds a fresh string map of the device's brand, model and Android SDK level each time it is
 * invoked, in that insertion order; the event serializer wraps the shared instance in a lazy
 * holder and copies the result into its common parameters.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import com.w.d.StringLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

// Builds the brand, model and SDK level map used as common request parameters
public final class DeviceInfoSupplier extends LambdaBase<Map<String, String>> implements Function0<Map<String, String>>
{
    public static final DeviceInfoSupplier INSTANCE;
    
    static {
        INSTANCE = new DeviceInfoSupplier();
    }
    
    @Override
    public final Map<String, String> invoke() {
        final Map<String, String> linkedHashMap = new LinkedHashMap<>();
        final String brandKey = StringDecoder2.decode(new byte[0], 177);
        final String brand = Build.BRAND;
        // Build fields are platform-provided, and this check rejects a null brand before it can
        // enter the map.
        Preconditions.checkNotNullExpressionValue(brand, StringLoader.decode(new byte[0], 40));
        linkedHashMap.put(brandKey, brand);
        final String modelKey = StringDecoder2.decode(new byte[0], 15);
        final String model = Build.MODEL;
        Preconditions.checkNotNullExpressionValue(model, StringDecoder2.decode(new byte[0], 34));
        linkedHashMap.put(modelKey, model);
        // The SDK level is stored as decimal text so the map holds only strings; level 33 becomes
        // "33".
        linkedHashMap.put(StringLoader.decode(new byte[0], 85), String.valueOf(Build.VERSION.SDK_INT));
        return linkedHashMap;
    }
    
    public DeviceInfoSupplier() {
        super(0);
    }
}
