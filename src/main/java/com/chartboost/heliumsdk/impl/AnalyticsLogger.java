/*
 * Everything is logged through log at debug level. The writer is created with its logger, so both
 * use the same tag. A null or empty sub-tag logs under the tag alone, otherwise under tag/subTag.
 * Example: tag "Ads" with sub-tag "load" logs under "Ads/load".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** A tagged log of a screen's steps; {@link #writer} writes to it. */
public final class AnalyticsLogger {
    public final String tag;
    /**
     * Built from this before the constructor body sets tag; that works because the writer reads
     * the tag only when writing.
     */
    public final AnalyticsWriter writer = new AnalyticsWriter(this);

    public AnalyticsLogger(String tag) {
        this.tag = tag;
    }

    public void log(String subTag, String message, Throwable error) {
        Log.d(subTag == null || subTag.isEmpty() ? tag : tag + "/" + subTag, message, error);
    }

    public static final class AnalyticsWriter {
        public final AnalyticsLogger logger;

        public AnalyticsWriter(AnalyticsLogger logger) {
            this.logger = logger;
        }

        public void write(String message) {
            logger.log("", message, null);
        }

        public void write(String subTag, String message, Throwable error) {
            logger.log(subTag, message, error);
        }
    }
}
