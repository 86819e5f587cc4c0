/*
 * Every create call returns a new iQOIQ1Q and ignores the context argument.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for iQOIQ1Q: creates it. */
public class u3007u30071i8ii implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new iQOIQ1Q();
    }
}
