/*
 * Uses the holder-class idiom: INSTANCE is built when Holder is first touched, which the JVM does
 * once and thread-safely. Companion holds nothing.
 */
package com.chartboost.heliumsdk.impl;

/** The one default value, made on first use (DefaultValueCallable hands it out). */
public final class DefaultValueProvider {
    public static final DefaultValueCompanion Companion = new DefaultValueCompanion();

    private DefaultValueProvider() {
    }

    public static final class Holder {
        public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();
    }
}
