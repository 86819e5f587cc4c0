/*
 * Router proxy that returns a new QOQQO on each create call; the context is ignored.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for QOQQO: creates it. */
public class IQQiu3007Ou3007Q implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new QOQQO();
    }
}
