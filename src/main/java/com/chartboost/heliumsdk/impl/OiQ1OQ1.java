package com.chartboost.heliumsdk.impl;

/** A TaggedLogger under its tag; i1IIOQQi81Q is TaggedLogger's log with Kotlin's default arguments. */
public class OiQ1OQ1 extends TaggedLogger {
    public OiQ1OQ1(String tag) {
        setTag(tag);
    }

    public static void i1IIOQQi81Q(OiQ1OQ1 logger, String subTag, String message, Throwable throwable, int mask, Object marker) {
        TaggedLogger.log(logger, subTag, message, throwable, mask, marker);
    }
}
