/*
 * Wraps an ArrayList and appends elements from whatever source addAll receives: arrays,
 * collections, other iterables or a bare iterator, tested in that order. A null source is ignored.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectList {
    public final ArrayList<Object> items;

    public ObjectList(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public int size() {
        return items.size();
    }

    public void addAll(Object objectList) {
        if (objectList == null) {
            return;
        }

        // The order matters because a Collection is also Iterable. Collections are caught first
        // and added in bulk, so the loop below only handles iterables that are not collections.
        if (objectList instanceof Object[]) {
            Object[] objArray = (Object[]) objectList;
            if (objArray.length > 0) {
                // Capacity grows once up front. For example, adding 5 items to a list of 10
                // reserves 15 slots in one step.
                items.ensureCapacity(items.size() + objArray.length);
                Collections.addAll(items, objArray);
            }
        } else if (objectList instanceof Collection<?>) {
            Collection<?> collection = (Collection<?>) objectList;
            items.addAll(collection);
        } else if (objectList instanceof Iterable<?>) {
            Iterable<?> iterable = (Iterable<?>) objectList;
            for (Object item : iterable) {
                items.add(item);
            }
        } else if (objectList instanceof Iterator<?>) {
            // This drains the iterator, so it has no elements left afterwards.
            Iterator<?> iterator = (Iterator<?>) objectList;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                items.add(item);
            }
        } else {
            // Any other type is rejected with its class in the message, for example a Map or a
            // primitive array such as int[].
            throw new UnsupportedOperationException(StringBuildHelper.newBuilderFrom(
                "").append(objectList.getClass()).toString());
        }
    }
}
