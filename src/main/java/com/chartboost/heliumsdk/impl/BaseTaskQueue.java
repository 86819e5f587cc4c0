package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * A named queue of bid requests: subclasses keep the requests in their own order. Pushing and
 * removing hand on to the subclass's add and remove; adding a request signals the threads that
 * wait on the queue that one is there to take.
 */
public abstract class BaseTaskQueue {
    private final String name;

    public BaseTaskQueue(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEmpty() {
        return size2() == 0;
    }

    public final void signalAvailable() {
        synchronized (this) {
            notifyAll();
        }
    }

    public void push(BidRequest task) {
        add3(task);
    }

    public boolean removeItem(BidRequest task) {
        return remove2(task);
    }

    public abstract void logQueueStatus();

    public abstract BidRequest take() throws ConfigException;

    public abstract void add3(BidRequest task);

    public abstract boolean remove2(BidRequest task);

    public abstract BidRequest peek();

    public abstract List<BidRequest> toList();

    public abstract List<BidRequest> snapshot();

    public abstract boolean isReady();

    public abstract ArrayList<BidRequest> getHighPriorityQueue();

    public abstract int size2();
}
