package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorted lists of bid requests. */
public final class BidListUtils {
    public static final BidListUtils INSTANCE = new BidListUtils();

    private BidListUtils() {}

    /** Inserts the item after every item the comparator does not put behind it. */
    public <T> void addSorted(List<T> list, T item, Comparator<? super T> comparator) {
        int index = Collections.binarySearch(list, item, comparator);
        if (index < 0) {
            index = -index - 1;
        } else {
            while (index < list.size() && comparator.compare(list.get(index), item) == 0) {
                index++;
            }
        }
        list.add(index, item);
    }

    /** All items of the lists in one list, in comparator order (items that compare equal keep their order). */
    @SafeVarargs
    public final <T> List<T> copyLists(Comparator<? super T> comparator, List<? extends T>... lists) {
        List<T> all = new ArrayList<>();
        for (List<? extends T> list : lists) {
            all.addAll(list);
        }
        all.sort(comparator);
        return all;
    }
}
