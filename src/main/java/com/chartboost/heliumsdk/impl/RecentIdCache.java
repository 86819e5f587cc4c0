/*
 * Tags intents with counter-generated ids and remembers the last ten ids accepted, so a repeated
 * id makes consumeId return an empty string. attachNewId draws the next counter value and stores
 * it under one extra key. consumeId reads that same key, checks it with isNewId, then registerId
 * adds it to a set and to a newest-first queue. The two static collections stay in step, because
 * ids trimmed from the queue tail are also removed from the set.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Intent;

import com.w.d.StringLoader;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

/**
 * In-memory store of recently seen ids
 */
public final class RecentIdCache {
    public static final RecentIdCache instance = new RecentIdCache();
    public static final String extraKey = StringLoader.decode(new byte[]{}, 171);
    public static final String idExtraKey = StringLoader.decode(new byte[]{}, 219);
    /**
     * Created on first use, so the counter's seed is taken from the clock at that moment, not at
     * class load.
     */
    private final static Lazy lazyCounter = LazyFactory.lazy(CounterSupplier.INSTANCE);
    private final static int maxSize = 10;
    private final static HashSet<String> recentIds = new HashSet<String>(32);
    private final static LinkedList<String> recentQueue = new LinkedList<String>();

    private RecentIdCache() {
    }

    private AtomicInteger getCounter() {
        return (AtomicInteger) lazyCounter.getValue();
    }

    private AnalyticsLogger.AnalyticsWriter getLogger() {
        return new AnalyticsLogger(StringLoader.decode(new byte[]{}, 255)).writer;
    }

    public final String readIdExtra(Intent intent) {
        Preconditions.checkNotNull(intent, StringDecoder.decode(new byte[]{}, 131));
        String stringExtra = intent.getStringExtra(StringLoader.decode(new byte[]{}, 76));
        return stringExtra != null ? stringExtra : "";
    }

    public final String nextId() {
        // Ids are decimal strings of successive counter values, e.g. seed 5 gives "6", then "7".
        return String.valueOf(getCounter().incrementAndGet());
    }

    public final String attachNewId(Intent intent) {
        Preconditions.checkNotNull(intent, StringDecoder.decode(new byte[]{}, 13));
        String nextId = nextId();
        intent.putExtra(StringLoader.decode(new byte[]{}, 76), nextId);
        return nextId;
    }

    public final String consumeId(Intent intent) {
        Preconditions.checkNotNull(intent, StringDecoder.decode(new byte[]{}, 198));
        String readIdExtra = readIdExtra(intent);
        // A missing or empty extra returns a fixed decoded string and registers nothing.
        if (readIdExtra.length() == 0) {
            return StringDecoder.decode(new byte[]{}, 89);
        } else if (!isNewId(readIdExtra)) {
            return "";
        } else {
            registerId(readIdExtra);
            return readIdExtra;
        }
    }

    public final boolean isNewId(String str) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 155));
        if (str.length() == 0) {
            return false;
        }
        boolean z = !recentIds.contains(str);
        instance.getLogger().write(StringDecoder.decode(new byte[]{}, 49) + z + StringLoader.decode(new byte[]{}, 54) + str);
        return z;
    }

    public final void registerId(String str) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 99));
        if (str.length() == 0) {
            return;
        }
        // Queue and set are updated under the same lock so they hold the same ids.
        synchronized (recentIds) {
            recentQueue.addFirst(str);
            recentIds.add(str);
        }
        getLogger().write(StringLoader.decode(new byte[]{}, 145) + str);
        // Once the queue grows past ten, the oldest ids are dropped from the tail and from the set
        // until ten remain; e.g. an eleventh id evicts the first one registered.
        if (recentQueue.size() > maxSize) {
            synchronized (recentIds) {
                while (recentQueue.size() > maxSize) {
                    String pollLast = recentQueue.pollLast();
                    if (pollLast != null) {
                        Preconditions.checkNotNullExpressionValue(pollLast, StringDecoder.decode(new byte[]{}, 208));
                        recentIds.remove(pollLast);
                    }
                }
            }
        }
    }
}
