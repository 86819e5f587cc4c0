/*
 * Extends StorageService, so one implementation can be registered and found under both interfaces,
 * as SdkComponentImpl does.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The start-up module DRouter hands out for SdkInitializerImpl: consent, the debug flag and the SDK's start; ServiceRegistry looks it up as StorageService. */
public interface SdkInitializer2 extends StorageService {
    boolean isFeatureEnabled();

    boolean readDebugFlag();

    void startSdk();

    String getTag();

    String getName();
}
