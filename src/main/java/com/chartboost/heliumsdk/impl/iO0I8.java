/*
 * Every create call builds a fresh i8u3007IQu30078OI and ignores the context, so each lookup
 * through this proxy gets its own object.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for i8u3007IQu30078OI: creates it. */
public class iO0I8 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new i8u3007IQu30078OI();
    }
}
