package com.chartboost.heliumsdk.impl;

/** The OAID source chosen for this device, picked once. */
public final class OaidHolder {
    public static OaidSource source;

    private OaidHolder() {
    }
}
