/*
 * Each create call returns a new IOQ0OO08i0Q, whatever Context it is given.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for IOQ0OO08i0Q: creates it. */
public class Iu3007iIu3007i8Q0 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new IOQ0OO08i0Q();
    }
}
