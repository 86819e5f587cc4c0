/*
 * One ValidationResult is built when the class loads, and every reader of II8I1〇 gets that same
 * instance.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the shared result that I81i88i's check reads; reading it initializes the holder. */
public final class iO1iIu30071I {
    public static final ValidationResult II8I1〇 = new ValidationResult();
}
