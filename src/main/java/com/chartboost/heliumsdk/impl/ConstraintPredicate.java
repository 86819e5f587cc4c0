/*
 * A yes-or-no check applied to one value of any type.
 */
package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface ConstraintPredicate {
    boolean test(Object value);
}
