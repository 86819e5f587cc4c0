/*
 * create ignores the context and always returns null, so a lookup through this proxy yields no
 * instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u3007O1iO1O0: it makes none. */
public class Ou300788Q8u3007Q1 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
