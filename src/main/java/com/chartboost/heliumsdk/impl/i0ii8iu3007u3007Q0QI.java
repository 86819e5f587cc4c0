/*
 * One ValidationResult, created when the class is first loaded and shared by every reader.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the shared result that I881Q's check reads; reading it initializes the holder. */
public final class i0ii8iu3007u3007Q0QI {
    public static final ValidationResult II8I1〇 = new ValidationResult();
}
