/*
 * Holds NamedItem entries in a CappedList whose capacity comes from the constructor, and exposes
 * them either as a list of names or as one comma-joined string. getTag builds on getNames, which
 * reads the inherited items().
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

public final class ItemNameList extends CappedList<NamedItem> {
    public final int count() {
        return size();
    }

    public final List<String> getNames() {
        Iterable items = items();
        ArrayList<String> destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
        for (NamedItem t : (Iterable<NamedItem>) items) {
            String name = t.getName();
            // Null names become empty strings so each item keeps its position; for example, names
            // a, null and b give the tag a,,b.
            if (name == null) {
                name = "";
            }
            destination.add(name);
        }
        return destination;
    }

    /** Names the list by its names. */
    public final String getTag() {
        return String.join(",", getNames());
    }

    public ItemNameList(int i) {
        super(i);
    }
}
