/*
 * Models a string table's metadata as two mutable lists: the predefined string ids and the
 * records. Nothing here fills or reads them; both start empty.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

/** The string-table part of a class's metadata: which strings are predefined, and the records. */
public final class StringTypeProto {
    private StringTypeProto() {
    }

    public static final class Types {
        public final List<Integer> predefinedIds = new ArrayList<>();
        public final List<Record> recordList = new ArrayList<>();

        /** One record; it applies to {@code count} consecutive strings. */
        public static final class Record {
            /**
             * A record covers a single string unless count is set higher.
             */
            public int count = 1;
        }
    }
}
