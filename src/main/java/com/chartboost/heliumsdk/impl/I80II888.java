/*
 * Router proxy that builds a new options repository on each create call, each with its own
 * LiveData; the context is ignored.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for the home options repository (OO0OI): creates it. */
public class I80II888 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new I1iu3007u300780IIu3007();
    }
}
