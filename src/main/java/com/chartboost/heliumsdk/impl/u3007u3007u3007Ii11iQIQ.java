/*
 * Every create call builds a new IIu3007u3007IOIu3007iI and ignores the context, so each lookup
 * gets its own object.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for IIu3007u3007IOIu3007iI: creates it. */
public class u3007u3007u3007Ii11iQIQ implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new IIu3007u3007IOIu3007iI();
    }
}
