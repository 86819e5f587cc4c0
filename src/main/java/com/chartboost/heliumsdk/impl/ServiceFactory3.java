/*
 * RouterProxy whose create ignores the Context and returns a new ProvidedService on every call.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

public class ServiceFactory3 implements RouterProxy {

    @Override
    public Object create(Context context) {
        return new ProvidedService();
    }

}
