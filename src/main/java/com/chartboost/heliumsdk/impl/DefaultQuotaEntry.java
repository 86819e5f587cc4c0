/*
 * An immutable QuotaEntry that returns the count and used values given to its constructor; nothing
 * checks how used relates to count.
 */
package com.chartboost.heliumsdk.impl;

/** The quota a key gets when it has none yet. */
public final class DefaultQuotaEntry implements QuotaEntry {
    private final int count;
    private final int used;

    public DefaultQuotaEntry(int count, int used) {
        this.count = count;
        this.used = used;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getUsed() {
        return used;
    }
}
