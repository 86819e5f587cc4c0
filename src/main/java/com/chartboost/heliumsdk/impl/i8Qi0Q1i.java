package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Debug log of the config repository. */
public final class i8Qi0Q1i {
    public static final i8Qi0Q1i INSTANCE = new i8Qi0Q1i();

    private i8Qi0Q1i() {
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
