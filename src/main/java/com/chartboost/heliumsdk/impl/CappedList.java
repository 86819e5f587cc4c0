/*
 * Keeps items in an array list sized up front to capacity, and returns that backing list itself as
 * an Iterable along with its count.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

/** A list of items that holds at most the capacity it is made with. */
public class CappedList<T> {
    protected final int capacity;
    private final List<T> items;

    public CappedList(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayList<>(capacity);
    }

    public final Iterable<T> items() {
        return items;
    }

    public final int size() {
        return items.size();
    }
}
