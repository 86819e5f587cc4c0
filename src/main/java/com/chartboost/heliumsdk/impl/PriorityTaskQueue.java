package com.chartboost.heliumsdk.impl;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A queue of bid requests in two lists, high priority first, then normal priority; a subclass
 * decides where an added request goes ({@link #addInternal}). Taking gives the head of the high
 * priority list, else of the normal one.
 */
public abstract class PriorityTaskQueue extends ItemSource {
    private final String id;
    private final ArrayList<BidRequest> highPriorityList = new ArrayList<>();
    private final ArrayList<BidRequest> normalPriorityList = new ArrayList<>();

    protected PriorityTaskQueue(String id) {
        this.id = id;
    }

    public abstract void addInternal(BidRequest bidRequest);

    public final ArrayList<BidRequest> getHighPriorityList() {
        return highPriorityList;
    }

    public final ArrayList<BidRequest> getHighPriorityQueue() {
        return highPriorityList;
    }

    public final ArrayList<BidRequest> getNormalPriorityList() {
        return normalPriorityList;
    }

    public synchronized void push(BidRequest element) {
        addInternal(element);
    }

    /** Takes the head request; throws when the queue is empty. */
    public synchronized BidRequest take() throws ConfigException {
        if (!highPriorityList.isEmpty()) {
            return highPriorityList.remove(0);
        }
        if (!normalPriorityList.isEmpty()) {
            return normalPriorityList.remove(0);
        }
        throw new ConfigException(id);
    }

    public synchronized boolean removeItem(BidRequest element) {
        boolean high = highPriorityList.remove(element);
        boolean normal = normalPriorityList.remove(element);
        return high || normal;
    }

    public void logQueueStatus() {
        Log.d(id, "high=" + highPriorityList.size() + " normal=" + normalPriorityList.size());
    }

    @Override
    public void add(BidRequest bidRequest) {
        push(bidRequest);
    }

    @Override
    public synchronized boolean contains(BidRequest bidRequest) {
        return highPriorityList.contains(bidRequest) || normalPriorityList.contains(bidRequest);
    }

    @Override
    public synchronized BidRequest peek() {
        List<BidRequest> items = getItems();
        return items.isEmpty() ? null : items.get(0);
    }

    /** Keeps the requests the filter accepts. */
    @Override
    public synchronized void applyFilter(Filter filter) {
        highPriorityList.removeIf(request -> !filter.accept(request));
        normalPriorityList.removeIf(request -> !filter.accept(request));
    }

    @Override
    public synchronized int size() {
        return highPriorityList.size() + normalPriorityList.size();
    }

    @Override
    public boolean isReady() {
        return size() > 0;
    }

    @Override
    public synchronized BidRequest first() {
        return BidQueueUtils.takeHead(getItems());
    }

    @Override
    public synchronized List<BidRequest> getItems() {
        List<BidRequest> items = new ArrayList<>(highPriorityList);
        items.addAll(normalPriorityList);
        return items;
    }
}
