/*
 * Static logcat helpers by tag, and factories for named writers. Each AnalyticsWriter holds a
 * Writer and a Sink for the same name, which differ in how they use name and tag; the nested
 * TaggedLogger holds only a Delegate. Every write goes straight to android.util.Log, and nothing
 * is kept beyond the name.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Logging to logcat: single lines by tag, or a writer made for a name. */
public final class Logger4 {
    private Logger4() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Overloads log(tag, message): with one argument it writes nothing and, like getLogger,
     * getWriter and createWriter, returns a new writer.
     */
    public static AnalyticsWriter log(String name) {
        return new AnalyticsWriter(name);
    }

    public static AnalyticsWriter getLogger(String name) {
        return new AnalyticsWriter(name);
    }

    public static AnalyticsWriter getWriter(String name) {
        return new AnalyticsWriter(name);
    }

    public static AnalyticsWriter createWriter(String name) {
        return new AnalyticsWriter(name);
    }

    /** A named log whose lines go out through {@link #writer}. */
    public static final class AnalyticsWriter {
        public final String name;
        public final Writer writer;
        public final Sink sink;

        public AnalyticsWriter(String name) {
            this.name = name;
            // writer and sink are separate objects built with the same name.
            this.writer = new Writer(name);
            this.sink = new Sink(name);
        }

        /**
         * Writes at info level, with the name itself as the logcat tag.
         */
        public void write(String message) {
            Log.i(name, message);
        }
    }

    /** Where a writer's events go: the log. */
    public static final class Sink {
        private final String name;

        Sink(String name) {
            this.name = name;
        }

        public void sendEvent(String tag, String event, Throwable error) {
            // Sink keeps its name as the logcat tag and puts the tag argument first:
            // Sink("S").sendEvent("T", "hi", null) logs "Thi" under "S".
            Log.i(name, tag + event, error);
        }

        /** The start-up observer's name for {@link #sendEvent}. */
        public void log(String tag, String event, Throwable error) {
            sendEvent(tag, event, error);
        }

        /** The start-up's name for {@link #sendEvent}. */
        public void logEvent(String tag, String event, Throwable error) {
            sendEvent(tag, event, error);
        }
    }

    public static final class Writer {
        private final String name;

        Writer(String name) {
            this.name = name;
        }

        public void info(String tag, String message, Throwable error) {
            // Writer does the opposite: the tag argument is the logcat tag and the name comes
            // first in the message, so Writer("W").info("T", "hi", null) logs "Whi" under "T".
            Log.i(tag, name + message, error);
        }

        public void debug(String tag, String message, Throwable error) {
            Log.d(tag, name + message, error);
        }
    }

    /**
     * Returns Logger4's nested TaggedLogger, not the package's TaggedLogger class of the same
     * simple name.
     */
    public static TaggedLogger tag(String name) {
        return new TaggedLogger(name);
    }

    /** A named log whose lines go out through {@link #delegate}. */
    public static final class TaggedLogger {
        public final Delegate delegate;

        public TaggedLogger(String name) {
            this.delegate = new Delegate(name);
        }
    }

    public static final class Delegate {
        private final String name;

        Delegate(String name) {
            this.name = name;
        }

        public void log(String tag, String message, Throwable error) {
            // Works like Writer.debug: the logcat tag comes from the argument, with the name
            // before the message.
            Log.d(tag, name + message, error);
        }
    }
}
