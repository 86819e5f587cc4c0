package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Ii8I8Qu3007801Q: creates it. */
public class OOO0u3007 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new Ii8I8Qu3007801Q();
    }
}
