/*
 * An immutable pair, so a session's error collectors and tracker travel together as one value;
 * both are set once in the constructor.
 */
package com.chartboost.heliumsdk.impl;

/** The error collectors and the session tracker a session works with. */
public final class SessionPair {
    public final DivErrorCollectors errorCollectors;
    public final SessionTracker tracker;

    public SessionPair(DivErrorCollectors errorCollectors, SessionTracker tracker) {
        this.errorCollectors = errorCollectors;
        this.tracker = tracker;
    }
}
