/*
 * Holds a record count and a total size as one immutable pair. Both are ints, set once by the
 * constructor.
 */
package com.chartboost.heliumsdk.impl;

/** The record count and total size that EventDao2.getSummary reads. */
public final class RecordSummary {
    private final int recordCount;
    private final int totalSize;

    public RecordSummary(int recordCount, int totalSize) {
        this.recordCount = recordCount;
        this.totalSize = totalSize;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
