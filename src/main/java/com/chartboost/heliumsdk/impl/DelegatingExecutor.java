/*
 * Queues each command on the main thread through Glide's Util.postOnUiThread; dispatch returns
 * without waiting for the command to run.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.util.Util;

/** Runs a task on the main thread: SystemDiagnostics' delegating executor hands each task here. */
public final class DelegatingExecutor {
    private DelegatingExecutor() {}

    public static void dispatch(Runnable command) {
        Util.postOnUiThread(command);
    }
}
