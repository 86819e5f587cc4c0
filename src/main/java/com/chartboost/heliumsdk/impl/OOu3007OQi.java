package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Qi1iOu3007I0: creates it. */
public class OOu3007OQi implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new Qi1iOu3007I0();
    }
}
