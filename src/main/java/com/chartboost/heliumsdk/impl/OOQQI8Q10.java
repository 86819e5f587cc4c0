package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for iQQO0: it makes none. */
public class OOQQI8Q10 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
