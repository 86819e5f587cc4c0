/*
 * Helpers that keep lists sorted by a comparator: they insert into a list that is already sorted,
 * merge several lists into one sorted copy, and cut a list to a size. INSTANCE and ops refer to
 * the same single object.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorted lists of bid requests. */
public final class BidListUtils {
    public static final BidListUtils INSTANCE = new BidListUtils();
    public static final BidListUtils ops = INSTANCE;

    private BidListUtils() {}

    /** Inserts the item after every item the comparator does not put behind it. */
    public <T> void addSorted(List<T> list, T item, Comparator<? super T> comparator) {
        // The list must already be sorted by comparator, or the search result means nothing.
        int index = Collections.binarySearch(list, item, comparator);
        if (index < 0) {
            // When the item is not found, the insertion point is -index-1; for example, -3 gives
            // 2.
            index = -index - 1;
        } else {
            // When the item is found, the index steps past every equal item, so the new one goes
            // last among its equals.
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
        // List.sort is stable, so equal items keep the order in which they were added.
        all.sort(comparator);
        return all;
    }

    /** copyLists under the name the ad pool calls it by. */
    @SafeVarargs
    public final <T> List<T> mergeSorted(Comparator<? super T> comparator, List<? extends T>... lists) {
        return copyLists(comparator, lists);
    }

    /** Where the item stands in the sorted list (as Collections.binarySearch). */
    public static <T> int binarySearch(List<? extends T> list, T item, Comparator<? super T> comparator) {
        return Collections.binarySearch(list, item, comparator);
    }

    public <T> void insertSorted(List<T> list, T item, Comparator<? super T> comparator) {
        addSorted(list, item, comparator);
    }

    /** Cuts the list down to its first limit items; gives back the items cut off. */
    public <T> List<T> trimTo(List<T> list, int limit) {
        List<T> cut = new ArrayList<>();
        while (list.size() > Math.max(limit, 0)) {
            // Items are taken from the tail and put at the front of cut, so cut keeps the list's
            // order. For example, [a,b,c,d] with limit 2 leaves [a,b] and returns [c,d]; a
            // negative limit acts as 0.
            cut.add(0, list.remove(list.size() - 1));
        }
        return cut;
    }

    public <T> void removeFrom(List<T> list, T item) {
        // Removes only the first element equal to item.
        list.remove(item);
    }
}
