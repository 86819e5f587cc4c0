/*
 * Adds to the raw List type access to raw elements, the wrapped list and a view.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A list of strings whose elements can also be read and added in their raw form. */
public interface RawStringList extends List {

    RawItem getRawItem(int index);

    void addRaw(RawItem item);

    List<?> getWrappedList();

    RawStringList view();
}
