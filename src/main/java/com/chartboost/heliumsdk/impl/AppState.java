/*
 * A singleton whose State holds a volatile change time and a list of pending items. The static
 * Accessor builds a Snapshot pairing the current activity from ActivityLifecycleTracker with that
 * same list.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's current state as AdLogBridge and the show checks read it: when it last changed, what is
 * pending, and ({@link #current}) the activity in front.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public static final Accessor current = new Accessor();

    private final State state = new State();

    private AppState() {
    }

    public State getState() {
        return state;
    }

    public static final class State {
        public volatile long lastChangeMillis;
        /**
         * A plain ArrayList with no locking. Each Snapshot shares this very list rather than a
         * copy, so later changes show through it.
         */
        public final List<Object> pending = new ArrayList<>();
    }

    public static final class Accessor {
        public Snapshot snapshot() {
            // The tracker is asked anew on each call, so a snapshot reflects the activity at the
            // moment it was taken.
            return new Snapshot(ActivityLifecycleTracker.getInstance().getCurrentActivity(), INSTANCE.state.pending);
        }
    }

    /** The activity in front (null when none) and what is pending, as of now. */
    public static final class Snapshot {
        public final Activity activity;
        public final List<Object> queue;

        Snapshot(Activity activity, List<Object> queue) {
            this.activity = activity;
            this.queue = queue;
        }
    }
}
