/*
 * Singleton that makes a fresh LoaderLogger on each call, so equal tags still give separate logger
 * objects.
 */
package com.chartboost.heliumsdk.impl;

/** Makes the loggers of the loaders, by tag (〇00IOI80〇1). */
public final class LoaderLoggerFactory {
    public static final LoaderLoggerFactory i1IIOQQi81Q = new LoaderLoggerFactory();

    private LoaderLoggerFactory() {
    }

    public LoaderLogger 〇00IOI80〇1(String tag) {
        return new LoaderLogger(tag);
    }
}
