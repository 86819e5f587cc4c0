/*
 * One boolean test applied to an arbitrary value.
 */
package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface ObjectPredicate {
    boolean isUnitInterval(Object value);
}
