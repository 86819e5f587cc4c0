package com.chartboost.heliumsdk.impl;

/** Facts about the machine the app runs on. */
public final class EnvironmentProbe {

    private EnvironmentProbe() {
    }

    public static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
