/*
 * Both getters read shared state on every call: the context is AppState2.application as it is
 * currently set, and the config comes from DebugConfig.instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The SDK's environment: the application context and the SDK configuration (DebugConfig's). */
public final class SdkEnvironment {
    public static final SdkEnvironment INSTANCE = new SdkEnvironment();

    private SdkEnvironment() {
    }

    public Context getContext() {
        return AppState2.application;
    }

    public DebugConfig.SdkValues getSdkConfig() {
        return DebugConfig.instance.getSdkConfig();
    }
}
