/*
 * create always answers null and leaves the context untouched, so lookups get no instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Iiiu3007i0QIOi: it makes none. */
public class Qu30071OO1iQOiQ implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
