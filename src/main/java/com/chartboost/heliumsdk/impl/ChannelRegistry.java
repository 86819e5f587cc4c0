/*
 * A singleton that maps channel names to Entries, each of which maps placement names to the object
 * loading bids for them. Callers reach a placement's bids through getEntry, then setLoader or
 * getBidFlow.
 */
package com.chartboost.heliumsdk.impl;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/** The bidding channels by name, each keeping the loader that currently bids for a placement. */
public final class ChannelRegistry {
    public static final ChannelRegistry INSTANCE = new ChannelRegistry();

    private final Map<String, Entry> entries = new HashMap<>();

    private ChannelRegistry() {
    }

    /**
     * Creates and stores an empty entry on first lookup, so one name always yields the same entry;
     * synchronization stops two threads from creating two.
     */
    public synchronized Entry getEntry(String channelName) {
        Entry entry = entries.get(channelName);
        if (entry == null) {
            entry = new Entry();
            entries.put(channelName, entry);
        }
        return entry;
    }

    public static final class Entry {
        private final Map<String, Object> loaders = new HashMap<>();

        /** Sets (or with null, clears) the placement's loader; gives back the one it replaced. */
        public synchronized Object setLoader(String placementName, Object loader) {
            // Passing null removes the placement; either path returns the previous loader, or null
            // if there was none.
            return loader == null ? loaders.remove(placementName) : loaders.put(placementName, loader);
        }

        /** The bids of the placement's loader (a flow of them); null while no loader bids for it. */
        @SuppressWarnings("unchecked")
        public synchronized Flow<Result<BidResponse>> getBidFlow(String placementName) {
            Object loader = loaders.get(placementName);
            // A loader that is not a Flow also reads as null, and the cast does not check the
            // element type.
            return loader instanceof Flow ? (Flow<Result<BidResponse>>) loader : null;
        }
    }
}
