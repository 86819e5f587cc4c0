/*
 * Holds one key and, when called, deletes it through KeyValueStore2.INSTANCE and returns that
 * store's result, so any executor can run the deletion.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Callable;

/** Deletes a key of the key-value store (KeyValueStore2.ObservableStore); true when a row went. */
public final class DeleteCallable implements Callable<Boolean> {
    public final String key;

    public DeleteCallable(String key) {
        this.key = key;
    }

    @Override
    public Boolean call() {
        return KeyValueStore2.INSTANCE.delete(key);
    }
}
