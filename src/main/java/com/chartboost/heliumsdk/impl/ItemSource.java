package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A source of bid requests an ad pool draws from: what it holds, its best one, and its readiness. */
public abstract class ItemSource {
    private final List<SourceFilter> filters = new CopyOnWriteArrayList<>();

    public void addFilter(SourceFilter filter) {
        filters.add(filter);
    }

    public void removeFilter(SourceFilter filter) {
        filters.remove(filter);
    }

    /** A worker takes the request for itself; a source that holds requests gives it up (this one holds none). */
    public void claim(BidRequest bidRequest) {
    }

    public abstract void add(BidRequest bidRequest);

    public abstract boolean contains(BidRequest bidRequest);

    /** The best request, or null when there is none. */
    public abstract BidRequest peek();

    public abstract void applyFilter(Filter filter);

    public abstract int size();

    public abstract boolean isReady();

    /** The best request; throws when there is none. */
    public abstract BidRequest first();

    public abstract List<BidRequest> getItems();
}
