/*
 * Presents a RawStringList as a List of Strings that cannot be changed through this wrapper. Reads
 * and iterators forward to the delegate, and each mutator shown throws
 * UnsupportedOperationException, as do AbstractList's add, set and remove, which are not
 * overridden. Nothing is copied, so changes made through the delegate stay visible. RandomAccess
 * tells library algorithms to use indexed access.
 */
package com.chartboost.heliumsdk.impl;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList implements RandomAccess, RawStringList {

    public final RawStringList delegate;

    @Override
    public RawItem getRawItem(int i) {
        return delegate.getRawItem(i);
    }

    @Override
    public void addRaw(RawItem rawItem) {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyStringList(RawStringList list) {
        delegate = list;
    }

    @Override
    public String get(int i) {
        // The cast assumes the delegate holds Strings; any other type at index i throws
        // ClassCastException here.
        return (String) delegate.get(i);
    }

    @Override
    public List<?> getWrappedList() {
        return delegate.getWrappedList();
    }

    @Override
    public Iterator<String> iterator() {
        // Wraps the delegate's iterator so that remove cannot alter the delegate, while hasNext
        // and next pass straight through.
        return new Iterator<String>() {
            public Iterator<String> delegate = ReadOnlyStringList.this.delegate.iterator();

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(final int i) {
        return new ListIterator<String>() {
            public ListIterator<String> delegate;

            {
                // An anonymous class has no constructor, so the instance initializer opens the
                // delegate iterator once per call, starting at i. An i out of range fails in the
                // delegate's listIterator.
                this.delegate = ReadOnlyStringList.this.delegate.listIterator(i);
            }

            @Override
            public void add(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override
            public String previous() {
                return this.delegate.previous();
            }

            @Override
            public int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /**
     * Returns this object itself, since it already blocks changes and needs no further wrapping.
     */
    @Override
    public RawStringList view() {
        return this;
    }
}
