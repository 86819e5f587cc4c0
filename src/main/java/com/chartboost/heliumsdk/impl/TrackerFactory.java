/*
 * javax.inject Provider whose untyped get() builds trackers; InstanceHolder keeps one shared
 * factory under two field names.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/**
 * 创建{@link DefaultTracker}。
 */
public final class TrackerFactory implements Provider {
    /** 每次调用都返回新的实例。 */
    @Override
    public Object get() {
        return new DefaultTracker();
    }

    public static final class InstanceHolder {
        public static final TrackerFactory instance = new TrackerFactory();
        /**
         * Static fields are initialized in text order, so instance is already set here and both
         * names refer to the same factory.
         */
        public static final TrackerFactory INSTANCE = instance;
    }
}
