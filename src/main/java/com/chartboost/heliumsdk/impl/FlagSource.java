/*
 * Only a container for the Flag interface; the private constructor stops anyone making instances.
 */
package com.chartboost.heliumsdk.impl;

/** Holds flags that are read by index. */
public final class FlagSource {

    private FlagSource() {
    }

    /** A flag whose value at an index may be unknown (null). */
    public interface Flag {

        Boolean evaluate(int index);
    }
}
