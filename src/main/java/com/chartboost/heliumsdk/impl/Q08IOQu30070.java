/*
 * Ignores the context and returns a new u30071Q0IQ801O on each call, never a shared one.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u30071Q0IQ801O: creates it. */
public class Q08IOQu30070 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new u30071Q0IQ801O();
    }
}
