/*
 * Every create call returns a new u30071u30071O1i, and the context is ignored, so lookups never
 * share an instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u30071u30071O1i: creates it. */
public class u3007OOiu30070I implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new u30071u30071O1i();
    }
}
