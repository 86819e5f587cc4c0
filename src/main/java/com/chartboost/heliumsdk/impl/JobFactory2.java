/*
 * Returns a new job under the given parent, or a root job when the lowest bit of the mask is set,
 * as with mask 1; marker plays no part.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' Job(parent) in Kotlin's default-argument form (bit 1 of mask: no parent). */
public final class JobFactory2 {
    private JobFactory2() {
    }

    public static CompletableJob create(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }
}
