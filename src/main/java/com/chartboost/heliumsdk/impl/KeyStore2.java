/*
 * Keeps string keys and values only in an in-memory map of the one shared instance, for as long as
 * the process runs.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;

/** The keys (encoded names) stored in this run, each with its value. */
public final class KeyStore2 {
    public static final KeyStore2 INSTANCE = new KeyStore2();

    /**
     * ConcurrentHashMap rejects a null key or value with NullPointerException, so a null from get
     * always means the key is absent.
     */
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private KeyStore2() {
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public void save(String key, String value) {
        values.put(key, value);
    }

    /** Kotlin's default-argument form: without a value (bit 2 of the mask) the key holds "". */
    public static void save$default(KeyStore2 store, String key, String value, int mask, Object marker) {
        // With mask 2 the default is stored whatever value is passed; with mask 0 the value is
        // stored as given.
        store.save(key, (mask & 2) != 0 ? "" : value);
    }

    /** The value of the first of the keys that is stored, or null. */
    public String readFirst(List<String> keys) {
        // Keys are tried in list order, so for [a, b] with both stored, a's value wins; an empty
        // list gives null.
        for (String key : keys) {
            String value = values.get(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** A suspend call that never suspends: whether any of the keys is stored. */
    public Object awaitAny(List<String> keys, Continuation<? super Boolean> continuation) {
        // The answer is ready at once, so the continuation is never resumed or used.
        return BooleanResult.of(readFirst(keys) != null);
    }
}
