/*
 * Returns null for any context, so nothing is ever made through this proxy.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for iOu3007I1QII11OI: it makes none. */
public class Q8Iiu3007u3007 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
