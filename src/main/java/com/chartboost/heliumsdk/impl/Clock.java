/*
 * Measures elapsed time with SystemClock.elapsedRealtimeNanos, which keeps counting through deep
 * sleep and is not moved by wall-clock changes; formatElapsed and elapsedSince return exactly what
 * formatMillis does.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

/** Times the image pipeline's steps for its logs. */
public final class Clock {
  private static final double MILLIS_PER_NANO = 1d / 1_000_000d;

  private Clock() {}

  /** A start time, in nanoseconds. */
  public static long now() {
    return SystemClock.elapsedRealtimeNanos();
  }

  /** The milliseconds since the given {@link #now()}. */
  public static double formatMillis(long start) {
    // Nanoseconds times one millionth: a gap of 2,500,000 ns gives 2.5. The start must come from
    // now(), because a value from another clock makes the difference meaningless.
    return (now() - start) * MILLIS_PER_NANO;
  }

  /** The milliseconds since the given {@link #now()}, as the encoder logs them. */
  public static double formatElapsed(long start) {
    return formatMillis(start);
  }

  /** The milliseconds since the given {@link #now()}, as the engine logs them. */
  public static double elapsedSince(long start) {
    return formatMillis(start);
  }
}
