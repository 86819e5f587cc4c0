/*
 * The outer class serves only as a namespace, since its private constructor blocks instances, and
 * the nested factory declares nothing beyond its StreamLoader2 parent.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The OkHttp url loader: StreamLoader2.
 */
public final class ii0u300701u3007u30078Qu3007O {
    private ii0u300701u3007u30078Qu3007O() {
    }

    /** Makes StreamLoader2s over the shared OkHttp client. */
    public static class u30070iQ0u3007I0QQ0 extends StreamLoader2.StreamLoaderFactory {
    }
}
