/*
 * A mutable ArrayList of UnknownFieldSet that can hand out a read-only view; EMPTY wraps its own
 * private empty list, so it stays empty.
 */
package com.chartboost.heliumsdk.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The growable {@link ItemList}; {@link #EMPTY} is the shared read-only empty one. */
public class ItemArrayList extends ArrayList<UnknownFieldSet> implements ItemList {
    public static final ItemList EMPTY = new ItemArrayList().makeImmutable();

    public ItemArrayList() {
    }

    public ItemArrayList(List<UnknownFieldSet> items) {
        super(items);
    }

    @Override
    public ItemList makeImmutable() {
        // Wraps this list without copying it: later changes to the list show through the view, and
        // each call makes a new wrapper.
        return new ReadOnly(this);
    }

    private static final class ReadOnly extends AbstractList<UnknownFieldSet> implements ItemList {
        private final List<UnknownFieldSet> items;

        ReadOnly(List<UnknownFieldSet> items) {
            this.items = items;
        }

        @Override
        public UnknownFieldSet get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public ItemList makeImmutable() {
            // The view is already read-only, so it returns itself; add and set throw
            // UnsupportedOperationException from AbstractList.
            return this;
        }
    }
}
