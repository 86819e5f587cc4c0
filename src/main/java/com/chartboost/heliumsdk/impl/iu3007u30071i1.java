/*
 * Every create call builds a fresh QIu3007O080O and ignores the context, so lookups never share an
 * instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for QIu3007O080O: creates it. */
public class iu3007u30071i1 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new QIu3007O080O();
    }
}
