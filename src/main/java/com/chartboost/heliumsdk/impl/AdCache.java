/*
 * A one-method view of the schedule, so session code depends on nothing but its id.
 */
package com.chartboost.heliumsdk.impl;

/** The ad schedule as the session info names it: its id. */
public interface AdCache {
    String getId();
}
