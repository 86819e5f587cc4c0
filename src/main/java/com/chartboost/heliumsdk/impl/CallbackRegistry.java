/*
 * Keeps a set of callbacks keyed by each callback's hash code. register and unregister add or drop
 * entries, and dispatch hands every stored callback to a consumer. All methods synchronize on the
 * same map, so a consumer runs while that lock is held.
 */
package com.chartboost.heliumsdk.impl;

import android.util.ArrayMap;

import androidx.core.util.Consumer;

public final class CallbackRegistry<CB> {

    // callbacks keyed by their hash code
    private final ArrayMap<Integer, CB> callbacks = new ArrayMap<>();

    public final int size() {
        int size;
        synchronized (this.callbacks) {
            size = this.callbacks.size();
        }
        return size;
    }

    public final void register(CB callback) {
        synchronized (this.callbacks) {
            // A null callback is stored under key 0. A callback whose hash matches an existing
            // entry is ignored, so the first one registered keeps the slot.
            int hashCode = callback != null ? callback.hashCode() : 0;
            if (!this.callbacks.containsKey(Integer.valueOf(hashCode))) {
                this.callbacks.put(Integer.valueOf(hashCode), callback);
            }
        }
    }

    public final void unregister(CB callback) {
        synchronized (this.callbacks) {
            int hashCode = callback != null ? callback.hashCode() : 0;
            // This removes whatever entry shares the hash, even a different object with an equal
            // hash code.
            if (this.callbacks.containsKey(Integer.valueOf(hashCode))) {
                this.callbacks.remove(Integer.valueOf(hashCode));
            }
        }
    }

    public final void dispatch(Consumer<CB> consumer) {
        Preconditions.checkNotNull(consumer, StringDecoder.decode(new byte[]{}, 127));
        synchronized (this.callbacks) {
            int size = this.callbacks.size();
            for (int i = 0; i < size; i++) {
                CB valueAt = this.callbacks.valueAt(i);
                try {
                    consumer.accept(valueAt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
