/*
 * Forwards to SystemDiagnostics.getInlineExecutor on every call and keeps no executor of its own.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Executor;

/** ResourceJob's name for the executor that runs a callback on the calling thread. */
public final class InlineExecutors {
    private InlineExecutors() {
    }

    public static Executor getInlineExecutor() {
        return SystemDiagnostics.getInlineExecutor();
    }
}
