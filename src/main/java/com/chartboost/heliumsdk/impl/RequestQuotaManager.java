/*
 * Keeps a process-wide table of quota entries keyed by string, plus one shared request limit.
 * getOrCreateEntry returns the cached entry for a key, creating one with the default count and
 * zero on first use. isUnderLimit asks a usage counter for the key's current count and reports
 * whether it is below the limit.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.HashMap;

import kotlin.Result;

public final class RequestQuotaManager {
    public static final RequestQuotaManager instance = new RequestQuotaManager();
    private static final int defaultCount = 1;
    /**
     * This field is static and set without a lock, so setLimit changes it for every caller at
     * once.
     */
    private static int limit = 1;
    private static final HashMap<String, QuotaEntry> cache = new HashMap<String, QuotaEntry>();

    private RequestQuotaManager() {
    }

    public final int getDefaultCount() {
        return defaultCount;
    }

    public final int getLimit() {
        return limit;
    }

    public final void setLimit(int i) {
        limit = i;
    }

    public final QuotaEntry getOrCreateEntry(String str) {
        QuotaEntry entry;
        Checks.checkParameter(str, StringCipher.decode(new byte[]{}, 155));
        HashMap<String, QuotaEntry> hashMap = cache;
        // Lookup and insert happen under the map's lock, so two threads asking for the same new
        // key get the same entry.
        synchronized (hashMap) {
            entry = hashMap.get(str);
            if (entry == null) {
                int count = defaultCount;
                DefaultQuotaEntry created = new DefaultQuotaEntry(count, 0);
                hashMap.put(str, created);
                entry = created;
            }
        }
        Checks.checkValue(entry, StringLoader.decode(new byte[]{}, 53));
        return entry;
    }

    public final boolean isUnderLimit(String str) {
        Checks.checkParameter(str, StringLoader.decode(new byte[]{}, 89));
        int current = limit;
        boolean result = false;
        // A limit of zero or less blocks every key.
        if (current <= 0) {
            return false;
        }
        Object outcome = new UsageCounter().lookupCount(str);
        boolean failed = outcome instanceof Result.Failure;
        // A failed count lookup is also treated as not under the limit. With a limit of 1, a count
        // of 0 passes and a count of 1 fails.
        if (failed) {
            return false;
        }
        Integer fallback = 0;
        return ((Number) (failed ? fallback : outcome)).intValue() < limit ? true : result;
    }
}
