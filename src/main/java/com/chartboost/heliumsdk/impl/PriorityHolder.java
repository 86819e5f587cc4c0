/*
 * Holds a mutable static base priority and the interface priority providers implement.
 */
package com.chartboost.heliumsdk.impl;

/** Priorities of queued work: the base priority, and what a provider of one gives. */
public final class PriorityHolder {
    /**
     * Any code can change it; it starts at 0.
     */
    public static int basePriority;

    private PriorityHolder() {}

    public interface PriorityProvider {
        int getPriority();
    }
}
