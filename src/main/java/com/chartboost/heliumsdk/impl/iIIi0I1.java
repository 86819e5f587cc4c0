/*
 * The outer class has no members of its own; it only scopes the task interface, which
 * registrations name as iIIi0I1.IiQ1Q8O.
 */
package com.chartboost.heliumsdk.impl;

/** The holder of the start-up task function that the generated DRouter table keys its tasks by (RouterApi.Task extends it). */
public final class iIIi0I1 {
    /** A start-up task, run once when the application starts. */
    public interface IiQ1Q8O {
        void run();
    }
}
