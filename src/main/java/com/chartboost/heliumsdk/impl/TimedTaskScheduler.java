/*
 * Declares scheduling of a named task with an attempt limit, initial and maximum delays measured
 * in the given TimeUnit, and a count.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public interface TimedTaskScheduler {

    void schedule(@NonNull final String taskName,
                  final long maxAttempts,
                  final long initialDelayTime, final long maxDelayTime,
                  @NonNull final TimeUnit timeUnit,
                  final int count);

    /**
     * Takes the same arguments except for a long count, and is marked deprecated in favour of
     * schedule.
     */
    @Deprecated
    void scheduleLegacy(@NonNull final String taskName,
                        final long maxAttempts,
                        final long initialDelayTime, final long maxDelayTime,
                        @NonNull final TimeUnit timeUnit,
                        final long count);
}
