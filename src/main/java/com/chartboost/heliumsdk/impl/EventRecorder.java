/*
 * A single private instance reached through Companion.getInstance; record passes the name and data
 * map straight to the inherited logEvent.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

/** The event tracker the ad state events are recorded with (EventTracker2 hands them to the analytics service). */
public final class EventRecorder extends EventTracker2 {
    public static final Companion Companion = new Companion();
    /**
     * Created when the class initializes, so every getInstance call returns this same object.
     */
    private static final EventRecorder INSTANCE = new EventRecorder();

    private EventRecorder() {
    }

    public void record(String name, Map<String, String> data) {
        logEvent(name, data);
    }

    public static final class Companion {
        private Companion() {
        }

        public EventRecorder getInstance() {
            return INSTANCE;
        }
    }
}
