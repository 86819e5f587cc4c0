/*
 * Renames Glide's RequestTracker operations. Each method makes exactly one call to the inherited
 * method, so tracking, pausing and clearing behave just as in RequestTracker.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.request.Request;

/**
 * Tracks the requests of a RequestManager, to pause, resume, restart and cancel them: Glide's
 * RequestTracker under the names the manager calls.
 */
public class TaskManager extends RequestTracker {
    /** Starts the request, or keeps it pending while the requests are paused. */
    public void enqueue(@NonNull Request request) {
        runRequest(request);
    }

    public boolean remove(@NonNull Request request) {
        return clearAndRemove(request);
    }

    public void pauseAll() {
        // Pauses running requests that are not complete; unlike suspendAll, it leaves finished
        // ones alone.
        pauseRequests();
    }

    /** Pauses every request, finished ones too, so that their resources are released. */
    public void suspendAll() {
        pauseAllRequests();
    }

    public void resumeAll() {
        resumeRequests();
    }

    public void cancelAll() {
        // Clears and forgets every tracked request.
        clearRequests();
    }

    public void restartTasks() {
        // Restarts requests that are neither complete nor cleared; while requests are paused,
        // these are queued as pending instead of begun.
        restartRequests();
    }
}
