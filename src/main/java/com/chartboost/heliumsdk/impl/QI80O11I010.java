/*
 * Whatever context it is given, create answers null, so this proxy supplies no object.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The generated DRouter table's proxy for Ou3007O8iQ00O: it makes none. */
public class QI80O11I010 implements RouterProxy {
    @Override
    public Object create(Context context) {
        return null;
    }
}
