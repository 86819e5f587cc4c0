/*
 * Adapts a StringTypeProto.Types message and a string array into the three arguments
 * BaseStringTable takes. These are the null-checked strings, the predefined ids as a set, and the
 * records expanded by their counts. The helpers are static because they run before the super call.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StringTypeTable extends BaseStringTable
{

    public StringTypeTable(final StringTypeProto.Types types, final String[] strings)
    {
        super(checkedStrings(types, strings), predefinedSet(types), expandedRecords(types));
    }

    private static String[] checkedStrings(final StringTypeProto.Types types, final String[] strings)
    {
        ParameterChecks.checkNotNull(types, "types");
        ParameterChecks.checkNotNull(strings, "strings");

        return strings;
    }

    private static Set predefinedSet(final StringTypeProto.Types types)
    {
        final List<Integer> predefinedIds = types.predefinedIds;

        // An empty id list maps to the shared NoElementsSet instead of building a new set.
        return predefinedIds.isEmpty() ? NoElementsSet.INSTANCE : BidQueueUtils.toSet(predefinedIds);
    }

    // Each record is repeated as many times as its count says
    private static List<StringTypeProto.Types.Record> expandedRecords(final StringTypeProto.Types types)
    {
        final List<StringTypeProto.Types.Record> records = types.recordList;
        final ArrayList<StringTypeProto.Types.Record> expanded = new ArrayList<>();
        // The initial capacity equals the number of distinct records. For example, A with count 2,
        // B with count 0 and C with count 1 expand to [A, A, C]. A zero or negative count adds
        // nothing, and trimToSize drops the spare capacity afterwards.
        expanded.ensureCapacity(records.size());
        for (final StringTypeProto.Types.Record record : records) {
            final int count = record.count;
            for (int i = 0; i < count; i++) {
                expanded.add(record);
            }
        }
        expanded.trimToSize();

        return expanded;
    }
}
