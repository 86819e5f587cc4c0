/*
 * Immutable description of a loader's pages: a key, an ad-type prefix and an ordered list of name
 * lists, looked up by index.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedList;
import java.util.List;

/** What a parallel loader loads: its pages of network names, under a key and an ad type prefix. */
public final class PageWindow {
    private final String key;
    private final String prefix;
    private final List<ItemNameList> pages;

    public PageWindow(String key, String prefix, List<ItemNameList> pages) {
        this.key = key;
        this.prefix = prefix;
        this.pages = pages;
    }

    public String getKey() {
        return key;
    }

    public String getPrefix() {
        return prefix;
    }

    /** The page's names; null for a page it doesn't have. */
    public ItemNameList getItems(int page) {
        // Out-of-range pages answer null instead of throwing: with 3 pages, page 3 or -1 yields
        // null.
        return page >= 0 && page < pages.size() ? pages.get(page) : null;
    }

    /** The indexes of its pages, in order. */
    public LinkedList<Integer> getIndexes() {
        // Builds a new list on every call, so callers may change it freely; 3 pages give [0, 1,
        // 2], and no pages give an empty list.
        LinkedList<Integer> indexes = new LinkedList<>();
        for (int i = 0; i < pages.size(); i++) {
            indexes.add(i);
        }
        return indexes;
    }
}
