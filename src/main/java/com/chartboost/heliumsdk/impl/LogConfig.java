/*
 * Holds one default LogConfig in Defaults.CONFIG and a shared ValidationResult in VALIDATION, each
 * made once when its holding class initializes.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The log settings AdLogBridge's level logger uses (the IntentHandler service's, else the default);
 * also holds a shared value that the checks read.
 */
public final class LogConfig {
    public static final ValidationResult VALIDATION = new ValidationResult();

    public static final class Defaults {
        public static final LogConfig CONFIG = new LogConfig();
    }
}
