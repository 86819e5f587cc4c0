/*
 * Holds bid requests for an ad pool and builds most operations on a few overridable reads. first,
 * pollBest and removeItem rest on peek, contains and claim, while contains and getAvailable rest
 * on getItems. Two filter lists are kept apart: the SourceFilters added through addFilter, and the
 * attached Filters, which notifyChanged calls in turn with this source.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A source of bid requests an ad pool draws from: what it holds, its best one, and its readiness.
 * The code names several members twice (peek/peekBest, add/offer, size/count, getItems/getAll):
 * each of a pair hands on to the other, and a source overrides one of each pair.
 */
public abstract class ItemSource {
    private final List<SourceFilter> filters = new CopyOnWriteArrayList<>();
    /**
     * CopyOnWriteArrayList lets notifyChanged iterate over a snapshot, so a filter may attach or
     * detach during onSourceChanged without a ConcurrentModificationException.
     */
    private final List<Filter> attached = new CopyOnWriteArrayList<>();

    /** A filter of a source's requests (applyFilter) that is also told when a source it is attached to changes. */
    public interface Filter extends com.chartboost.heliumsdk.impl.Filter {
        /** The source changed; true when the filter handled it. */
        boolean onSourceChanged(ItemSource source);

        /** Looks at one of the source's requests: a filter takes none unless it says so. */
        @Override
        default boolean accept(Object item) {
            return false;
        }
    }

    public void addFilter(SourceFilter filter) {
        filters.add(filter);
    }

    public void removeFilter(SourceFilter filter) {
        filters.remove(filter);
    }

    /** A worker takes the request for itself; a source that holds requests gives it up (this one holds none). */
    public void claim(BidRequest bidRequest) {
    }

    public void add(BidRequest bidRequest) {
        offer(bidRequest);
    }

    public void offer(BidRequest bidRequest) {
        add(bidRequest);
    }

    public boolean contains(BidRequest bidRequest) {
        // Membership is decided by BidRequest's equals over the list that getItems returns.
        return getItems().contains(bidRequest);
    }

    /** The best request, or null when there is none. */
    public BidRequest peek() {
        return peekBest();
    }

    public BidRequest peekBest() {
        return peek();
    }

    /** Runs the filter over the requests held. */
    public void applyFilter(Filter filter) {
        // The value that accept returns is not looked at, so a filter can act only through what
        // accept itself does.
        for (BidRequest bidRequest : getItems()) {
            filter.accept(bidRequest);
        }
    }

    public int size() {
        return count();
    }

    public int count() {
        return size();
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public abstract boolean isReady();

    /** The best request; throws when there is none. */
    public BidRequest first() {
        BidRequest head = peek();
        if (head == null) {
            // An empty source makes first throw NoSuchElementException, while pollBest throws
            // ConfigException for the same case.
            throw new NoSuchElementException();
        }
        return head;
    }

    /** Takes the best request out; throws when there is none. */
    public BidRequest pollBest() throws ConfigException {
        // Removal goes through removeItem, so claim runs only when contains finds the request; the
        // boolean that removeItem returns is not used here.
        BidRequest best = peekBest();
        if (best == null) {
            throw new ConfigException();
        }
        removeItem(best);
        return best;
    }

    /** Gives up the request; false when it was not held. */
    public boolean removeItem(BidRequest bidRequest) {
        if (!contains(bidRequest)) {
            return false;
        }
        claim(bidRequest);
        return true;
    }

    public List<BidRequest> getItems() {
        return getAll();
    }

    public List<BidRequest> getAll() {
        return getItems();
    }

    /** The requests ready to be taken now. */
    public List<BidRequest> getAvailable() {
        return getAll();
    }

    /** What the source does for a filter attached to it: a plain source keeps it only (an ad pool subscribes it to its sources). */
    public void register(Filter filter) {
    }

    /** The filters attached to this source. */
    public List<Filter> getFilters() {
        return attached;
    }

    public void attachFilter(Filter filter) {
        attached.add(filter);
        // The filter is already in getFilters when register runs, so a subclass's register can see
        // it there.
        register(filter);
    }

    public void detachFilter(Filter filter) {
        // Detaching removes only the list entry; nothing here reverses what register did.
        attached.remove(filter);
    }

    /** Tells the attached filters that this source changed. */
    public void notifyChanged() {
        for (Filter filter : attached) {
            // Filters are told in attach order, and the boolean each one returns does not stop the
            // loop.
            filter.onSourceChanged(this);
        }
    }
}
