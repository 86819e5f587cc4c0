/*
 * Router proxy whose create() returns a new OOi0QI1Q on every call, whatever context is passed.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for OOi0QI1Q: creates it. */
public class i0Q0I1i implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new OOi0QI1Q();
    }
}
