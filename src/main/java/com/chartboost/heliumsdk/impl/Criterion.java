/*
 * A single-method predicate over any object, so a lambda can implement it.
 */
package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface Criterion {
    boolean test(Object value);
}
