/*
 * Handles each remote-config update delivered by the LiveData observer that
 * HeliumSdkInitializer.initialize registers. Until the SDK is marked ready, it runs the first
 * initialization. After that, it rebuilds the ad config and settings from preferences and pushes
 * them to MediationAdManager and DebugFlags.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigObserver extends LambdaBase implements Function1 {
    public final boolean debug;

    @Override
    public Object invoke(Object p1) {
        onConfigLoaded((ApiResponse) p1);
        return Unit.INSTANCE;
    }

    public final void onConfigLoaded(ApiResponse<Map<String, String>> apiResponse) {
        Logger.info(
                StringDecoder.decode(new byte[]{}, 233),
                StringLoader.loadString(new byte[]{}, 188)
        );

        // startInit sets ready only when both the config and the settings build, so every update
        // retries initialization until the stored values are complete; this branch returns without
        // refreshing anything.
        if (!HeliumSdkInitializer.getReady().get()) {
            HeliumSdkInitializer.startInitWith(HeliumSdkInitializer.INSTANCE, debug);
            return;
        }

        AdConfig cfg = HeliumSdkInitializer.getInitConfig(HeliumSdkInitializer.INSTANCE);
        if (cfg != null) {
            MediationAdManager.INSTANCE.setConfig(cfg);
        }

        Settings settings = HeliumSdkInitializer.getSettings(HeliumSdkInitializer.INSTANCE);
        if (settings != null) {
            DebugFlags.INSTANCE.apply(settings);
        }
    }

    public ConfigObserver(boolean debug) {
        super(1);
        this.debug = debug;
    }
}
