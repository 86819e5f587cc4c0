/*
 * Wraps an AnalyticsLogger in two layers. The factory builds a logger for a tag; the one-argument
 * call passes an empty sub-tag and no error to the Writer, and the Writer passes all three to
 * AnalyticsLogger.log.
 */
package com.chartboost.heliumsdk.impl;

/** Tagged loggers of the action screen; each hands on to an AnalyticsLogger. */
public final class ActionScreenLoggers {
    private ActionScreenLoggers() {
    }

    /**
     * A new wrapper and a new logger are made on every call, so nothing is cached by tag.
     */
    public static I8i8u3007I0QOIu3007 Q00Q〇〇1O(String tag) {
        return new I8i8u3007I0QOIu3007(new AnalyticsLogger(tag));
    }

    public static final class I8i8u3007I0QOIu3007 {
        public final Writer I8i8〇I0QOI〇;

        public I8i8u3007I0QOIu3007(AnalyticsLogger logger) {
            this.I8i8〇I0QOI〇 = new Writer(logger);
        }

        public void 〇0iQ0〇I0QQ0(String message) {
            // Always an empty sub-tag and no throwable; a caller that needs either one uses the
            // Writer directly.
            I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", message, null);
        }
    }

    public static final class Writer {
        private final AnalyticsLogger logger;

        public Writer(AnalyticsLogger logger) {
            this.logger = logger;
        }

        public void 〇0iQ0〇I0QQ0(String subTag, String message, Throwable error) {
            logger.log(subTag, message, error);
        }
    }
}
