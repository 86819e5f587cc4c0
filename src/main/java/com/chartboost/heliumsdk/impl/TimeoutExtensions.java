/*
 * One shared instance answers how many extra milliseconds a placement's load may take.
 */
package com.chartboost.heliumsdk.impl;

/** Extra load time granted to placements, by placement key: nothing grants any. */
public final class TimeoutExtensions {
    public static final TimeoutExtensions INSTANCE = new TimeoutExtensions();

    private TimeoutExtensions() {
    }

    public long getExtraMillis(String placementKey) {
        // Always 0 whatever the key, null included, so adding it to a timeout leaves the timeout
        // as it was.
        return 0L;
    }
}
