/*
 * Router proxy that creates a new u300700IOI80u30071 on each call and ignores the context it is
 * given.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u300700IOI80u30071: creates it. */
public class IQQ8i188O0O implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new u300700IOI80u30071();
    }
}
