package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for IQu30078QO0u3007: creates it. */
public class O81O8QQQiO implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new IQu30078QO0u3007();
    }
}
