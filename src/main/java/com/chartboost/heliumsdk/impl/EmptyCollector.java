/*
 * Shared ItemSource that never holds a BidRequest: add and applyFilter only check their argument,
 * lookups report empty, and first throws.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;
import java.util.NoSuchElementException;

public final class EmptyCollector extends ItemSource {
    /**
     * The private constructor makes this the only instance.
     */
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override
    public void add(BidRequest bidRequest) {
        // Only the null check runs and the request is dropped, so size stays 0 and contains stays
        // false.
        Preconditions.checkNotNullParameter(bidRequest, StringDecoder.decode(new byte[]{}, 245));
    }

    @Override
    public boolean contains(BidRequest bidRequest) {
        Preconditions.checkNotNullParameter(bidRequest, StringLoader.loadString(new byte[]{}, 82));
        return false;
    }

    @Override
    public BidRequest peek() {
        // Returns null instead of throwing, unlike first.
        return null;
    }

    @Override
    public void applyFilter(Filter filter) {
        Preconditions.checkNotNullParameter(filter, StringDecoder.decode(new byte[]{}, 48));
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    private EmptyCollector() {
    }

    @Override
    public BidRequest first() {
        // first has no element to return, so every call throws NoSuchElementException with a
        // message from StringDecoder.
        throw new NoSuchElementException(StringDecoder.decode(new byte[]{}, 202));
    }

    @Override
    public List<BidRequest> getItems() {
        // Returns the shared EmptyLists.EMPTY list, not a new list.
        return EmptyLists.EMPTY;
    }
}
