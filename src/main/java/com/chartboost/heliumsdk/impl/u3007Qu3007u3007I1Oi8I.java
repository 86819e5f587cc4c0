/*
 * create returns null for any context, so a lookup through this proxy yields no Ou3007I0IO.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Ou3007I0IO: it makes none. */
public class u3007Qu3007u3007I1Oi8I implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
