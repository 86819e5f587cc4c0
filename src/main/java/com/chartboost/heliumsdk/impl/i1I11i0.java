/*
 * Router proxy that returns a new u300781Q8008Q80 from every create() call, whatever context is
 * passed.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u300781Q8008Q80: creates it. */
public class i1I11i0 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new u300781Q8008Q80();
    }
}
