/*
 * Creates threads for an executor, each named with the same fixed prefix and marked daemon or not
 * as set at construction.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = namePrefix;
        boolean z = daemon;
        // A null prefix fails here, before any thread is created.
        NullChecks.checkNotNull(str, "");
        Thread thread = new Thread(runnable, str);
        thread.setDaemon(z);
        return thread;
    }

    public DaemonThreadFactory(String str, boolean z) {
        namePrefix = str;
        daemon = z;
    }
}
