/*
 * A stateless pair of time helpers behind a single shared instance, reachable under two field
 * names.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.os.SystemClock;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/** The clocks the start-up and the IP lookup compare: time since boot, and an HTTP Date header's time. */
public final class ElapsedClock {
    public static final ElapsedClock INSTANCE = new ElapsedClock();
    public static final ElapsedClock instance = INSTANCE;

    private ElapsedClock() {
    }

    /** Milliseconds since boot (the device clock the start-up's timeouts are measured on). */
    public long elapsedRealtime(Context context) {
        // Keeps counting through deep sleep and ignores wall-clock changes, so intervals measured
        // on it still hold when the user resets the time.
        return SystemClock.elapsedRealtime();
    }

    /** An HTTP Date header (RFC 1123) in epoch milliseconds; an unreadable header gives the local time (no skew). */
    public long parseDateMillis(String header) {
        try {
            return ZonedDateTime.parse(header.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }
}
