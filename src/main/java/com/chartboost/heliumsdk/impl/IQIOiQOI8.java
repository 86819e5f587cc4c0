/*
 * Router proxy whose create returns null for every context, so lookups through it yield no
 * instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u300781I01QQu3007: it makes none. */
public class IQIOiQOI8 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
