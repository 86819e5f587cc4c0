/*
 * An immutable empty set reached through INSTANCE; the private constructor blocks other instances,
 * and AbstractSet's add throws UnsupportedOperationException.
 */
package com.chartboost.heliumsdk.impl;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared empty set. */
public final class NoElementsSet extends AbstractSet<Object> {
    public static final NoElementsSet INSTANCE = new NoElementsSet();

    private NoElementsSet() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
