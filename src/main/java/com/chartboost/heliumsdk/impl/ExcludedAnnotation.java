/*
 * INSTANCE is the only object of this type; the private constructor prevents any other.
 */
package com.chartboost.heliumsdk.impl;

/** The annotation that hides a function from a {@link SignalFilter.NotAnnotatedFilter}. */
public final class ExcludedAnnotation {
    public static final ExcludedAnnotation INSTANCE = new ExcludedAnnotation();

    private ExcludedAnnotation() {}
}
