package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** A hidden-string helper of the monitors; hands on to StringLoader. */
public final class SdkStringDecoder {
    private SdkStringDecoder() {
    }

    public static String decode(byte[] data, int key) {
        return StringLoader.decode(data, key);
    }
}
