/*
 * Router proxy that returns a new u3007iIO88iQOu3007 on every create call and ignores the context.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u3007iIO88iQOu3007: creates it. */
public class I1u3007u30071u3007i1Ou3007i implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new u3007iIO88iQOu3007();
    }
}
