/*
 * Gives the checks a Logger field that always reads null.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the shared logger that the checks read; Logger has only static members, so no instance is kept. */
public final class LoggerHolder {
    public static final Logger INSTANCE = null;
}
