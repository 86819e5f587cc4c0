/*
 * A single-method contract, so callers can ask whether the session is active without knowing how
 * that is decided.
 */
package com.chartboost.heliumsdk.impl;

/** The app's session, as a service: whether it is active now. */
public interface SessionState {
    boolean isActive();
}
