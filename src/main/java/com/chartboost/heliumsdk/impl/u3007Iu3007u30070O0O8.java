/*
 * create returns null whatever context it gets, so a lookup through this proxy yields no
 * u300710u3007u3007.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u300710u3007u3007: it makes none. */
public class u3007Iu3007u30070O0O8 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
