/*
 * Every create call builds a new u3007IQu3007I and ignores the passed context, so no two lookups
 * share an instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u3007IQu3007I: creates it. */
public class iI0iQQu3007 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new u3007IQu3007I();
    }
}
