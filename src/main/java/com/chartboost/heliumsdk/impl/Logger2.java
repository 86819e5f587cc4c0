/*
 * Static logcat helpers and tag writers, plus setCallback, which tells a start-up callback whether
 * its service may start. A writer's write and log go through its Output at info level, while debug
 * writes directly at debug level. The shared logger has the empty tag.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logging to logcat by tag, with writers made for a tag; also tells the start-up services
 * whether they may go on (their callbacks get the answer).
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    /**
     * The tag is "", so lines from setCallback go out under an empty logcat tag.
     */
    public static final AnalyticsWriter logger = new AnalyticsWriter("");

    private Logger2() {
    }

    public static AnalyticsWriter defaultLogger() {
        return logger;
    }

    /**
     * forTag and getWriter make a new writer on each call; only defaultLogger returns the shared
     * one.
     */
    public static AnalyticsWriter forTag(String tag) {
        return new AnalyticsWriter(tag);
    }

    public static AnalyticsWriter getWriter(String tag) {
        return new AnalyticsWriter(tag);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /** A service may start unless it is missing. */
    public static boolean isServiceEnabled(Object service) {
        return service != null;
    }

    /** Answers the service's callback: false (and a log line) when it may not start, else true. */
    public void setCallback(Object service, Function1<? super Boolean, Unit> callback) {
        // The callback is called exactly once: with false after a log line when the service is
        // null, else with true. For a null service the line is "nullfalse", the service's text
        // followed by the flag's.
        boolean enabled = isServiceEnabled(service);
        if (!enabled) {
            logger.log(String.valueOf(service) + enabled);
        }
        callback.invoke(enabled);
    }

    /** Lines of one tag; {@link #output} and {@link #sink} take a sub-tag and an error too. */
    public static final class AnalyticsWriter {
        public final String tag;
        public final Output output;
        public final Output sink;

        public AnalyticsWriter(String tag) {
            this.tag = tag;
            this.output = new Output(tag);
            // sink is the same Output object as output, not a second one.
            this.sink = output;
        }

        public void write(String message) {
            // write and log are the same: an empty sub-tag and no error, so the line is just the
            // message at info level.
            output.write("", message, null);
        }

        public void log(String message) {
            output.write("", message, null);
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }

    public static final class Output {
        private final String tag;

        Output(String tag) {
            this.tag = tag;
        }

        /**
         * The sub-tag is put before the message, not used as the logcat tag, so write("A", "b",
         * null) logs "Ab" under this tag.
         */
        public void write(String subTag, String message, Throwable error) {
            Log.i(tag, subTag + message, error);
        }

        public void emit(String subTag, String message, Throwable error) {
            write(subTag, message, error);
        }
    }
}
