/*
 * Every create call returns a new Q0u3007QQ0; the context argument is not used.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Q0u3007QQ0: creates it. */
public class iOi81I implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new Q0u3007QQ0();
    }
}
