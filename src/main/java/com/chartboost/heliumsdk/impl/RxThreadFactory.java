package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadFactory implementation that returns threads with a given prefix, a common priority
 * and optionally using a special NamedThread type.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    public final String prefix;
    public final int priority;
    public final boolean useNamedThread;

    public static final class NamedThread extends Thread {

        public NamedThread(Runnable run, String withName) {
            super(run, withName);
        }
    }

    public RxThreadFactory(String name) {
        this.prefix = name;
        this.priority = Thread.NORM_PRIORITY;
        this.useNamedThread = false;
    }

    public RxThreadFactory(String str, int priority) {
        this.prefix = str;
        this.priority = priority;
        this.useNamedThread = false;
    }

    /**
     * Creates a named thread factory with the given prefix and priority.
     *
     * @param prefix       the prefix of the thread names, an incrementing number is added after a dash automatically.
     * @param priority     the priority of the threads.
     * @param useNamedThread whether the threads should be of type NamedThread.
     */

    public RxThreadFactory(String prefix, int priority, boolean useNamedThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.useNamedThread = useNamedThread;
    }

    @Override
    public Thread newThread(Runnable r) {
        String name = new StringBuilder(this.prefix).append('-').append(this.incrementAndGet()).toString();
        Thread t;
        if (useNamedThread) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return StringBuildHelper.appendTwoReturn(
                StringBuildHelper.newBuilderFrom("RxThreadFactory["),
                this.prefix, "]");
    }
}
