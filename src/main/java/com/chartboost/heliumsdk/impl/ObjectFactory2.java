/*
 * RouterProxy whose create ignores the Context and returns a new DefaultService on each call.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

public class ObjectFactory2 implements RouterProxy {
    @Override public Object create(Context context) {
        return new DefaultService();
    }
}
