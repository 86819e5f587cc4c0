package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for iii018: it makes none. */
public class O110O implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
