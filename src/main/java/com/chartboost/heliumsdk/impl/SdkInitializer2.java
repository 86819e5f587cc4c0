package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The start-up module DRouter hands out for SdkInitializerImpl: consent, the debug flag and the SDK's start. */
public interface SdkInitializer2 extends BaseModel2 {
    boolean isFeatureEnabled();

    boolean readDebugFlag();

    void startSdk();

    String getTag();

    String getName();
}
