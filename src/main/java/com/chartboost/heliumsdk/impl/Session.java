/*
 * Holds one process-wide session reached through Companion.getInstance. Its fields are volatile,
 * so a write made on one thread, such as a tick, is seen by readers on other threads.
 */
package com.chartboost.heliumsdk.impl;

/** The SDK session: one for the process, with its debug switch (off unless turned on). */
public final class Session {
    public static final Companion Companion = new Companion();
    private static final Session INSTANCE = new Session();

    private volatile boolean debugEnabled;
    private volatile long lastTickMillis;

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /** A periodic tick (PeriodicHandlerTask): the session notes when it last ticked. */
    public void onTick() {
        // elapsedRealtime keeps counting through deep sleep and is not moved by wall-clock
        // changes.
        lastTickMillis = android.os.SystemClock.elapsedRealtime();
    }

    public static final class Companion {
        private Companion() {
        }

        public Session getInstance() {
            return INSTANCE;
        }
    }
}
