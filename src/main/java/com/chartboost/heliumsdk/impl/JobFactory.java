package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' Job(parent), in the default-argument forms the code calls (bit 1: no parent). */
public final class JobFactory {
    private JobFactory() {}

    public static CompletableJob create(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    public static CompletableJob create(Job parent, int mask) {
        return create(parent, mask, null);
    }

    public static CompletableJob createJob(Job parent, int mask, Object marker) {
        return create(parent, mask, marker);
    }

    public static CompletableJob newJob(Job parent, int mask) {
        return create(parent, mask, null);
    }
}
