/*
 * Every create call returns a new O008Oi1I0 and does not use the context, so instances are never
 * shared between lookups.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for O008Oi1I0: creates it. */
public class iO00u3007 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new O008Oi1I0();
    }
}
