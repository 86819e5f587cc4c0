package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

/** The app's current state as AdLogBridge reads it: when it last changed and what is pending. */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    private final State state = new State();

    private AppState() {
    }

    public State getState() {
        return state;
    }

    public static final class State {
        public volatile long lastChangeMillis;
        public final List<Object> pending = new ArrayList<>();
    }
}
