/*
 * Gives a bid-request queue a name and serves it as an ItemSource. Each ItemSource call hands on
 * to one of the subclass's abstract operations (add3, remove2, peek, size2, snapshot), so a
 * subclass supplies only the storage and the order. Threads that wait on the queue object are
 * woken through signalAvailable.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A named queue of bid requests: subclasses keep the requests in their own order. Pushing and
 * removing hand on to the subclass's add and remove; adding a request signals the threads that
 * wait on the queue that one is there to take. As a bid source it hands out all it holds, and a
 * worker's claim takes the request out of the queue.
 */
public abstract class BaseTaskQueue extends ItemSource {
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
        // notifyAll needs this object's monitor, and it wakes only the threads waiting on this
        // same queue instance.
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

    @Override
    public void add(BidRequest bidRequest) {
        push(bidRequest);
    }

    @Override
    public boolean contains(BidRequest bidRequest) {
        // Membership is checked by equals against the requests in snapshot().
        return snapshot().contains(bidRequest);
    }

    @Override
    public void claim(BidRequest bidRequest) {
        // The request is removed, and whether it was present is not reported.
        removeItem(bidRequest);
    }

    @Override
    public void applyFilter(Filter filter) {
        // Every request in snapshot() goes to the filter, in snapshot's order.
        for (BidRequest bidRequest : snapshot()) {
            filter.accept(bidRequest);
        }
    }

    @Override
    public int size() {
        return size2();
    }

    @Override
    public BidRequest first() {
        BidRequest head = peek();
        // An empty queue's peek gives null, which is turned here into a NoSuchElementException.
        if (head == null) {
            throw new NoSuchElementException();
        }
        return head;
    }

    @Override
    public List<BidRequest> getItems() {
        return snapshot();
    }
}
