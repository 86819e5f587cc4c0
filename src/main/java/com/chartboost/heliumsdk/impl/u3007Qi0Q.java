/*
 * create returns null for any context, so a lookup through this proxy yields no O0u3007OO8.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for O0u3007OO8: it makes none. */
public class u3007Qi0Q implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
