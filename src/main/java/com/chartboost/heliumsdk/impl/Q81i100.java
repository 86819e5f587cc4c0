/*
 * Ignores the context and always returns null, so a lookup through this proxy yields no instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Oii8u30071: it makes none. */
public class Q81i100 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
