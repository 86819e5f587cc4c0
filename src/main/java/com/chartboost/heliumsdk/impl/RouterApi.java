/*
 * A single shared, append-only list of name and value entries; getInstance and getRegistry return
 * the same object.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The named entries that start-up tasks register (DrouterStartupService) and services look up
 * by name (TrackingService). Task is the DRouter function of the start-up tasks.
 */
public final class RouterApi {
    private static final RouterApi INSTANCE = new RouterApi();
    /**
     * CopyOnWriteArrayList lets threads register while others iterate, and each iteration sees the
     * list as it was when the iteration began.
     */
    private final List<Entry> list = new CopyOnWriteArrayList<>();

    /** The start-up task function; the generated DRouter table keys tasks by iIIi0I1.IiQ1Q8O, which it is. */
    public interface Task extends iIIi0I1.IiQ1Q8O {
        void run();
    }

    public static final class Entry {
        public final String name;
        public final String value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public static RouterApi getInstance() {
        return INSTANCE;
    }

    public static RouterApi getRegistry() {
        return INSTANCE;
    }

    public void register(String name, String value) {
        // Duplicate names are kept as separate entries in registration order, and nothing replaces
        // an earlier entry.
        list.add(new Entry(name, value));
    }

    public List<Entry> getList() {
        // The live list is returned, so callers see later registrations and can also change the
        // list.
        return list;
    }
}
