/*
 * Holds a table's strings, a set of marked indexes and its records, and answers StringTable
 * lookups by index straight from the values given at construction.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.Set;

/**
 * A string table built from its strings, the set of indexes marked in it and its records
 * (one record per string, as StringTypeTable expands them).
 */
public abstract class BaseStringTable implements StringTable {
    private final String[] strings;
    private final Set<?> marked;
    private final List<StringTypeProto.Types.Record> records;

    protected BaseStringTable(String[] strings, Set<?> marked, List<StringTypeProto.Types.Record> records) {
        this.strings = strings;
        this.marked = marked;
        this.records = records;
    }

    @Override
    public String getString(int i) {
        // An index outside 0..strings.length-1 throws ArrayIndexOutOfBoundsException.
        return strings[i];
    }

    @Override
    public String getNameOf(int i) {
        // A string's name is the string itself.
        return getString(i);
    }

    @Override
    public boolean isStringSet(int i) {
        // The index is boxed to an Integer, so an index counts as set only when marked holds that
        // Integer.
        return marked.contains(i);
    }

    public List<StringTypeProto.Types.Record> getRecords() {
        return records;
    }
}
