/*
 * isError groups the three failure states. The status code is the ordinal, so reordering or
 * inserting constants changes the reported numbers: IDLE is 0, CLOSED is 9, ERROR is 12.
 */
package com.chartboost.heliumsdk.impl;

/** The states an ad request goes through, from requested to closed or failed. */
public enum AdState {
    IDLE, REQUESTED, LOADING, READY, SHOWING, CLICKED, REWARDED, HIDDEN, DISMISSED, CLOSED, FAILED, SHOW_FAILED, ERROR;

    /** The closed state, as the ad manager names it. */
    public static final AdState STATE_CLOSED = CLOSED;

    /** The state as a number in reports: its place in the order above. */
    public int getStatusCode() {
        return ordinal();
    }

    public boolean isError() {
        return this == FAILED || this == SHOW_FAILED || this == ERROR;
    }

    /**
     * The same as ==, since each enum constant is a single instance.
     */
    public boolean matches(AdState state) {
        return this == state;
    }
}
