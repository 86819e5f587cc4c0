package com.chartboost.heliumsdk.impl;

/** A vendor's way to read the OAID (open advertising id). */
public interface OaidSource {
    boolean isSupported();

    void fetch(OaidListener listener);
}
