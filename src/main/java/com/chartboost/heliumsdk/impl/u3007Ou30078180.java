/*
 * create returns null for any context, so a lookup through this proxy yields no u3007Q11iOi.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u3007Q11iOi: it makes none. */
public class u3007Ou30078180 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
