/*
 * create returns null for every context, so a lookup whose entry wraps this proxy gets null back
 * from newInstance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Qi188QIi8u30070Q: it makes none. */
public class u3007I01u3007u3007iu3007 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
