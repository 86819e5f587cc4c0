/*
 * create returns null for any context, so a lookup through this proxy yields no u3007ii0OQI.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u3007ii0OQI: it makes none. */
public class u3007Q1iI implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
