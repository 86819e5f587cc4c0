/*
 * Every create call builds a new OQu3007i180i008u3007 and ignores the context, so each lookup gets
 * its own object.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for OQu3007i180i008u3007: creates it. */
public class u3007Q0O1iI880I implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new OQu3007i180i008u3007();
    }
}
