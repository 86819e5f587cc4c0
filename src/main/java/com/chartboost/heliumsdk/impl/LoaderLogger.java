/*
 * A TaggedLogger that is given its tag when it is built.
 */
package com.chartboost.heliumsdk.impl;

/** A TaggedLogger under its tag; i1IIOQQi81Q is TaggedLogger's log with Kotlin's default arguments. */
public class LoaderLogger extends TaggedLogger {
    public LoaderLogger(String tag) {
        setTag(tag);
    }

    /**
     * Passes every argument to TaggedLogger.log unchanged, so mask and marker keep whatever
     * meaning that method gives them.
     */
    public static void i1IIOQQi81Q(LoaderLogger logger, String subTag, String message, Throwable throwable, int mask, Object marker) {
        TaggedLogger.log(logger, subTag, message, throwable, mask, marker);
    }
}
