/*
 * Router proxy whose create always returns null, whatever context is passed.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for I88QIiu3007: it makes none. */
public class IOu3007u3007iiOQ0 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
