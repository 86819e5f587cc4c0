/*
 * Hands out the indexes of a shared queue one per start() call, passing each one with this request
 * to the handler.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedList;

import kotlinx.coroutines.CoroutineScope;

/** A parallel loader's queue of page indexes: each start() hands the next index to the handler. */
public final class LoadRequest {
    private final LinkedList<Integer> indexes;
    private final CoroutineScope scope;
    private final PageHandler<LoadRequest, Object> handler;

    public LoadRequest(LinkedList<Integer> indexes, CoroutineScope scope, PageHandler<LoadRequest, Object> handler) {
        this.indexes = indexes;
        this.scope = scope;
        this.handler = handler;
    }

    /** Hands the next index on; false when none is left. */
    public boolean start() {
        Integer next;
        // Locking the list while polling keeps concurrent start() calls from taking the same
        // index, and the handler runs outside the lock; an empty queue polls null and gives false.
        synchronized (indexes) {
            next = indexes.poll();
        }
        if (next == null) {
            return false;
        }
        handler.handle(this, next);
        return true;
    }
}
