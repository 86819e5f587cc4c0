/*
 * Four constants in declaration order, FIRST to DEFAULT. NORMAL is the same object as DEFAULT, so
 * NORMAL == DEFAULT holds and values() still returns four entries.
 */
package com.chartboost.heliumsdk.impl;

/** How urgently an analytics event or log message is sent (the trackers map each to a level). */
public enum RequestPriority {
    FIRST,
    SECOND,
    THIRD,
    DEFAULT;

    /** The code's other name for the default priority. */
    public static final RequestPriority NORMAL = DEFAULT;
}
