/*
 * Factory whose create ignores the Context and returns a new DefaultProvider on every call.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/**
 * 实现{@link ServiceFactory}调用的类
 */

public class SimpleFactory implements RouterProxy {
    @Override
    public Object create(Context context) {
        return new DefaultProvider();
    }
}
