/*
 * create ignores the context and returns a new u3007O1iII1 on every call, never a shared instance.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for u3007O1iII1: creates it. */
public class Ou3007Qu300781u30071QQu3007u3007 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new u3007O1iII1();
    }
}
