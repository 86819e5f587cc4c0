/*
 * An immutable holder of one Info, set at construction. Info itself carries no fields here.
 */
package com.chartboost.heliumsdk.impl;

/** The consent state in force, made from its info when consent handling is on. */
public final class ConsentStatus {
    public final Info info;

    public ConsentStatus(Info info) {
        this.info = info;
    }

    /** What is known about the user's consent. */
    public static final class Info {
    }
}
