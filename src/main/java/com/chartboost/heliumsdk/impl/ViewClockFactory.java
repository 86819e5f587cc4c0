/*
 * Provider giving a new ViewClock on each get(). Its stateless singleton in InstanceHolder can
 * serve every caller.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides a view clock. */
public final class ViewClockFactory implements Provider {
    @Override
    public Object get() {
        return new ViewClock();
    }

    public static final class InstanceHolder {
        public static final ViewClockFactory INSTANCE = new ViewClockFactory();
    }
}
