/*
 * Every create call builds a new iOOi8Qii8u3007 and ignores the context, so lookups get separate
 * objects.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for iOOi8Qii8u3007: creates it. */
public class u3007u3007O81 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new iOOi8Qii8u3007();
    }
}
