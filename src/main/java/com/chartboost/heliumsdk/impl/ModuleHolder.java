/*
 * Holds one static AnalyticsService reference, null until something sets it.
 */
package com.chartboost.heliumsdk.impl;

/** The start-up's lazily looked-up modules. */
public final class ModuleHolder {
    public static AnalyticsService analyticsService;

    private ModuleHolder() {
    }
}
