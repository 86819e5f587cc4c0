/*
 * A single mutable static int shared by the whole process; the private constructor leaves the
 * class with no instances.
 */
package com.chartboost.heliumsdk.impl;

/** A shared counter that the checks read. */
public final class StaticCounter {
    /**
     * Not final and not synchronized: it starts at 0, and any code can read or overwrite it
     * directly.
     */
    public static int value;

    private StaticCounter() {}
}
