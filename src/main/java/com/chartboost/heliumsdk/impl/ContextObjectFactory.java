/*
 * Router proxy whose create ignores the Context it is given and returns a new
 * DrouterStartupService on every call.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

public class ContextObjectFactory implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new DrouterStartupService();
    }
}
